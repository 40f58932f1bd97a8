/*
 * Drives the Activity through the Playing base class: the start, menu taps, the back key, banner
 * visibility and the order of screen lifecycle calls. Noting is a screen whose hooks append
 * "name.hook" to a shared list, so a test can read the exact order in which the game calls them.
 * The last test makes ad calls from a separate thread and expects their log lines to appear only
 * after a frame has run.
 */
package com.quadatec.juego.wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Screen;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The Activity side: start, screen switches, the back key, the banner and the lifecycle.
 */
public class AndroidGameTest extends Playing
{
	/**
	 * Notes every call the game makes on it.
	 */
	static class Noting extends Screen
	{
		final String name;
		final List<String> calls;

		Noting(Game game, String name, List<String> calls)
		{
			super(game);
			this.name = name;
			this.calls = calls;
		}

		/**
		 * update and present do nothing, so only the lifecycle hooks and loadAssets write to the
		 * list.
		 */
		public void update(float deltaTime) {}
		public void present(float deltaTime) {}
		public void pause() { calls.add(name + ".pause"); }
		public void resume() { calls.add(name + ".resume"); }
		public void dispose() { calls.add(name + ".dispose"); }
		public void loadAssets() { calls.add(name + ".loadAssets"); }
		public char getType() { return 'p'; }
	}

	@Test
	public void startsWithTheSplashThenLoadsThenShowsOptions() throws IOException
	{
		Saves.reset();
		game = device.start();
		device.frames(1);
		showing(AssetLoadScreen.class);
		assertTrue("the splash is drawn, then freed by the loading screen", Assets.splashImage.isDisposed());
		device.frames(1);
		showing(MainMenuScreen2.class);
	}

	@Test
	public void theBackKeyFollowsTheTypeOfTheScreen() throws IOException
	{
		mainMenu();
		tap(355, 365);
		showing(MainMenuScreen2.class);
		device.back();
		showing(MainMenuScreen.class);

		tap(355, 205);
		tap(160, 305);
		showing(LevelSelectFirstPage.class);
		device.back();
		showing(LevelSelectScreen.class);
		device.back();
		showing(MainMenuScreen.class);

		// Inside a level the back key never changes the screen. On the start panel the state stays
		// Preparado, and once the tap at 360,240 has started play, back switches it to Pausado.
		GameClock level = play(2);
		device.back();
		assertEquals(level, screen());
		assertEquals(GameState.Preparado, level.state);
		tap(360, 240);
		device.back();
		assertEquals(level, screen());
		assertEquals(GameState.Pausado, level.state);

		// On the main menu the back key finishes the Activity.
		game.setScreen(new MainMenuScreen(game));
		assertFalse(game.isFinishing());
		device.back();
		assertTrue(game.isFinishing());
	}

	@Test
	public void theBannerShowsOnMenusAndHidesOnTheLevelMap() throws IOException
	{
		mainMenu();
		assertTrue(bannerShown());
		tap(355, 205);
		assertFalse(bannerShown());
		device.back();
		assertTrue(bannerShown());
	}

	@Test
	public void theOldScreenPausesAndFreesBeforeTheNewOneResumesAndLoads() throws IOException
	{
		mainMenu();
		List<String> calls = new ArrayList<>();
		game.setScreen(new Noting(game, "a", calls));
		// The calls from installing a are cleared, so only the switch from a to b is recorded.
		calls.clear();
		game.setScreen(new Noting(game, "b", calls));
		assertEquals("[a.pause, a.dispose, b.resume, b.loadAssets]", calls.toString());

		calls.clear();
		// Pausing and resuming the Activity reaches only the current screen, b.
		device.controller.pause();
		device.controller.resume();
		assertEquals("[b.pause, b.resume]", calls.toString());
	}

	@Test
	public void theAdManagerPostsItsWorkToTheUiThread() throws Exception
	{
		mainMenu();
		final AdManager ads = new AdManager(game);
		ShadowLog.clear();
		// The three calls are made off the main thread. After join no "ads" line has been logged
		// yet, and only after one frame have all three appeared.
		Thread gameThread = new Thread(new Runnable()
		{
			public void run()
			{
				ads.loadBanner();
				ads.loadInterstitial();
				ads.showInterstitial();
			}
		});
		gameThread.start();
		gameThread.join();
		assertTrue(ShadowLog.getLogsForTag("ads").isEmpty());
		frames(1);
		assertEquals(3, ShadowLog.getLogsForTag("ads").size());
	}
}
