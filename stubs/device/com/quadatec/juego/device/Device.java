/*
 * Device stand-in (stubs/, not part of the game). Robolectric is the host: this class plays the
 * phone's part and nothing else. It puts the device's own files (the images of levels 41 to 80,
 * kept in stubs/device/sdcard) in external storage, lets the media player play any file, shows
 * frames as a phone's display does, and turns taps, the back key and restarts into what a phone
 * would send. All the rest is done by the game's own classes.
 *
 * Run as `mvn -q test -Dtest=Device -Dscript=FILE`: each line of FILE is one step, and after each
 * step the class of the current screen is printed.
 *   tap X Y      a finger down and up at X Y of the game's 720 x 480 frame, one frame apart
 *   back         the back key
 *   frames N     N frames pass; each comes no sooner than 16 ms of real time after the one before
 *                it, so they take at least N x 16 ms, and the looper's clock moves on by the real
 *                time that passed: the frames' deltaTime keeps to the game's java.util.Timer clock
 *   restart      the app is closed and started again; the device's storage stays
 *   save FILE    the screen as it is now goes to FILE as a PNG
 * Blank lines and lines starting with # are skipped.
 */
package com.quadatec.juego.device;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.wars.Inicio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device
{
	static final Duration FRAME = Duration.ofMillis(16);

	public ActivityController<Inicio> controller;
	public Inicio game;
	/** The real time of the last frame (the looper's own clock is Robolectric's). */
	Instant shown = Instant.now();

	@Test
	public void run() throws IOException
	{
		start();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script"))))
		{
			String[] words = line.trim().split("\\s+");
			switch (words[0])
			{
			case "tap":
				tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
				break;
			case "back":
				back();
				break;
			case "frames":
				frames(Integer.parseInt(words[1]));
				break;
			case "restart":
				restart();
				break;
			case "save":
				save(new File(words[1]));
				break;
			default:
				continue;
			}
			System.out.println(line.trim() + " -> " + screen().getClass().getSimpleName());
		}
	}

	/**
	 * Turns the phone on and starts the game.
	 */
	public Inicio start() throws IOException
	{
		File storage = Environment.getExternalStorageDirectory();
		File[] files = new File(System.getProperty("device.files", "stubs/device/sdcard")).listFiles();
		for (File file : files)
			Files.copy(file.toPath(), new File(storage, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		// A display that shows a frame 16 ms or more after the last, not whenever one is asked for.
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(FRAME);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		controller = Robolectric.buildActivity(Inicio.class).setup();
		game = controller.get();
		return game;
	}

	public void frames(int count)
	{
		for (int i = 0; i < count; i++)
		{
			Duration passed;
			while ((passed = Duration.between(shown, Instant.now())).compareTo(FRAME) < 0)
				LockSupport.parkNanos(FRAME.minus(passed).toNanos());
			shown = shown.plus(passed);
			ShadowSystemClock.advanceBy(passed);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/**
	 * One finger at x y of the game's frame, in the render view's own pixels.
	 */
	public void touch(int action, int x, int y)
	{
		View view = ((ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 720f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void back()
	{
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/**
	 * Closes the app and opens it again, as the user would from the launcher.
	 */
	public void restart()
	{
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(Inicio.class).setup();
		game = controller.get();
	}

	public void save(File file) throws IOException
	{
		View root = game.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	public Screen screen()
	{
		return game.getCurrentScreen();
	}
}
