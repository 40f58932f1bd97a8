/*
 * Records every draw call in public lists and then passes it on unchanged; all other calls are
 * simply forwarded. texts and colours each gain exactly one entry per drawText, so index i in one
 * matches index i in the other. images gains one entry per drawPixmap, but cuts gains one only for
 * sheet-part draws, so cuts and images need not line up. on installs the wrapper in a game, and
 * clear empties all four lists so the next frame can be read on its own.
 */
package com.quadatec.juego.framework.android;

import android.graphics.Rect;

import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Image;
import com.quadatec.juego.framework.PixmapFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands between a game and its graphics and notes the texts and images drawn, so a test can read
 * what a frame shows.
 */
public class Drawn implements Graphics
{
	/**
	 * The wrapped graphics, which does the real drawing.
	 */
	final Graphics graphics;
	public final List<String> texts = new ArrayList<>();
	public final List<Integer> colours = new ArrayList<>();
	public final List<Image> images = new ArrayList<>();
	/**
	 * "srcX,srcY" of each part of a sheet drawn.
	 */
	public final List<String> cuts = new ArrayList<>();

	Drawn(Graphics graphics)
	{
		this.graphics = graphics;
	}

	/**
	 * Replaces the game's graphics field, so every later draw the game makes passes through the
	 * returned wrapper. It must be called before the frames that are to be read.
	 */
	public static Drawn on(AndroidGame game)
	{
		Drawn drawn = new Drawn(game.graphics);
		game.graphics = drawn;
		return drawn;
	}

	public void clear()
	{
		texts.clear();
		colours.clear();
		images.clear();
		cuts.clear();
	}

	/**
	 * The colour of the last text drawn that starts with text, or 0.
	 */
	public int colourOf(String text)
	{
		// Searches from the end, so the latest match wins: if "Score: 10" was drawn red and then
		// "Score: 20" green, colourOf("Score") returns green.
		for (int i = texts.size() - 1; i >= 0; i--)
			if (texts.get(i).startsWith(text))
				return colours.get(i);
		return 0;
	}

	public Image newPixmap(String fileName, PixmapFormat format)
	{
		return graphics.newPixmap(fileName, format);
	}

	public Image newExternalPixmap(String fileName, PixmapFormat format)
	{
		return graphics.newExternalPixmap(fileName, format);
	}

	public void drawPixmap(Image pixmap, int x, int y)
	{
		images.add(pixmap);
		graphics.drawPixmap(pixmap, x, y);
	}

	public void drawPixmap(Image pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight)
	{
		images.add(pixmap);
		// Only the source corner is kept, for example "64,193". The size and the screen position
		// are not recorded.
		cuts.add(srcX + "," + srcY);
		graphics.drawPixmap(pixmap, x, y, srcX, srcY, srcWidth, srcHeight);
	}

	public void drawText(String text, int x, int y, int color, int size, int outline, boolean centred)
	{
		texts.add(text);
		colours.add(color);
		graphics.drawText(text, x, y, color, size, outline, centred);
	}

	public void drawText(String text, String text2, int x, int y, int color, int color2, int size, int outline, boolean centred)
	{
		// The two pieces are noted as one joined string with only the first colour, so colourOf
		// matches on the joined text and reports color, never color2.
		texts.add(text + text2);
		colours.add(color);
		graphics.drawText(text, text2, x, y, color, color2, size, outline, centred);
	}

	public int getWidth()
	{
		return graphics.getWidth();
	}

	public int getHeight()
	{
		return graphics.getHeight();
	}

	public Rect getViewport()
	{
		return graphics.getViewport();
	}

	public void moveCamera(int dx, int dy)
	{
		graphics.moveCamera(dx, dy);
	}

	public void resetCamera()
	{
		graphics.resetCamera();
	}

	public void restoreCamera()
	{
		graphics.restoreCamera();
	}
}
