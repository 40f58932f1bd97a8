/*
 * Chapter map that sends a tap on one of six regions to the main menu, one of four chapter pages
 * or the special levels page, and draws star totals beside them. update tests the regions in order
 * and switches screen on the first hit. present draws the background, then each chapter's star sum
 * out of 60 and the number of special levels won out of 5, all read from SaveData.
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

public class LevelSelectScreen extends Screen {

	public LevelSelectScreen(Game g) {
		super(g);
		g.setBannerVisible(false);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		List<TouchEvent> touches = game.getInput().getTouchEvents();
		int len = touches.size();
		game.getInput().getKeyEvents();

		for(int i = 0; i < len; i++) {
			TouchEvent event = touches.get(i);
		// Only type 1 events act. The first region hit switches screen and returns, leaving any
		// later events in the list unprocessed.
		if (event.type == 1) {

			if (inBounds(event, 10, g.getHeight() - 74, 64, 64)) {
				game.setScreen(new MainMenuScreen(game));
				if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
				return;
			}
			
			// Each box is given as x, y, width, height. For example, the first chapter opens for x
			// strictly between 120 and 199 and y strictly between 270 and 339.
			if (inBounds(event, 120, 270, 80, 70)) {
				game.setScreen(new LevelSelectFirstPage(game));
				if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
				return;
			}

			if (inBounds(event, 140, 200, 80, 70)) {
				game.setScreen(new LevelSelectSecondPage(game));
				if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
				return;
			}

			if (inBounds(event, 185, 100, 100, 70)) {
				game.setScreen(new ChapterTwoScreen(game));
				if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
				return;
			}

			if (inBounds(event, 285, 80, 90, 70)) {
				game.setScreen(new ChapterThreeScreen(game));
				if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
				return;
			}

			if (inBounds(event, 426, 144, 90, 70)) {
				game.setScreen(new SpecialLevelsScreen(game));
				if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
				return;
			}

			
		}

	}

	}

	@Override
	public void loadAssets() {
		Graphics g = game.getGraphics();
		// Only this background is loaded here, and dispose releases it.
		Assets.levelSelectBackground = g.newPixmap("menu_niveles.jpg",
				PixmapFormat.ARGB4444);
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		Rect srcRect = g.getViewport();

		// All drawing is skipped once the background is disposed.
		if (!Assets.levelSelectBackground.isDisposed()) {
			g.drawPixmap(Assets.levelSelectBackground, srcRect.left, srcRect.top);
			// Each chapter holds 20 levels of up to three stars, hence the total of 60. sumStars
			// takes level numbers 1 to 80.
			g.drawText(Integer.toString(SaveData.sumStars(1, 20)).concat("/").concat("60"), srcRect.left + 148,
					srcRect.top + 320, Color.BLACK, 11, 0,
					true);

			g.drawText(Integer.toString(SaveData.sumStars(21, 40)).concat("/")
					.concat("60"), srcRect.left + 170, srcRect.top + 255, Color.BLACK,
					11, 0, true);

			g.drawText(Integer.toString(SaveData.sumStars(41, 60)).concat("/")
					.concat("60"), srcRect.left + 225, srcRect.top + 180, Color.BLACK,
					11, 0, true);

			g.drawText(Integer.toString(SaveData.sumStars(61, 80)).concat("/")
					.concat("60"), srcRect.left + 310, srcRect.top + 162, Color.BLACK,
					11, 0, true);
			
			// Special levels count their wins against a fixed five, matching the five tap boxes on
			// SpecialLevelsScreen.
			g.drawText(Integer.toString(SaveData.countSpecialLevelsWon()).concat("/")
					.concat("5"), srcRect.left + 460, srcRect.top + 228, Color.BLACK,
					11, 0, true);
		}


	}

	@Override
	public void pause() {

	}

	@Override
	public void dispose() {
		Assets.levelSelectBackground.dispose();
	}

	/**
	 * Both edges of each box fail, so on integer coordinates only x + 1 through x + width - 2 hit.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		return event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1;
	}

	@Override
	public char getType() {
		return 'm';
	}
}
