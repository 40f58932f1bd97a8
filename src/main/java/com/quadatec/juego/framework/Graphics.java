package com.quadatec.juego.framework;

import android.graphics.Rect;

/**
 * Draws on the frame buffer. Moving the camera shifts everything drawn after it; getViewport is the
 * visible rectangle in the coordinates the screen draws in. Touches keep screen coordinates.
 */
public interface Graphics
{
	public Image newPixmap(String fileName, PixmapFormat format);

	public Image newExternalPixmap(String fileName, PixmapFormat format);

	public void drawPixmap(Image pixmap, int x, int y);

	public void drawPixmap(Image pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

	/**
	 * outline is the width of a black border round the letters, 0 for none; centred puts x in the
	 * middle of the text.
	 */
	public void drawText(String text, int x, int y, int color, int size, int outline, boolean centred);

	/**
	 * Draws text2 in color2 right after text.
	 */
	public void drawText(String text, String text2, int x, int y, int color, int color2, int size, int outline, boolean centred);

	public int getWidth();

	public int getHeight();

	public Rect getViewport();

	public void moveCamera(int dx, int dy);

	public void resetCamera();

	public void restoreCamera();
}
