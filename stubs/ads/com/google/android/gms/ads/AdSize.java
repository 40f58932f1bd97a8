/*
 * Stand-in for the mobile ad service's ad sizes (stubs/, not the real SDK). g is the banner size
 * that AdManager asks for, 320 x 50.
 */
package com.google.android.gms.ads;

public final class AdSize
{
	public static final AdSize g = new AdSize(320, 50);

	final int width;
	final int height;

	public AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
