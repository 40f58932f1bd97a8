/*
 * Shows help page 6 between WarsStage5Screen and WarsStage7Screen. It draws Assets.helpPage6 at
 * the viewport's top-left corner and moves forward or back when a type 1 touch lands in the
 * bottom-right or bottom-left corner.
 */
package com.quadatec.juego.wars;

import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class WarsStage6Screen extends Screen{
	public WarsStage6Screen(Game game){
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
		// Loads page 6 into Assets.helpPage6 each time the screen resumes; present reads that
		// field, and dispose later frees the same pixmap.
		new TextureLoader().loadHelpScreen(this.game, 6);
	}

	@Override
	public void dispose(){
		Assets.helpPage6.dispose();
	}

	@Override
	public void update(float deltaTime){
		List events = this.game.getInput().getTouchEvents();
		this.game.getInput().getKeyEvents();
		int size = events.size();
		for (int i=0;i<size;i++){
			TouchEvent event = (TouchEvent)events.get(i);
			if (event.type == 1){
				// next page (bottom-right corner)
				if (event.x > 646 && event.y > 406){
					this.game.setScreen(new WarsStage7Screen(this.game));
					// The click plays only when sound is enabled, and only after setScreen has
					// been called for the next page.
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0f);
					return;
				}
				// previous page (bottom-left corner)
				if (event.x < 74 && event.y > 406){
					this.game.setScreen(new WarsStage5Screen(this.game));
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
		// Skipped once dispose has released helpPage6, so a frame after dispose draws nothing.
		if (!Assets.helpPage6.isDisposed()){graphics.drawPixmap(Assets.helpPage6, bounds.left, bounds.top);}
	}
}
