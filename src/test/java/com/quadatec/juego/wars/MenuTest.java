/*
 * Taps through the main menu and the options screen, then checks SaveData, Assets and the file the
 * game writes. savedFile reads .wars from external storage as text. Its first two lines are the
 * effects and music flags, so a toggle is checked by prefix: effects off with music on gives
 * "false\ntrue\n". Some tests begin from mainMenu and others from start.
 */
package com.quadatec.juego.wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.webkit.WebView;

import com.quadatec.juego.framework.Image;
import com.quadatec.juego.framework.Sound;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The main menu and the options screen, as a new user taps through them.
 */
public class MenuTest extends Playing
{
	String savedFile() throws IOException
	{
		// Reads the whole save file, decoded in the platform's default charset.
		return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), ".wars").toPath()));
	}

	@Test
	public void theMainMenuSoundAndMusicTogglesAreSavedAtOnce() throws IOException
	{
		mainMenu();
		Sound click = Assets.clickSound;
		// 42,440 toggles the effects and writes the file at once. Turning them back on loads a new
		// click sound rather than reusing the old one.
		tap(42, 440);
		assertFalse(SaveData.sfxEnabled);
		assertTrue(savedFile().startsWith("false\ntrue\n"));
		tap(42, 440);
		assertTrue(SaveData.sfxEnabled);
		assertNotSame("the effects are loaded again", click, Assets.clickSound);

		tap(42, 370);
		assertFalse(SaveData.musicEnabled);
		assertTrue(savedFile().startsWith("true\nfalse\n"));
	}

	@Test
	public void settingsAndProgressSurviveARestart() throws IOException
	{
		mainMenu();
		// Effects off and slot 2 set to 3 are saved. After Saves.reset and a restart, two frames
		// reach the menu and both values come back from the file.
		tap(42, 440);
		SaveData.setSlot(3, 2);
		SaveData.saveData(game.getFileIO());
		Saves.reset();
		device.restart();
		frames(2);
		showing(MainMenuScreen.class);
		assertFalse(SaveData.sfxEnabled);
		assertEquals(3, SaveData.getSlot(2));
	}

	@Test
	public void continueOpensTheFirstLevelWithTheLowestScoreFromItsImages() throws IOException
	{
		mainMenu();
		// Every level has three stars except levels 45 and 61. Continue opens 45, the earlier of
		// the two levels with the fewest stars.
		java.util.Arrays.fill(SaveData.stars, 3);
		SaveData.stars[60] = 1;
		SaveData.stars[44] = 1;
		tap(350, 130);
		assertEquals(45, ((GameClock) screen()).level.level);
		int ground = Assets.levelBackground.getPixel(400, 750);
		assertTrue("the device's nivel5.jpg is brown, the bundled one green", Color.red(ground) > Color.green(ground));
	}

	@Test
	public void theMenuButtonsOpenTheirScreens() throws IOException
	{
		mainMenu();
		tap(355, 205);
		showing(LevelSelectScreen.class);
		device.back();
		tap(355, 290);
		showing(ModePageOne.class);
		device.back();
		tap(355, 365);
		showing(MainMenuScreen2.class);
		device.back();

		tap(500, 440);
		Intent market = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertTrue(market.getData().toString().startsWith("market://details?id="));
	}

	@Test
	public void theOptionsToggleSoundMusicAndLanguage() throws IOException
	{
		start();
		assertTrue(bannerShown());
		Image background = Assets.backgroundImage;
		// 400,100 turns the effects off and 400,170 the music, and both are saved as false.
		// 400,230 flips the language and reloads the background with a different picture.
		tap(400, 100);
		assertFalse(SaveData.sfxEnabled);
		tap(400, 170);
		assertFalse(SaveData.musicEnabled);
		assertTrue(savedFile().startsWith("false\nfalse\n"));

		boolean spanish = SaveData.spanish;
		tap(400, 230);
		assertEquals(!spanish, SaveData.spanish);
		assertNotSame(background, Assets.backgroundImage);
		assertTrue("another language, another picture", background.getPixel(10, 10) != Assets.backgroundImage.getPixel(10, 10));
	}

	@Test
	public void theSnakeColourCyclesAndItsSpritesAreSwappedOnLeaving() throws IOException
	{
		start();
		Image green = Assets.skin1Head0;
		// After nine taps the colour is 2, but the old sprites stay loaded until 690,440 leaves
		// the screen and frees them.
		for (int i = 0; i < 8; i++)
			tap(400, 300);
		assertEquals(1, SaveData.snakeColour);
		tap(400, 300);
		assertEquals(2, SaveData.snakeColour);
		assertFalse(green.isDisposed());

		tap(690, 440);
		assertTrue(green.isDisposed());
		assertFalse(Assets.skin2Head0.isDisposed());
	}

	@Test
	public void theCreditsOpenTheirLinkAndClose() throws IOException
	{
		start();
		// 355,370 opens the credits and 340,330 their link; 690,440 twice backs out to the main
		// menu.
		tap(355, 370);
		tap(340, 330);
		assertEquals("http://www.freesfx.co.uk/", shadowOf(game).getNextStartedActivity().getData().toString());
		tap(690, 440);
		showing(MainMenuScreen2.class);
		tap(690, 440);
		showing(MainMenuScreen.class);
	}

	@Test
	public void thePrivacyDialogShowsThePolicyUntilAccepted() throws IOException
	{
		start();
		// 355,445 opens a dialog whose WebView loads privacidad.txt from the assets; the accept
		// button closes the dialog.
		tap(355, 445);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		WebView page = dialog.findViewById(R.id.webView);
		assertEquals("file:///android_asset/privacidad.txt", shadowOf(page).getLastLoadedUrl());
		assertTrue(game.getAssets().list("").length > 0 && java.util.Arrays.asList(game.getAssets().list("")).contains("privacidad.txt"));
		dialog.findViewById(R.id.buttonAceptarPrivacidad).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void leavingTheOptionsEndsTheFirstRunAndSavesIt() throws IOException
	{
		start();
		// Leaving the options sets firstRun to false, and the saved file then holds the lines
		// false and 0 in sequence.
		tap(690, 440);
		showing(MainMenuScreen.class);
		assertFalse(SaveData.firstRun);
		assertTrue(savedFile().contains("\nfalse\n0\n"));
	}
}
