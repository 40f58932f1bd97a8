/*
 * Runs on the UI thread for AdManager.showInterstitial. It shows the ad only once loading has
 * finished; otherwise it does nothing.
 */
package com.quadatec.juego.wars;

class ShowInterstitialRunnable implements Runnable 
{
	final AdManager adManager;
	
	ShowInterstitialRunnable(AdManager adManager)
	{
		this.adManager = adManager;
	}
	
	public void run() 
	{
		if (adManager.interstitialAd.isLoaded()) {
			adManager.interstitialAd.show();
		}
		
	}

}
