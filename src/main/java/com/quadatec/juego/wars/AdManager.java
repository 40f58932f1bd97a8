/*
 * Creates one banner and one interstitial ad from the Google Mobile Ads library for an Activity,
 * and requests a first ad for each in the constructor. Later load and show calls are posted to the
 * Activity's UI thread through small Runnable classes. Those classes read the interstitialAd and
 * bannerAd fields directly, so the fields must be set before any such call. The constructor sets
 * both fields before it returns.
 */
package com.quadatec.juego.wars;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

	private Activity activity;
	public InterstitialAd interstitialAd;
	AdView bannerAd;


	public AdManager(Activity activity) {
		this.activity = activity;

		initBanner();
		initInterstitial();
	}

	private void initInterstitial() {
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	private void initBanner() {
		bannerAd = new AdView(activity);
		bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		bannerAd.setAdSize(AdSize.SMART_BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
	}
	
	public void loadInterstitial()
	{
		activity.runOnUiThread(new LoadInterstitialRunnable(this));
	}

	public void showInterstitial() 
	{
		activity.runOnUiThread(new ShowInterstitialRunnable(this));
	}

	public void loadBanner()
	{
		activity.runOnUiThread(new LoadBannerRunnable(this));
	}

	public void hideBanner() {

		bannerAd.setVisibility(View.INVISIBLE);
	}

	public void showBanner() {

		bannerAd.setVisibility(View.VISIBLE);
	}
	
	public AdView getBannerAd()
	{
		return this.bannerAd;
	}

}
