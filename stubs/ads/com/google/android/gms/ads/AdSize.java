/*
 * Stand-in for the mobile ad service's ad sizes (stubs/, not the real SDK). SMART_BANNER is the
 * banner size that AdManager asks for; here it is a fixed 320 x 50.
 */
package com.google.android.gms.ads;

public final class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	public AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
