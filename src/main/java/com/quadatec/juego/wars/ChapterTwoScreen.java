/*
 * Lists levels 41 to 60 in a grid of five columns and four rows, and opens a tapped level once it
 * is reachable. The tile layout is computed twice: in update for hit tests and in present for
 * drawing. Both use the same 110 and 60 origins and the same 100-pixel spacing, so a change to one
 * must be made in the other. Level icons and numbers come from two sheets that loadAssets loads
 * and dispose releases.
 */
package com.quadatec.juego.wars;

import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.PixmapFormat;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class ChapterTwoScreen extends Screen {

	private int firstLevel = 41;
	private int levelLimit = 60;

	public ChapterTwoScreen(Game g) {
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
				// The bottom-left button goes to LevelSelectSecondPage and the bottom-right one to
				// ChapterThreeScreen.
				if (inBounds(event, 10, g.getHeight() - 74, 64, 64)) {
					this.game.setScreen(new LevelSelectSecondPage(this.game));
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
					return;
				}

				if (inBounds(event, g.getWidth() - 64 - 10,
						g.getHeight() - 64 - 10, 64, 64)) {
					this.game.setScreen(new ChapterThreeScreen(game));
					if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);
					return;
				}

				int yout = 60;

				int secondXout = 110; 

				for (int x = firstLevel - 1; x < levelLimit; x++) {

					// every five levels start a new row
					if (x % 5 == 0) {
						if (x != firstLevel - 1) {
							yout += 100;
							secondXout = 110;
						}
					}

					boolean conditions = inBounds(event,
							secondXout, yout, 96, 96);

					if (conditions) {
						if (x <= SaveData.firstFreeSlot()) {

							// Index 40, which is level 41, loads nivel1.jpg and nivel1_muro.png
							// through newExternalPixmap, because the file number is x + 1 - 40.
							Assets.levelBackground = g
									.newExternalPixmap("nivel"
											.concat(Integer.toString(
													x + 1 - 40).concat(
													".jpg")),
											PixmapFormat.ARGB8888);

							Assets.levelWall = g
									.newExternalPixmap("nivel"
											.concat(Integer.toString(
													x + 1 - 40).concat(
													"_muro.png")),
											PixmapFormat.ARGB4444);
							
							int level = x + 1;

							GameBoard level1 = new GameBoard(level);

							GameClock mapview = new GameClock(this.game, level1);

							this.game.setScreen(mapview);
							
							if (SaveData.sfxEnabled) Assets.clickSound.play(1.0F);	
							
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

		// The numbers sheet offset is 40 * 12 = 480, the ninth 60-pixel row, since each row there
		// holds five levels.
		int srcY = (firstLevel - 1) * 12;

		// while the previous level is unplayed, open slots are drawn locked
		boolean first = SaveData.stars[x - 1] == 0;

		if (!Assets.menuBackground.isDisposed()) {
			g.drawPixmap(Assets.menuBackground, srcRect.left, srcRect.top);
			g.drawPixmap(Assets.toggleSheet, srcRect.left + 10, srcRect.bottom - 64 - 10, 0, 257, 64, 64);
            g.drawPixmap(Assets.toggleSheet, srcRect.right - 64 - 10, srcRect.bottom - 64 - 10, 64, 193, 64, 64);

			int srcX = 0;

			for (; x < levelLimit; x++) {

				if (x % 5 == 0) {
					if (x != firstLevel - 1) {
						xout = srcRect.left + 110;
						yout += 100;
						
					}

				}

				// Each new screen row moves the numbers sheet back to its first 60-pixel column
				// and one row down.
				if (x % 5 == 0) {
					if (x != firstLevel - 1) {
						srcX = 0;
						srcY += 60;

					}

				}

				if (Assets.levelIcons.isDisposed()) return;
			
				// This chapter's icons sit in the sheet row at y 200. The column is 96 per star,
				// and 384 marks a locked zero-star slot.
				switch (SaveData.stars[x]) {

				case 0:
					// Only the first zero-star tile after a starred one is drawn open, at source x
					// 0; it then sets first, so the rest are drawn locked. Example: stars[39] = 0
					// makes every zero-star tile here locked, while stars[39] = 3 and stars[40] =
					// 0 open level 41 only.
					if (first) {
						g.drawPixmap(Assets.levelIcons, xout,
								yout, 0 + 384, 0 + 200, 96, 96);
					} else {
						g.drawPixmap(Assets.levelIcons, xout,
								yout, 0, 0 + 200, 96, 96);

						first = true;
					}
					break;
				case 1:
					g.drawPixmap(Assets.levelIcons, xout, yout,
							96, 0 + 200, 96, 96);
					break;
				case 2:
					g.drawPixmap(Assets.levelIcons, xout, yout,
							192, 0 + 200, 96,
							96);
					break;
				case 3:
					g.drawPixmap(Assets.levelIcons, xout, yout,
							288, 0 + 200, 96,
							96);

				}
				if (Assets.levelNumbers.isDisposed()) return;

				// The 60x60 number sits 18 pixels right and 6 pixels down inside the 96x96 icon,
				// which centres it horizontally.
				g.drawPixmap(Assets.levelNumbers, xout + 18, yout
						+ 6, 0 + srcX, 0 + srcY, 60, 60);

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
		Assets.menuBackground.dispose();
		Assets.levelIcons.dispose();
		Assets.levelNumbers.dispose();
	}

	/**
	 * Edges do not count. The touch's x must be strictly above the left edge and below x + width -
	 * 1, so with x 10 and width 64 a touch at 10 or 73 misses.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		return event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1;
	}

	@Override
	public char getType() {
		return 'n';
	}

}
