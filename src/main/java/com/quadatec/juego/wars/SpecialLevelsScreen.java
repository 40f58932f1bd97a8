/*
 * Page of five special levels, numbered 81 to 85 and laid out in a zigzag, each opened by a tap
 * once the player's total stars reach its threshold. update tests five 96x96 boxes and starts a
 * GameBoard in a GameClock; level 81 has no star check. present draws each level's star strip at
 * the positions from specialLevelX and specialLevelY, a padlock over unplayed levels still under
 * their threshold, and the star total. loadAssets, present and dispose share the background, star
 * and padlock pixmaps.
 */
package com.quadatec.juego.wars;

import android.graphics.Color;
import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.PixmapFormat;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class SpecialLevelsScreen extends Screen {

	public SpecialLevelsScreen(Game g) {
		super(g);
		g.setBannerVisible(false);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		List<TouchEvent> touches = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touches.size();

		for(int i = 0; i < len; i++) {
			TouchEvent event = touches.get(i);
		
		if (event.type == 1) {
			// The bottom-left button returns to LevelSelectScreen.
			if (inBounds(event, 10, g.getHeight() - 74, 64, 64)) {
				this.game.setScreen(new LevelSelectScreen(game));
				if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
				return;
			}

			// Level 81 opens for any star total, and its assets are loaded with newPixmap.
			if (inBounds(event, 140, 100, 96, 96)) {

				Assets.levelBackground = g.newPixmap("nivel_especial_1.jpg",
						PixmapFormat.ARGB8888);
				Assets.levelWall = g.newPixmap("nivel_especial_muro_1.png",
						PixmapFormat.ARGB4444);

				GameBoard level = new GameBoard(81);

				GameClock mapview = new GameClock(game, level);

				game.setScreen(mapview);

				if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

				return;
			}


			// Levels 82 to 85 need totalStars() at or above getThreshold(1) through
			// getThreshold(4). A tap on a locked box still returns, so the screen stays and the
			// remaining touches in the batch go unprocessed.
			if (inBounds(event, 244, 240, 96, 96)) {

				if (SaveData.totalStars() >= SaveData.getThreshold(1)) {

					Assets.levelBackground = g.newPixmap("nivel_especial_2.jpg",
							PixmapFormat.ARGB8888);
					Assets.levelWall = g.newPixmap(
							"nivel_especial_muro_2.png", PixmapFormat.ARGB4444);

					GameBoard level = new GameBoard(82);

					GameClock mapview = new GameClock(game, level);

					game.setScreen(mapview);
					
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

				}

				return;
			}


			if (inBounds(event, 337, 100, 96, 96)) {

				if (SaveData.totalStars() >= SaveData.getThreshold(2)) {

					Assets.levelBackground = g.newPixmap("nivel_especial_3.jpg",
							PixmapFormat.ARGB8888);
					Assets.levelWall = g.newPixmap(
							"nivel_especial_muro_3.png", PixmapFormat.ARGB4444);

					GameBoard level = new GameBoard(83);

					GameClock mapview = new GameClock(game, level);

					game.setScreen(mapview);

					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

				}

				return;
			}


			if (inBounds(event, 408, 240, 96, 96)) {

				if (SaveData.totalStars() >= SaveData.getThreshold(3)) {

					Assets.levelBackground = g.newPixmap("nivel_especial_4.jpg",
							PixmapFormat.ARGB8888);
					Assets.levelWall = g.newPixmap(
							"nivel_especial_muro_4.png", PixmapFormat.ARGB4444);

					GameBoard level = new GameBoard(84);

					GameClock mapview = new GameClock(game, level);

					game.setScreen(mapview);

					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

				}

				return;
			}


			if (inBounds(event, 512, 100, 96, 96)) {

				if (SaveData.totalStars() >= SaveData.getThreshold(4)) {

					Assets.levelBackground = g.newPixmap("nivel_especial_5.jpg",
							PixmapFormat.ARGB8888);
					Assets.levelWall = g.newPixmap(
							"nivel_especial_muro_5.png", PixmapFormat.ARGB4444);

					GameBoard level = new GameBoard(85);

					GameClock mapview = new GameClock(game, level);

					game.setScreen(mapview);

					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

				}

				return;
			}

		}

	}

	}

	@Override
	public void loadAssets() {
		Graphics g = game.getGraphics();
		Assets.specialLevelsBackground = g.newPixmap("menu_niveles_especiales.jpg",
				PixmapFormat.ARGB4444);
		Assets.specialStars = g.newPixmap("estrellas_especiales.png",
				PixmapFormat.ARGB8888);
		Assets.padlock = g.newPixmap("candado.png", PixmapFormat.ARGB8888);

	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		Rect srcRect = g.getViewport();
		
		if (!Assets.specialLevelsBackground.isDisposed()) {
			g.drawPixmap(Assets.specialLevelsBackground, srcRect.left, srcRect.top);
			g.drawPixmap(Assets.toggleSheet, srcRect.left + 10, srcRect.bottom - 64 - 10, 0, 257, 64, 64);
			
			 if (!Assets.specialStars.isDisposed()) {
				 if (!Assets.padlock.isDisposed()) {
				 
			// Index i here is level 81 + i, in the same left-to-right order as the boxes tested in
			// update.
			for (int i = 0; i < 5; i++) {

				int xout = 0;
				int yout = 0;

				int minScore = 0;

				xout = specialLevelX(i);
				yout = specialLevelY(i);
				// The padlock uses getThreshold(i), as the taps in update do.
				minScore = SaveData.getThreshold(i);

				// specialStars[i] picks a 50x22 star cell every 24 pixels down the sheet, for 0 to 3
				// stars. Other values draw nothing.
				switch (SaveData.specialStars[i]) {
				case 0:
					// The padlock is drawn only for zero stars and only while the total is below
					// the threshold. It sits 4 pixels right of and 75 pixels above the star strip.
					if (SaveData.totalStars() < minScore) {
						g.drawPixmap(Assets.padlock, 0 + xout + 4, 0 + yout - 75);
					}

					g.drawPixmap(Assets.specialStars, 0 + xout, 0 + yout, 0, 0, 50, 22);
					break;
				case 1:
					g.drawPixmap(Assets.specialStars, 0 + xout, 0 + yout, 0, 24, 50, 22);

					break;
				case 2:
					g.drawPixmap(Assets.specialStars, 0 + xout, 0 + yout, 0, 24 * 2, 50,
							22);

					break;
				case 3:
					g.drawPixmap(Assets.specialStars, 0 + xout, 0 + yout, 0, 24 * 3, 50,
							22);

					break;
				}

			}

			// The total is drawn after the loop, and only while all three pixmaps are still live.
			g.drawText(Integer.toString(SaveData.totalStars()), srcRect.left + 415,
					srcRect.top + 435, Color.YELLOW, 28, 5,
					true);
			
				 }
			 }
		}

	}
		

	@Override
	public void pause() {

	}

	@Override
	public void dispose() {
		// toggleSheet is drawn in present but is not released here.
		Assets.specialLevelsBackground.dispose();
		Assets.specialStars.dispose();
		Assets.padlock.dispose();
	}
	
	/**
	 * This is the same strict-edge test as on the other screens: a touch exactly on x or y misses.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		return event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1;
	}

	@Override
	public char getType() {
		return 'n';
	}
	
	/**
	 * Maps a slot index to its star strip's left edge; indexes outside 0 to 4 get 0. The values
	 * 155, 258, 350, 422 and 523 lie 11 to 15 pixels right of the matching tap box in update.
	 */
	private int specialLevelX(int index) {

		int x = 0;

		switch (index) {
		case 0:
			x = 155;
			break;
		case 1:
			x = 258;
			break;
		case 2:
			x = 350;
			break;
		case 3:
			x = 422;
			break;
		case 4:
			x = 523;
		}

		return x;
	}

	/**
	 * Even indexes share the top row at y 180 and odd ones the lower row at 323 (180 + 143), which
	 * gives the zigzag. Indexes outside 0 to 4 get 0.
	 */
	private int specialLevelY(int index) {

		int y = 0;

		switch (index) {
		case 0:
		case 2:
		case 4:
			y = 180;
			break;
		case 1:
			y = 180 + 143;
			break;
		case 3:
			y = 180 + 143;
			break;
		}

		return y;
	}

}
