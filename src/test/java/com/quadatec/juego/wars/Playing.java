package com.quadatec.juego.wars;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.quadatec.juego.device.Device;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.android.Drawn;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * The game started on the device stand-in, as a person starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Playing
{
	final Device device = new Device();
	Inicio game;
	Drawn drawn;

	/**
	 * A first start, with no save file: splash, loading, options.
	 */
	void start() throws IOException
	{
		Saves.reset();
		game = device.start();
		drawn = Drawn.on(game);
		device.frames(2);
	}

	/**
	 * The main menu, after the first start's options screen was left.
	 */
	void mainMenu() throws IOException
	{
		start();
		tap(690, 440);
		showing(MainMenuScreen.class);
	}

	void tap(int x, int y)
	{
		device.tap(x, y);
	}

	void frames(int count)
	{
		device.frames(count);
	}

	Screen screen()
	{
		return device.screen();
	}

	void showing(Class<? extends Screen> kind)
	{
		assertEquals(kind, screen().getClass());
	}

	/**
	 * The banner is laid out over the render view, in the same layout.
	 */
	boolean bannerShown()
	{
		View layout = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		return ((ViewGroup) layout).getChildAt(1).getVisibility() == View.VISIBLE;
	}

	/**
	 * Opens level n from the main menu's continue button, which picks the first level with no
	 * stars.
	 */
	GameClock play(int n)
	{
		java.util.Arrays.fill(SaveData.stars, 0, n - 1, 1);
		tap(350, 130);
		showing(GameClock.class);
		assertEquals(n, ((GameClock) screen()).level.level);
		return (GameClock) screen();
	}
}
