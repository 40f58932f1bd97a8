/*
 * Posted to the UI thread by AdManager.loadBanner. It builds a fresh default request and loads a
 * new ad into the existing banner.
 */
package com.quadatec.juego.wars;

import com.google.android.gms.ads.AdRequest;

class LoadBannerRunnable implements Runnable 
{
	final AdManager adManager;
	
	LoadBannerRunnable(AdManager adManager)
	{
		this.adManager = adManager;
	}

	public void run() {
		AdRequest adRequest = new AdRequest.Builder().build();
		adManager.bannerAd.loadAd(adRequest);       
		
	}

}
