/*
 * Shows the first help page and turns taps into screen changes. A type 1 touch in the bottom-right
 * corner opens the second page, and one in the bottom-left opens the main menu. resume loads the
 * page image through TextureLoader. present draws it from Assets.helpPage1 and dispose frees it.
 */
package com.quadatec.juego.wars;

import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class ModePageOne extends Screen {
	
	public ModePageOne (Game game) {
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
			if (touchEvent.type==1) {
				// 800-154=646 and 480-74=406, so this is the bottom-right 154x74 region of an
				// 800x480 layout.
				if (touchEvent.x>800-154 && touchEvent.y>480-74) { //a la segunda pantalla
					game.setScreen(new ModePageTwo(game));
					if (SaveData.sfxEnabled) {
    					Assets.clickSound.play(1.0f);
    				}
					// Returning right after the switch stops later events in this batch from
					// acting on the old screen.
					return;
				} else {
					if (touchEvent.x<74 && touchEvent.y>480-74) { //al menú principal
						game.setScreen(new MainMenuScreen(game));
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
		// Page 1 is loaded here, so present has an image once the screen resumes.
		new TextureLoader().loadHelpScreen(game, 1);
	}
	
	@Override
	public void present (float deltaTime) {
		Graphics g=game.getGraphics();
		Rect viewport=g.getViewport();
		// Once the image is disposed, present draws nothing.
		if (!Assets.helpPage1.isDisposed()) { 
			g.drawPixmap(Assets.helpPage1, viewport.left, viewport.top);
		}
	}
	
	@Override
	public void dispose () {
		// Frees the shared image, which the isDisposed check in present then sees.
		Assets.helpPage1.dispose();
	}

	@Override
	public char getType() {
		return 'm';
	}

	@Override
	public void pause() { //CUANDO SE PAUSA EL JUEGO
		
	}

}
