/*
 * Stand-in for the mobile ad service's full-screen ad (stubs/, not the real SDK). Its requests are
 * never filled, so it is never loaded and show() has nothing to show. Requests and checks are
 * logged under the tag "ads".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void loadAd(AdRequest request)
	{
		Log.d("ads", "interstitial request, not filled");
	}

	public boolean isLoaded()
	{
		Log.d("ads", "interstitial not loaded");
		return false;
	}

	public void show()
	{
	}
}
