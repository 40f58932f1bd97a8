/*
 * Pixel formats for loaded images: 32 bits per pixel or 16 bits per pixel.
 */
package com.quadatec.juego.framework;

public enum PixmapFormat
{
	ARGB8888, ARGB4444
}
