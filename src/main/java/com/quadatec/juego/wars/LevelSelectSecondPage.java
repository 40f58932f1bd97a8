/*
 * Shows a five-by-four grid of buttons for levels 21 to 40 over the menu background, with arrows
 * in the bottom corners. update acts on touch releases: it goes back to LevelSelectFirstPage,
 * forward to ChapterTwoScreen, or it loads the chosen level's images and opens a GameClock on a
 * new GameBoard. present draws each level's icon from its saved star count and then its number
 * glyph from the second half of the number sheet. loadAssets must have run before present, and
 * dispose frees the three images.
 */
package com.quadatec.juego.wars;

import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.PixmapFormat;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class LevelSelectSecondPage extends Screen {
	/**
	 * Level numbers are 21 to 40, so both loops run lvl from 20 to 39.
	 */
	private int pageStart = 21;
	private int pageEnd = 40;
	
	
	public LevelSelectSecondPage(Game game) {
		super(game);
		
		game.setBannerVisible(false);
		
	}

	@Override
	public void update(float deltaTime)
	{
		
		Graphics g = game.getGraphics();
		List touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();//Los eventos de teclado se descartan
		
		int len = touchEvents.size();
		
		for(int i=0; i < len; i++)
		{
			TouchEvent touchEvent = (TouchEvent)touchEvents.get(i);
			// Only releases (type 1) are acted on; a press or a drag is ignored.
			if(touchEvent.type == 1)
			{
				if (isTouchInside(touchEvent, 10, g.getHeight() - 74, 64, 64))
				{
					
					//Botón FLECHA
					game.setScreen(new LevelSelectFirstPage(game));
					if(SaveData.sfxEnabled) 
						Assets.clickSound.play(1);
					// Returning right after setScreen skips the remaining events of this batch.
					return;
				}
				else if(isTouchInside(touchEvent, g.getWidth() - 74, g.getHeight() - 74, 64, 64))
				{
					//Botón FLECHA
					game.setScreen(new ChapterTwoScreen(game));	
					if(SaveData.sfxEnabled) 
						Assets.clickSound.play(1);
					return;
				}
				
				// lvl 20 sits at (110, 60) and lvl 25 starts the second row at (110, 160); no
				// viewport offset is added here.
				int x = 110;
				int y = 60;
				
				int lvl = pageStart-1;
				do
				{
					if(lvl%5==0 && lvl!=pageStart-1) 
					{
						y+=100;
						x=110;
					}
					
					// With SaveData.firstFreeSlot() at 22, only levels 21 to 23 respond. File
					// names use lvl+1, for example nivel21.jpg and nivel21_muro.png.
					if(isTouchInside(touchEvent, x, y, 96, 96) && lvl<=SaveData.firstFreeSlot())
					{
						//Ahora tengo que cargar el fondo y el muro dependiendo del nivel...
						Assets.levelBackground = g.newPixmap("nivel".concat(Integer.toString(lvl+1).concat(".jpg")),PixmapFormat.ARGB8888);
						Assets.levelWall = g.newPixmap("nivel".concat(Integer.toString(lvl+1).concat("_muro.png")),PixmapFormat.ARGB4444);
						GameBoard gb = new GameBoard(lvl+1);
						game.setScreen(new GameClock(game, gb));
						if(SaveData.sfxEnabled) 
							Assets.clickSound.play(1);
						return;
					}
					lvl++;
					x+=100;
				}
				while(lvl < pageEnd);
			}
		}
	}
	
	/**
	 * Every bound is exclusive and the right and bottom edges lose one more pixel, so a 96-wide
	 * box at x 110 accepts touch x 111 to 204.
	 */
	private boolean isTouchInside(TouchEvent touchEvent, int x, int y, int width, int height) {
		if(touchEvent.x > x && touchEvent.x < x + width -1 && touchEvent.y > y && touchEvent.y < y + height -1) return true; 
		return false;
	}
	
	@Override
	public void resume() {
		
	}

	@Override
	public void loadAssets() {
		Graphics g = game.getGraphics();
		Assets.menuBackground = g.newPixmap("menu_fondo.jpg",PixmapFormat.ARGB4444);
		
		Assets.levelIcons = g.newPixmap("iconosLevelFondo.png",PixmapFormat.ARGB8888);
		Assets.levelNumbers = g.newPixmap("iconosLevelNumeros.png",PixmapFormat.ARGB4444);
		
	}

	@Override
	public void present(float deltaTime)
	{
		Graphics g = game.getGraphics();
		
		Rect dstRect = g.getViewport();
		
		int lvl = pageStart-1;
		int x = 110 + dstRect.left;
		int y = 60 + dstRect.top;
		
		int loc = 0;
		// loc2 starts at 240, four glyph rows down, so level 21 draws the glyph at source (0,
		// 240).
		int loc2 = (pageStart-1)*12;
		
		// The first score-0 level uses source x 0, and later ones use x 384. Reading stars[19]
		// needs pageStart to be at least 2.
		boolean isAnyPreviousBoard = false;
		
		//Se tiene en cuenta si el último nivel de la página anterior no tiene puntuación
		if(SaveData.stars[lvl-1]==0)
			isAnyPreviousBoard=true;
		
		
		// If the background has been disposed, nothing is drawn this frame.
		if (!Assets.menuBackground.isDisposed())
		{
			g.drawPixmap(Assets.menuBackground, dstRect.left, dstRect.top);
			g.drawPixmap(Assets.toggleSheet, dstRect.left+10, dstRect.bottom-74, 0, 257, 64, 64);
			g.drawPixmap(Assets.toggleSheet, dstRect.right-74, dstRect.bottom-74, 64, 193, 64, 64);
			
			do 
			{
				if(lvl%5==0 && lvl!=pageStart-1) 
				{
					x=110 + dstRect.left;
					y+=100;					
				}
						// Each new row moves the glyph source down 60 px and back to column 0.
						if(lvl%5==0 && lvl!=pageStart-1)
						{
							loc2+=60;
							loc=0;
						}
						if (!Assets.levelIcons.isDisposed())
						{
							// Icons come from source row y 100 of the sheet; a star count outside
							// 0 to 3 draws no icon.
							switch(SaveData.stars[lvl])
							{
							case 0:
							{	
								if(isAnyPreviousBoard)
									g.drawPixmap(Assets.levelIcons, x, y, 384,100,96,96);
								else
								{
									g.drawPixmap(Assets.levelIcons, x, y, 0,100,96,96);
									isAnyPreviousBoard=true;
								}
							}
							break;
							
							case 1:
							{							
								g.drawPixmap(Assets.levelIcons, x, y, 96,100,96,96);
							}
							break;
							
							case 2:
							{
								g.drawPixmap(Assets.levelIcons, x, y, 192,100,96,96);
							}
							break;
							
							case 3:
							{
								g.drawPixmap(Assets.levelIcons, x, y, 288,100,96,96);
							}
							break;
							}
						}
						else
						{
							// A disposed sheet stops drawing partway through the grid.
							return;
						}
						if (!Assets.levelNumbers.isDisposed())
						{
							g.drawPixmap(Assets.levelNumbers, x+18, y+6,loc, loc2, 60, 60);
						}
						else
						{
							return;
						}
		
					x += 100;
					loc += 60;
				lvl++;
			}
			while(lvl < pageEnd);
		}
		else
		{
			return;
		}
			
	}

	@Override
	public void dispose() 
	{
		// Frees the images created by loadAssets; present checks isDisposed before using them.
		Assets.menuBackground.dispose();
		Assets.levelIcons.dispose();
		Assets.levelNumbers.dispose();
		
	}

	@Override
	public char getType() {
		return 'n';
	}

}
