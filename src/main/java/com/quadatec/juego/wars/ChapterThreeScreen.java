/*
 * Shows levels 61 to 80 as four rows of five tiles and starts a tapped level if it is unlocked.
 * update and present walk the same indexes 60 to 79 and break to a new row at each multiple of
 * five, so a tile's hit box and its icon share a column and row at 100-pixel steps. present picks
 * each tile's look from SaveData.stars. update checks SaveData.firstFreeSlot() before it hands a
 * GameBoard to a new GameClock screen.
 */
package com.quadatec.juego.wars;

import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.PixmapFormat;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class ChapterThreeScreen extends Screen {

	private int firstLevel = 61;
	private int levelLimit = 80;

	public ChapterThreeScreen(Game g) {
		super(g);
		g.setBannerVisible(false);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		List<TouchEvent> touches = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touches.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = touches.get(i);

			// Only events of type 1 act. Any matched button or tile returns at once, so later
			// events in the batch go unprocessed by this call.
			if (event.type == 1) {
				// The bottom-left 64x64 button sits 10 pixels in from the left and bottom edges
				// and leads back to ChapterTwoScreen.
				if (inBounds(event, 10, g.getHeight() - 74, 64, 64)) {
					this.game.setScreen(new ChapterTwoScreen(game));
					if (SaveData.sfxEnabled)
						Assets.clickSound.play(1.0F);
					return;
				}

				if (inBounds(event, g.getWidth() - 64 - 10, g.getHeight() - 64 - 10,
						64, 64)) {
					this.game.setScreen(new LevelSelectScreen(game));
					if (SaveData.sfxEnabled)
						Assets.clickSound.play(1.0F);
					return;
				}

				int yout = 60;

				int secondXout = 110;

				// Columns start at 110 and step by 100. Rows start at 60 and drop 100 at each
				// index divisible by 5, except the first. Example: a tap at (215, 170) hits index
				// 66, in the second row and second column, which is level 67.
				for (int x = firstLevel - 1; x < levelLimit; x++) {

					// every five levels start a new row
					if (x % 5 == 0) {
						if (x != firstLevel - 1) {
							yout += 100;
							secondXout = 110;
						}
					}

					boolean conditions = inBounds(event, secondXout, yout,
							96, 96);

					if (conditions) {
						// A tile opens only if its index is at most firstFreeSlot(). Otherwise the
						// loop goes on, and no other tile can match because the tiles do not
						// overlap.
						if (x <= SaveData.firstFreeSlot()) {

							// The file number is x + 1 - 40, so index 60 reads nivel21.jpg and
							// nivel21_muro.png through newExternalPixmap, before the GameBoard is
							// built.
							Assets.levelBackground = g
									.newExternalPixmap("nivel"
											.concat(Integer
													.toString(x + 1 - 40)
													.concat(".jpg")),
											PixmapFormat.ARGB8888);

							Assets.levelWall = g
									.newExternalPixmap("nivel"
											.concat(Integer
													.toString(x + 1 - 40)
													.concat("_muro.png")),
											PixmapFormat.ARGB4444);

							int level = x + 1;

							GameBoard level1 = new GameBoard(level);

							GameClock mapview = new GameClock(this.game, level1);

							this.game.setScreen(mapview);

							if (SaveData.sfxEnabled)
								Assets.clickSound.play(1.0F);

							return;
						}

					}


					secondXout += 100;

				}

			}

		}

	}

	@Override
	public void loadAssets() {
		Graphics g = this.game.getGraphics();
		Assets.menuBackground = g.newPixmap("menu_fondo.jpg",
				PixmapFormat.ARGB4444);

		Assets.levelIcons = g.newPixmap("iconosLevelFondo.png",
				PixmapFormat.ARGB8888);
		Assets.levelNumbers = g.newPixmap("iconosLevelNumeros.png",
				PixmapFormat.ARGB4444);
	}

	@Override
	public void present(float deltaTime) {

		Graphics g = this.game.getGraphics();

		Rect srcRect = g.getViewport();

		int x = firstLevel - 1;

		int xout = srcRect.left + 110;
		int yout = srcRect.top + 60;

		// Each 60-pixel row of the numbers sheet holds five 60x60 cells, one per level, so srcY
		// grows by 12 per index. Index 60 therefore starts at y 720.
		int srcY = (firstLevel - 1) * 12;

		// while the previous level is unplayed, open slots are drawn locked
		boolean first = SaveData.stars[x - 1] == 0;

		if (!Assets.menuBackground.isDisposed()) {
			g.drawPixmap(Assets.menuBackground, srcRect.left, srcRect.top);
			g.drawPixmap(Assets.toggleSheet, srcRect.left + 10,
					srcRect.bottom - 64 - 10, 0, 257, 64, 64);
			g.drawPixmap(Assets.toggleSheet, srcRect.right - 64 - 10,
					srcRect.bottom - 64 - 10, 64, 193, 64, 64);

			int srcX = 0;

			for (; x < levelLimit; x++) {

				if (x % 5 == 0) {
					if (x != firstLevel - 1) {
						xout = srcRect.left + 110;
						yout += 100;

					}

				}

				if (x % 5 == 0) {
					if (x != firstLevel - 1) {
						srcX = 0;
						srcY += 60;

					}

				}

				if (!Assets.levelIcons.isDisposed()) {

					// Icons come from the sheet row at y 300: x 96, 192 or 288 for one to three
					// stars, and 384 for a locked slot. A value outside 0 to 3 draws no icon, only
					// the number.
					switch (SaveData.stars[x]) {

					case 0:
						if (first) {
							g.drawPixmap(Assets.levelIcons, xout,
									yout, 0 + 384, 0 + 300, 96, 96);
						} else {
							g.drawPixmap(Assets.levelIcons, xout,
									yout, 0, 0 + 300, 96, 96);

							first = true;
						}
						break;
					case 1:
						g.drawPixmap(Assets.levelIcons, xout,
								yout, 96, 0 + 300, 96, 96);
						break;
					case 2:
						g.drawPixmap(Assets.levelIcons, xout,
								yout, 192, 0 + 300, 96, 96);
						break;
					case 3:
						g.drawPixmap(Assets.levelIcons, xout,
								yout, 288, 0 + 300, 96, 96);

					}

					if (Assets.levelNumbers.isDisposed())
						return;

					g.drawPixmap(Assets.levelNumbers, xout + 18,
							yout + 6, 0 + srcX, 0 + srcY, 60, 60);

				} else {
					return;
				}

				xout += 100;

				srcX += 60;
			}
		}

	}

	@Override
	public void pause() {

	}

	@Override
	public void dispose() {
		// Only the three pixmaps from loadAssets are released here. toggleSheet is drawn in
		// present but is neither loaded nor released by this screen.
		Assets.menuBackground.dispose();
		Assets.levelIcons.dispose();
		Assets.levelNumbers.dispose();
	}

	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		return event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1;
	}

	@Override
	public char getType() {
		return 'n';
	}
}
