package com.quadatec.juego.framework;

import android.app.Activity;
import android.os.PowerManager;

/**
 * What every screen reaches through its game: drawing, input, files, sound, the screen switch, the
 * Activity, the wake lock and the ad banner.
 */
public interface Game
{
	public Input getInput();

	public FileIO getFileIO();

	public Graphics getGraphics();

	public Audio getAudio();

	public void setScreen(Screen screen);

	public Activity getActivity();

	public PowerManager.WakeLock getWakeLock();

	public void setBannerVisible(boolean visible);
}
