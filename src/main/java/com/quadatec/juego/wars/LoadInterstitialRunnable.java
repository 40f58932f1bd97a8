/*
 * Posted to the UI thread by AdManager.loadInterstitial. It builds a fresh default request and
 * loads the next interstitial ad.
 */
package com.quadatec.juego.wars;

import com.google.android.gms.ads.AdRequest;

class LoadInterstitialRunnable implements Runnable
{
	final AdManager adManager;
	
	LoadInterstitialRunnable(AdManager manager)
	{
		this.adManager = manager;
	}

	public void run() 
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		adManager.interstitialAd.loadAd(adRequest);
		
	}

}
