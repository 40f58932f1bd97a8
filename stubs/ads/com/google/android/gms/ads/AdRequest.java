/*
 * Stand-in for the mobile ad service's request (stubs/, not the real SDK): no ad server is reached
 * from here, so a request carries nothing and is never filled.
 */
package com.google.android.gms.ads;

public final class AdRequest
{
	private AdRequest()
	{
	}

	public static final class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
