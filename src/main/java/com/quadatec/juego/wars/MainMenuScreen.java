/*
 * Main menu that toggles sound effects and music, resumes play at the weakest-scored level, and
 * opens the level map, the mode pages, a second menu or a store page. update checks the buttons in
 * order for each type 1 touch, and every branch except the store returns after acting. Both
 * toggles write SaveData through saveData at once, and present redraws their sprites from the same
 * flags.
 */
package com.quadatec.juego.wars;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.PixmapFormat;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class MainMenuScreen extends Screen {

	public MainMenuScreen(Game g) {
		super(g);
		g.setBannerVisible(true);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		List<TouchEvent> touches = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touches.size();

		for (int i = 0; i < len; i++) {

			TouchEvent touch = touches.get(i);

			if (touch.type == 1) {
				if (inBounds(touch, 10, g.getHeight() - 74, 64, 64)) {
					// Turning effects on saves first, then loads them through SoundBank before the
					// click plays. Turning them off disposes them, with no click.
					SoundBank sound = new SoundBank();
					SaveData.sfxEnabled = !SaveData.sfxEnabled;

					SaveData.saveData(game.getFileIO());

					if (SaveData.sfxEnabled) {
						sound.loadEffects(game);
						Assets.clickSound.play(1.0F);
					} else {

						sound.disposeEffects(game);
					}

					return;
				}

				if (inBounds(touch, 10, g.getHeight() - 148, 64, 64)) {
					// Music only flips the flag and saves; nothing here starts or stops playback.
					SaveData.musicEnabled = !SaveData.musicEnabled;

					SaveData.saveData(game.getFileIO());
					
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

					return;
				}
				if (inBounds(touch, 160, 90, 380, 90)) {

					boolean found = false;

					int levelNumber = 0;

					// first level with the lowest score
					for (int x = 0; x < 4; x++) {

						// For each star count 0 to 3 in turn, the scan covers all 80 entries and
						// keeps the first index with that count. Example: if every level has 3
						// stars except index 5, which has 1, level 6 is chosen.
						for (int i2 = 0; i2 < 80; i2++) {
							if (SaveData.stars[i2] == x) {
								found = true;
								levelNumber = i2;
								break;
							}
						}
						if (found)
							break;
					}

					// Indexes from 40 up load through newExternalPixmap with file number index + 1
					// - 40, so index 45 reads nivel6.jpg. Lower indexes use newPixmap with index +
					// 1. If no entry holds 0 to 3, index 0 and level 1 are used.
					if (levelNumber >= 40) {

						Assets.levelBackground = g
								.newExternalPixmap("nivel"
										.concat(Integer.toString(
												levelNumber + 1 - 40).concat(
												".jpg")), PixmapFormat.ARGB8888);

						Assets.levelWall = g
								.newExternalPixmap("nivel"
										.concat(Integer.toString(
												levelNumber + 1 - 40).concat(
												"_muro.png")), PixmapFormat.ARGB4444);

					} else {

						Assets.levelBackground = g
								.newPixmap("nivel"
										.concat(Integer.toString(levelNumber + 1)
												.concat(".jpg")), PixmapFormat.ARGB8888);

						Assets.levelWall = g
								.newPixmap("nivel"
										.concat(Integer
												.toString(levelNumber + 1)
												.concat("_muro.png")),
										PixmapFormat.ARGB4444);
					}

					// Turns the zero-based index into the level number that GameBoard takes.
					levelNumber++;

					GameBoard level1 = new GameBoard(levelNumber);

					GameClock mapview = new GameClock(game, level1);

					game.setScreen(mapview);
					
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

					return;

				}

				if (inBounds(touch, 210, 175, 290, 60)) {
					game.setScreen(new LevelSelectScreen(game));
					
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

					return;
				}

				if (inBounds(touch, 210, 260, 290, 60)) {
					game.setScreen(new ModePageOne(game));
					
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

					return;
				}

				if (inBounds(touch, 210, 335, 290, 60)) {
					game.setScreen(new MainMenuScreen2(game));
					
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);

					return;
				}

				// The store button starts an ACTION_VIEW intent and does not return, so the loop
				// goes on to check the remaining touches.
				if (inBounds(touch, 350, 410, 330, 70)) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=com.example.game.premium"));
					game.getActivity().startActivity(intent);
				}


			}

		}

	}

	@Override
	public void loadAssets() {

		TextureLoader loader = new TextureLoader();

		loader.loadMainMenuBackground(game);
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		Rect srcRect = g.getViewport();

		g.drawPixmap(Assets.mainMenuBackground, srcRect.left, srcRect.top);

		// The effects sprite uses source x 0 when on and 65 when off, in toggleSheet's top row.
		if (SaveData.sfxEnabled) {
			g.drawPixmap(Assets.toggleSheet, srcRect.left + 10,
					srcRect.bottom - 64 - 10, 0, 0, 64, 64);

		} else {
			g.drawPixmap(Assets.toggleSheet, srcRect.left + 10,
					srcRect.bottom - 64 - 10, 65, 0, 64, 64);

		}

		// The music sprite sits 148 pixels above the bottom, matching the tap box at height - 148
		// in update.
		if (SaveData.musicEnabled) {
			g.drawPixmap(Assets.toggleSheet, srcRect.left + 10,
					srcRect.bottom - 148, 65, 256, 64, 64);

		} else {
			g.drawPixmap(Assets.toggleSheet, srcRect.left + 10,
					srcRect.bottom - 148, 0, 321, 64, 64);

		}

	}

	@Override
	public void pause() {

	}

	@Override
	public void dispose() {
		Assets.mainMenuBackground.dispose();
	}

	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		return event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1;
	}
		
	@Override
	public char getType() {
		return 's';
	}

}
