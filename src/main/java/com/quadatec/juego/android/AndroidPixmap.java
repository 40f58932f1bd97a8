/*
 * Wraps an Android Bitmap and its pixel format as a framework Image. dispose recycles the bitmap
 * and sets the flag that isDisposed reports, so callers can check it before drawing.
 */
package com.quadatec.juego.android;

import android.graphics.Bitmap;

import com.quadatec.juego.framework.Image;
import com.quadatec.juego.framework.PixmapFormat;

public class AndroidPixmap implements Image 
{
	Bitmap bitmap;
	PixmapFormat format;
	boolean disposed;
	
	public AndroidPixmap(Bitmap bitmap, PixmapFormat format)
	{
		this.bitmap=bitmap;
		this.format=format;
		disposed = false;
			
	}
	
	@Override
	public int getPixel(int x,int y)
	{
		return bitmap.getPixel(x,y);
	}
	
	@Override
	public void dispose()
	{
		bitmap.recycle();
		disposed=true;
		
	}

	@Override
	public boolean isDisposed() 
	{	
		return disposed;
	}

}
