/*
 * A loaded picture whose pixels can be read, and which can be freed.
 */
package com.quadatec.juego.framework;

public interface Image
{
	public int getPixel(int x, int y);

	public void dispose();

	public boolean isDisposed();
}
