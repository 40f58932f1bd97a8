/*
 * Returns a new SplashScreen when the AndroidGame base asks for its start screen.
 */
package com.quadatec.juego.wars;

import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.android.AndroidGame;

public class Inicio extends AndroidGame 
{

	
	@Override
	public Screen getStartScreen() 
	{
		return new SplashScreen(this);
	}

}
