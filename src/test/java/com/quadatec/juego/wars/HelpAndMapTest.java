/*
 * Taps through the help pages, the level map, the level pages and the special levels, reading from
 * drawn what one frame drew and checking which screen is showing. SaveData.stars is indexed by
 * level minus one, so stars[79] is level 80. Each test sets it before opening a screen, then
 * clears drawn and runs one frame, so the lists hold only that frame's draws.
 */
package com.quadatec.juego.wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quadatec.juego.framework.Screen;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

/**
 * The help pages, the level map, the level pages and the special levels.
 */
public class HelpAndMapTest extends Playing
{
	@Test
	public void theNineHelpPagesGoForwardAndBackAndTheLastReturnsToTheMenu() throws IOException
	{
		mainMenu();
		// 355,290 on the main menu opens the help.
		tap(355, 290);
		Class[] pages = {ModePageOne.class, ModePageTwo.class, WarsStage3Screen.class, WarsStage4Screen.class,
				WarsStage5Screen.class, WarsStage6Screen.class, WarsStage7Screen.class, WarsStage8Screen.class,
				WarsStage9Screen.class};
		for (int i = 0; i < pages.length; i++)
		{
			showing(pages[i]);
			assertTrue(bannerShown());
			// From each page after the first, the left arrow goes back and the right arrow
			// returns, before the right arrow moves on to the next page.
			if (i > 0)
			{
				tap(30, 440);
				showing(pages[i - 1]);
				tap(690, 440);
			}
			tap(690, 440);
		}
		// Past the ninth page the menu returns and the last help image has been freed.
		showing(MainMenuScreen.class);
		assertTrue(Assets.helpPage9.isDisposed());
	}

	@Test
	public void theLevelMapShowsTheTalliesAndOpensEachChapter() throws IOException
	{
		mainMenu();
		SaveData.stars[0] = 3;
		SaveData.stars[19] = 2;
		SaveData.stars[20] = 1;
		SaveData.stars[79] = 3;
		SaveData.specialStars[1] = 2;
		tap(355, 205);
		drawn.clear();
		frames(1);
		// Each chapter of 20 levels is out of 60 stars: 3 + 2 for levels 1 and 20, 1 for level 21,
		// none for levels 41 to 60, and 3 for level 80. The special tally reads 1/5.
		assertEquals(Arrays.asList("5/60", "1/60", "0/60", "3/60", "1/5"), drawn.texts);

		// Map spots, paired by index with the screen each opens; back from each one returns to the
		// map.
		int[][] places = {{160, 305}, {180, 235}, {235, 135}, {330, 115}, {470, 180}};
		Class[] opened = {LevelSelectFirstPage.class, LevelSelectSecondPage.class, ChapterTwoScreen.class,
				ChapterThreeScreen.class, SpecialLevelsScreen.class};
		for (int i = 0; i < places.length; i++)
		{
			tap(places[i][0], places[i][1]);
			showing(opened[i]);
			assertFalse(bannerShown());
			device.back();
			showing(LevelSelectScreen.class);
		}
		// 42,440 leaves the map for the main menu.
		tap(42, 440);
		showing(MainMenuScreen.class);
	}

	@Test
	public void levelPagesShowStarsLockLaterLevelsAndOpenTheFreeOnes() throws IOException
	{
		mainMenu();
		SaveData.stars[0] = 2;
		SaveData.stars[1] = 3;
		tap(355, 205);
		tap(160, 305);
		drawn.clear();
		frames(1);
		// Icons of levels 1 to 5: two stars, three stars, open, then locked.
		assertEquals(Arrays.asList("0,257", "64,193", "192,0", "0,0", "288,0", "60,0", "0,0", "120,0", "384,0", "180,0"),
				drawn.cuts.subList(0, 10));

		// A tap at 460,110 leaves the page in place, while 360,110 opens level 3, the first level
		// with no stars.
		tap(460, 110);
		showing(LevelSelectFirstPage.class);
		tap(360, 110);
		assertEquals(3, ((GameClock) screen()).level.level);
	}

	@Test
	public void theArrowsMoveBetweenTheLevelPages() throws IOException
	{
		mainMenu();
		tap(355, 205);
		tap(160, 305);
		// The right arrow walks from the first page to the map. After three steps from the first
		// page, the left arrow walks back down to the first page.
		Class[] pages = {LevelSelectSecondPage.class, ChapterTwoScreen.class, ChapterThreeScreen.class, LevelSelectScreen.class};
		for (Class page : pages)
		{
			tap(680, 440);
			showing(page);
		}
		tap(160, 305);
		tap(680, 440);
		tap(680, 440);
		tap(680, 440);
		for (Class page : new Class[]{ChapterTwoScreen.class, LevelSelectSecondPage.class, LevelSelectFirstPage.class})
		{
			tap(42, 440);
			showing(page);
		}
	}

	@Test
	public void specialLevelsOpenAsTheTotalScoreGrows() throws IOException
	{
		mainMenu();
		SaveData.specialStars[0] = 3;
		tap(355, 205);
		tap(470, 180);
		drawn.clear();
		frames(1);
		// Four padlocks stand for the four special buttons still closed.
		assertTrue("level 81's bar shows three stars", drawn.cuts.contains("0,72"));
		assertEquals(4, java.util.Collections.frequency(drawn.images, Assets.padlock));

		int[][] buttons = {{290, 290}, {385, 150}, {455, 290}, {560, 150}};
		for (int i = 0; i < buttons.length; i++)
		{
			tap(buttons[i][0], buttons[i][1]);
			showing(SpecialLevelsScreen.class);
			// Before the retry, levels 1 to 20(i + 1) get three stars each. For example, at i = 0
			// levels 1 to 20 make 60 stars, and the second tap opens level 82.
			Arrays.fill(SaveData.stars, 0, 20 * (i + 1), 3);
			tap(buttons[i][0], buttons[i][1]);
			assertEquals(82 + i, ((GameClock) screen()).level.level);
			// A fresh special screen for the next button.
			game.setScreen(new SpecialLevelsScreen(game));
		}
		tap(188, 150);
		assertEquals(81, ((GameClock) screen()).level.level);
	}
}
