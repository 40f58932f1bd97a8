/*
 * Stand-in for the mobile ad service's banner view (stubs/, not the real SDK). Its requests are
 * never filled: it shows as a plain grey bar of the banner's size, so a frame tells whether the
 * banner is visible, and logs each request under the tag "ads".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	private AdSize adSize = AdSize.SMART_BANNER;

	public AdView(Context context)
	{
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
		requestLayout();
	}

	public void loadAd(AdRequest request)
	{
		Log.d("ads", "banner request, not filled");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
