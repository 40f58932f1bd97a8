/*
 * Shows the second help page and moves between screens on a type 1 touch. Bottom-right starts
 * WarsStage3Screen and bottom-left returns to ModePageOne. resume loads page 2 through
 * TextureLoader into Assets.helpPage2. present draws that image and dispose frees it.
 */
package com.quadatec.juego.wars;

import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class ModePageTwo extends Screen {
	
	public ModePageTwo (Game game) {
		super (game);	
		game.setBannerVisible(true);
		}
	
	@Override
	public void update (float deltaTime) {		
		List events=game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len=events.size();
		for (int i = 0; i < len; i++) {
			TouchEvent touchEvent= (TouchEvent) events.get(i);
			// Bottom-right 154x74 goes on to page 3 and bottom-left 74x74 goes back one page, on an
			// 800x480 layout.
			if (touchEvent.type==1) {
				if (touchEvent.x>800-154 && touchEvent.y>480-74) { //a Wars
					game.setScreen(new WarsStage3Screen(game));
					if (SaveData.sfxEnabled) {
    					Assets.clickSound.play(1.0f);
    				}
					// Returning at once leaves the rest of the batch unprocessed, so a second tap
					// in the same frame cannot trigger another switch.
					return;
				} else {
					if (touchEvent.x<74 && touchEvent.y>480-74) { //a la pantalla anterior
						game.setScreen(new ModePageOne(game));
						if (SaveData.sfxEnabled) {
	    					Assets.clickSound.play(1.0f);
	    				}
						return;
					}						
				}
			}
		}
	}

	@Override
	public void resume () {
		// Loads the image that present and dispose use, with 2 selecting this page.
		new TextureLoader().loadHelpScreen(game, 2);
	}
	
	@Override
	public void present (float deltaTime) {
		Graphics g=game.getGraphics();
		Rect viewport=g.getViewport();
		// After dispose the image reports disposed and nothing is drawn.
		if (!Assets.helpPage2.isDisposed()) { 
			g.drawPixmap(Assets.helpPage2, viewport.left, viewport.top);
		}
	}
	
	@Override
	public void dispose () {
		// The image belongs to Assets, and a later resume reloads it.
		Assets.helpPage2.dispose();
	}

	@Override
	public char getType() {
		return 'm';
	}

	@Override
	public void pause() { //CUANDO SE PAUSA EL JUEGO
		
	}

}
