/*
 * Implements Graphics on one frame buffer bitmap shared with the render view, drawing through a
 * Canvas made from it. Images come from the app's assets or from external storage, and both paths
 * go through decode, which picks the pixel depth and closes the stream. moveCamera adds to the
 * offset, resetCamera and restoreCamera clear it, and getViewport inverts it. Text drawing shares
 * one Paint that each call reconfigures.
 */
package com.quadatec.juego.android;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Image;
import com.quadatec.juego.framework.PixmapFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on the frame buffer, shifted by the camera. cameraX and cameraY are added to every
 * position, so the viewport starts at (-cameraX, -cameraY).
 */
public class AndroidGraphics implements Graphics
{
	AssetManager assets;
	Bitmap frameBuffer;
	Canvas canvas;
	/**
	 * One Paint serves all text; drawText sets its size and drawLetters its style and colour on
	 * every call, so nothing carries over from an earlier call.
	 */
	Paint paint;
	/**
	 * Reused by the clipped drawPixmap, so a draw allocates no Rect.
	 */
	Rect srcRect = new Rect();
	Rect dstRect = new Rect();
	int cameraX;
	int cameraY;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer)
	{
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	@Override
	public Image newPixmap(String fileName, PixmapFormat format)
	{
		try
		{
			// decode closes the asset stream whether or not decoding succeeds.
			return decode(assets.open(fileName), fileName, format);
		}
		catch (IOException e)
		{
			throw new RuntimeException("could not load image " + fileName);
		}
	}

	@Override
	public Image newExternalPixmap(String fileName, PixmapFormat format)
	{
		try
		{
			return decode(new FileInputStream(new File(Environment.getExternalStorageDirectory(), fileName)), fileName, format);
		}
		catch (IOException e)
		{
			throw new RuntimeException("could not load image " + fileName);
		}
	}

	private Image decode(InputStream in, String fileName, PixmapFormat format) throws IOException
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// ARGB4444 maps to Bitmap.Config.ARGB_4444; any other format, ARGB8888 included, decodes
		// as ARGB_8888.
		options.inPreferredConfig = format == PixmapFormat.ARGB4444 ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888;
		try
		{
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			// decodeStream returns null rather than throwing when the bytes are not an image.
			if (bitmap == null)
				throw new RuntimeException("could not decode image " + fileName);
			return new AndroidPixmap(bitmap, format);
		}
		finally
		{
			in.close();
		}
	}

	@Override
	public void drawPixmap(Image pixmap, int x, int y)
	{
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x + cameraX, y + cameraY, null);
	}

	@Override
	public void drawPixmap(Image pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight)
	{
		// Example: x 10, cameraX -5, srcX 32, srcWidth 16 gives source 32..48 and destination
		// 5..21, so the cut is drawn at its own size.
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		dstRect.set(x + cameraX, y + cameraY, x + cameraX + srcWidth, y + cameraY + srcHeight);
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, srcRect, dstRect, null);
	}

	@Override
	public void drawText(String text, int x, int y, int color, int size, int outline, boolean centred)
	{
		// An empty second part adds no width, so centring and colour match a single-part call.
		drawText(text, "", x, y, color, color, size, outline, centred);
	}

	@Override
	public void drawText(String text, String text2, int x, int y, int color, int color2, int size, int outline, boolean centred)
	{
		paint.setTextSize(size);
		float left = x + cameraX;
		if (centred)
			left -= paint.measureText(text + text2) / 2;
		drawLetters(text, left, y + cameraY, color, outline);
		// The second part starts where the first ends, measured at the same text size.
		drawLetters(text2, left + paint.measureText(text), y + cameraY, color2, outline);
	}

	// The black outline goes under the letters, so only its outer half shows.
	private void drawLetters(String text, float x, float y, int color, int outline)
	{
		if (outline > 0)
		{
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(outline);
			paint.setColor(Color.BLACK);
			canvas.drawText(text, x, y, paint);
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		canvas.drawText(text, x, y, paint);
	}

	@Override
	public int getWidth()
	{
		return frameBuffer.getWidth();
	}

	@Override
	public int getHeight()
	{
		return frameBuffer.getHeight();
	}

	@Override
	public Rect getViewport()
	{
		// Example: after moveCamera(-100, 0) on a 720 x 480 buffer the visible area is 100..820
		// across and 0..480 down.
		return new Rect(-cameraX, -cameraY, getWidth() - cameraX, getHeight() - cameraY);
	}

	@Override
	public void moveCamera(int dx, int dy)
	{
		cameraX += dx;
		cameraY += dy;
	}

	@Override
	public void resetCamera()
	{
		cameraX = 0;
		cameraY = 0;
	}

	@Override
	public void restoreCamera()
	{
		resetCamera();
	}
}
