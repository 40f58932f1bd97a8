/*
 * Builds the framework services in onCreate around one frame buffer that the render view shows and
 * AndroidGraphics draws on. It then forwards the Activity lifecycle to the current screen and the
 * frame loop. Screens reach every service through the Game methods. setScreen swaps screens in a
 * fixed order so the old one is torn down before the new one starts.
 */
package com.quadatec.juego.framework.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quadatec.juego.android.AndroidAudio;
import com.quadatec.juego.android.AndroidFastRenderView;
import com.quadatec.juego.android.AndroidFileIO;
import com.quadatec.juego.android.AndroidGraphics;
import com.quadatec.juego.android.AndroidInput;
import com.quadatec.juego.framework.Audio;
import com.quadatec.juego.framework.FileIO;
import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Input;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.wars.AdManager;
import com.quadatec.juego.wars.LevelSelectScreen;
import com.quadatec.juego.wars.MainMenuScreen;

/**
 * The Activity that runs the game: a 720 x 480 landscape frame buffer shown scaled in the render
 * view, with the ad banner over its top edge.
 */
public abstract class AndroidGame extends Activity implements Game
{
	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	PowerManager.WakeLock wakeLock;
	AdManager adManager;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The render view and AndroidGraphics receive this same bitmap, so whatever screens draw
		// is what onDraw scales to the view.
		Bitmap frameBuffer = Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888);
		// Touches arrive in view pixels and are scaled to the frame buffer.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Example: a 1920 x 1080 display gives scaleX 0.375 and scaleY about 0.444, so a touch at
		// x 960 becomes 360.
		float scaleX = 720f / metrics.widthPixels;
		float scaleY = 480f / metrics.heightPixels;

		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO();
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView, scaleX, scaleY);
		adManager = new AdManager(this);

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(renderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Added after the render view, so the banner is drawn on top of it.
		layout.addView(adManager.getBannerAd(), bannerParams);
		setContentView(layout);

		// The wake lock is only created here, not acquired; getWakeLock hands it to the screens.
		wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "juego:nivel");
		// The start screen is made last, once every service it may ask for already exists.
		screen = getStartScreen();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The screen resumes before the frame loop restarts, so the first frame sees a resumed
		// screen.
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// The frame loop stops first, so no update or present runs while the screen pauses.
		renderView.pause();
		screen.pause();
	}

	/**
	 * The current screen's type says where back leads.
	 */
	@Override
	public void onBackPressed()
	{
		// Any other type, 'p' included, does nothing here, and super.onBackPressed is never
		// called, so back closes the Activity only for 's'.
		switch (screen.getType())
		{
		case 's':
			finish();
			break;
		case 'm':
			setScreen(new MainMenuScreen(this));
			break;
		case 'n':
			setScreen(new LevelSelectScreen(this));
			break;
		default:
			break;
		}
	}

	@Override
	public Input getInput()
	{
		return input;
	}

	@Override
	public FileIO getFileIO()
	{
		return fileIO;
	}

	@Override
	public Graphics getGraphics()
	{
		return graphics;
	}

	@Override
	public Audio getAudio()
	{
		return audio;
	}

	/**
	 * The old screen pauses and frees its images before the new one resumes and loads its own.
	 */
	@Override
	public void setScreen(Screen screen)
	{
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		screen.loadAssets();
		// The field changes only after the new screen is ready. A switch made inside update is
		// therefore what present draws in the same frame, since the frame loop asks
		// getCurrentScreen again.
		this.screen = screen;
	}

	public Screen getCurrentScreen()
	{
		return screen;
	}

	public abstract Screen getStartScreen();

	@Override
	public Activity getActivity()
	{
		return this;
	}

	@Override
	public PowerManager.WakeLock getWakeLock()
	{
		return wakeLock;
	}

	@Override
	public void setBannerVisible(final boolean visible)
	{
		// Posted to the UI thread because the banner is a view; visible is final so the Runnable
		// can capture it.
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				if (visible)
					adManager.showBanner();
				else
					adManager.hideBanner();
			}
		});
	}
}
