/*
 * Shows help page 5, reached from WarsStage4Screen and leading on to WarsStage6Screen. Its image
 * lives in the static field Assets.helpPage5: resume loads it through TextureLoader, present draws
 * it at the viewport's top-left corner, and dispose frees it. update scans the touch events of the
 * frame for a type 1 event in one of the two bottom corners.
 */
package com.quadatec.juego.wars;

import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class WarsStage5Screen extends Screen{
	public WarsStage5Screen(Game game){
		super(game);
		game.setBannerVisible(true);
	}

	@Override
	public char getType(){
		return 'm';
	}

	@Override
	public void pause(){}

	@Override
	public void resume(){
		new TextureLoader().loadHelpScreen(this.game, 5);
	}

	@Override
	public void dispose(){
		Assets.helpPage5.dispose();
	}

	@Override
	public void update(float deltaTime){
		List events = this.game.getInput().getTouchEvents();
		this.game.getInput().getKeyEvents();
		int size = events.size();
		for (int i=0;i<size;i++){
			TouchEvent event = (TouchEvent)events.get(i);
			// Both zones share the band y > 406 and differ only in x: above 646 goes forward,
			// below 74 goes back, and any x from 74 to 646 hits neither zone.
			if (event.type == 1){
				// next page (bottom-right corner)
				if (event.x > 646 && event.y > 406){
					this.game.setScreen(new WarsStage6Screen(this.game));
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0f);
					return;
				}
				// previous page (bottom-left corner)
				if (event.x < 74 && event.y > 406){
					this.game.setScreen(new WarsStage4Screen(this.game));
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0f);
					return;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime){
		Graphics graphics = this.game.getGraphics();
		Rect bounds = graphics.getViewport();
		// Skipped once dispose has released helpPage5, so a frame after dispose draws nothing.
		if (!Assets.helpPage5.isDisposed()){graphics.drawPixmap(Assets.helpPage5, bounds.left, bounds.top);}
	}
}
