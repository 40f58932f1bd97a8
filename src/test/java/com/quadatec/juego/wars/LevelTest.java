/*
 * Plays whole levels through the Playing base class. playLevel reaches the main menu, starts level
 * n and runs one frame, so the start panel is drawn. The music player is read by reflection from
 * AndroidMusic's player field to check looping, volume and playback. The assertions read the
 * GameClock's state, its GameBoard through level.level, and what drawn recorded during the latest
 * frames.
 */
package com.quadatec.juego.wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.quadatec.juego.android.AndroidMusic;
import com.quadatec.juego.framework.Image;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Level 4 (and level 1's tutorial) played from the start panel to the end.
 */
public class LevelTest extends Playing
{
	GameClock level;

	void playLevel(int n) throws IOException
	{
		mainMenu();
		level = play(n);
		frames(1);
	}

	MediaPlayer music() throws ReflectiveOperationException
	{
		// Reads the private field through reflection; the lookup throws if the field is renamed.
		Field player = AndroidMusic.class.getDeclaredField("player");
		player.setAccessible(true);
		return (MediaPlayer) player.get(Assets.musicTrack);
	}

	ScalableSprite head()
	{
		return (ScalableSprite) Snake.segments.get(0);
	}

	/**
	 * Lays the body out in a line behind the head, so no part stands on another and the snake is
	 * not immune.
	 */
	void stretch(int x, int y)
	{
		for (int i = 0; i < Snake.segments.size(); i++)
		{
			ScalableSprite part = (ScalableSprite) Snake.segments.get(i);
			part.x = x;
			// Unlike GameBoardTest's stretch, the body runs upward (sprite i at y - 4i), and the
			// heading is left as it is.
			part.y = y - 4 * i;
		}
	}

	@Test
	public void theStartPanelShowsTheLevelItsObjectivesAndHelpInTheChosenLanguage() throws IOException
	{
		playLevel(4);
		assertTrue(drawn.texts.containsAll(java.util.Arrays.asList("Level 4", "Objectives:", ": 100", ": 1", ": 4")));
		// The language switch shows on the next frame, with no tap needed.
		SaveData.spanish = true;
		drawn.clear();
		frames(1);
		assertTrue(drawn.texts.containsAll(java.util.Arrays.asList("Nivel 4", "Objetivos:")));

		// 510,140 opens objective help pages 2, 8 and 7. 690,440 closes them and frees page 7, and
		// the panel returns with the level still waiting.
		tap(510, 140);
		drawn.clear();
		frames(1);
		assertTrue(drawn.images.contains(Assets.objectiveHelp2) && drawn.images.contains(Assets.objectiveHelp8)
				&& drawn.images.contains(Assets.objectiveHelp7));
		tap(690, 440);
		assertTrue(Assets.objectiveHelp7.isDisposed());
		drawn.clear();
		frames(1);
		assertTrue(drawn.images.contains(Assets.panel));
		assertEquals(GameState.Preparado, level.state);
	}

	@Test
	public void theStartPanelTogglesSoundAndMusicAndAnyOtherTapStarts() throws Exception
	{
		playLevel(4);
		assertFalse(bannerShown());
		// Entering a level hides the banner, holds a wake lock and loops the music at volume 0.1.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		MediaPlayer song = music();
		assertTrue(song.isLooping());
		assertEquals(0.1f, shadowOf(song).getLeftVolume(), 0.001f);

		// On the panel, 30,440 toggles the effects and 30,370 the music; neither tap starts the
		// level.
		tap(30, 440);
		assertFalse(SaveData.sfxEnabled);
		tap(30, 370);
		assertFalse(SaveData.musicEnabled);
		tap(30, 370);
		assertTrue(SaveData.musicEnabled);
		assertEquals(GameState.Preparado, level.state);

		tap(360, 240);
		assertEquals(GameState.Ejecutandose, level.state);
		assertTrue(music().isPlaying());
		// Over a second of sleep lets the timer count at least once without any frame being run.
		Thread.sleep(1300);
		assertTrue("the timer runs", GameClock.timer.getCount() > 0);
	}

	@Test
	public void theCameraFollowsTheHeadAndTheBottomCornersTurnTheSnake() throws IOException
	{
		playLevel(4);
		Rect view = game.getGraphics().getViewport();
		// The view starts out covering x 280 to 1000 and y 160 to 640 of the 1000 px level.
		assertEquals(new Rect(280, 160, 1000, 640), view);
		tap(360, 240);
		stretch(780, 600);
		frames(10);
		Rect moved = game.getGraphics().getViewport();
		assertTrue("the head went down near the bottom edge, and the camera with it", moved.top > view.top);
		assertEquals(1000, moved.right);

		int heading = level.level.player.heading;
		// One touch at the bottom left turns the heading one step down. After two touches at the
		// bottom right and one frame, the heading is one step above where it began.
		device.touch(MotionEvent.ACTION_DOWN, 60, 420);
		frames(1);
		assertEquals(heading - 1, level.level.player.heading);
		device.touch(MotionEvent.ACTION_DOWN, 660, 420);
		device.touch(MotionEvent.ACTION_DOWN, 660, 420);
		frames(1);
		assertEquals(heading + 1, level.level.player.heading);

		ScalableSprite enemy = (ScalableSprite) ((EnemySnake) GameBoard.enemySnakes.get(0)).segments.get(0);
		int x = enemy.x;
		int y = enemy.y;
		frames(10);
		assertTrue("the enemies move", enemy.x != x || enemy.y != y);

		// The head steps down to the bottom wall from the edge of the camera's band: the camera
		// follows it until the head is within 160 px of the level's bottom edge.
		level.level.tickInterval = 100;
		// With an interval of 100 the frames run no tick, so only stretch moves the head, 5 px per
		// frame.
		level.level.player.stepY = 5;
		Rect stopped = null;
		for (int down = game.getGraphics().getViewport().bottom - 165; down <= 860; down += 5)
		{
			stretch(780, down);
			frames(1);
			// stopped is the view at the first step past 840, which is 160 px from the 1000 px
			// edge. Every later step must leave the view unchanged.
			if (stopped == null && down > 840)
				stopped = game.getGraphics().getViewport();
		}
		assertTrue(stopped.bottom > 990);
		assertEquals(stopped, game.getGraphics().getViewport());
	}

	@Test
	public void eatingScoresAndTheBarShowsEachObjectiveInGreenOrRed() throws IOException
	{
		playLevel(4);
		tap(360, 240);
		stretch(780, 500);
		int length = Snake.segments.size();
		// Only the hole is kept, and a score item is placed 15 px below the head, where six frames
		// reach it: 10 points and 4 more sprites. The bar shows 10 of 100 in red (unmet) and
		// damage 0 of 4 in green (met).
		GameBoard.objects.subList(1, GameBoard.objects.size()).clear();
		GameBoard.objects.add(new BonusItem(780, 515, 0));
		frames(6);
		assertEquals(10, level.level.score);
		assertEquals(length + 4, Snake.segments.size());
		assertEquals(Color.RED, drawn.colourOf(": 10 / 100"));
		assertEquals(Color.GREEN, drawn.colourOf(": 0 / 4"));

		// At count 20 the bonus window opens, and its banner and one of the hole's glow frames are
		// drawn.
		GameClock.timer.count = 20;
		drawn.clear();
		frames(6);
		assertTrue(level.level.inBonusWindow);
		assertTrue(drawn.images.contains(Assets.bonusBanner));
		assertTrue("the hole opens", drawn.images.contains(Assets.glow0) || drawn.images.contains(Assets.glow1)
				|| drawn.images.contains(Assets.glow2));
	}

	@Test
	public void levelOneTeachesItsTutorialPagesInOrder() throws Exception
	{
		playLevel(1);
		tap(360, 240);
		// Each page shows after one frame, and a tap at 360,440 moves on to the next.
		Image[] pages = {Assets.tutorialPage1, Assets.tutorialPage2, Assets.tutorialPage3, Assets.tutorialPage4};
		for (Image page : pages)
		{
			drawn.clear();
			frames(1);
			assertTrue(drawn.images.contains(page));
			tap(360, 440);
		}
		frames(1);
		assertEquals(GameState.Ejecutandose, level.state);
		assertTrue("the music goes on with play", music().isPlaying());

		// The later pages come only as play meets their condition: a collision won for page 5, a
		// score of 30 for page 6, and nine growths for page 7.
		level.level.collisionsWon = 1;
		drawn.clear();
		frames(2);
		assertTrue(drawn.images.contains(Assets.tutorialPage5));
		tap(360, 440);
		level.level.score = 30;
		drawn.clear();
		frames(2);
		assertTrue(drawn.images.contains(Assets.tutorialPage6));
		tap(360, 440);
		for (int i = 0; i < 9; i++)
			level.level.player.grow();
		drawn.clear();
		frames(2);
		assertTrue(drawn.images.contains(Assets.tutorialPage7));
		tap(360, 440);
		frames(1);
		assertEquals(GameState.Ejecutandose, level.state);
		// Closing the last page sets bonusStart five counts ahead of the clock.
		assertEquals(GameClock.timer.getCount() + 5, level.level.bonusStart);
	}

	@Test
	public void pauseResumesOrLeavesAndTheBackKeyAndTheActivityPauseToo() throws Exception
	{
		playLevel(4);
		// 360,440 pauses play and the music stops. Help opens and closes as on the panel, and
		// 360,310 resumes play and the music.
		tap(360, 240);
		tap(360, 440);
		assertEquals(GameState.Pausado, level.state);
		frames(1);
		assertFalse(music().isPlaying());
		tap(510, 140);
		drawn.clear();
		frames(1);
		assertTrue(drawn.images.contains(Assets.objectiveHelp8));
		tap(690, 440);
		tap(30, 440);
		assertFalse(SaveData.sfxEnabled);
		tap(360, 310);
		assertEquals(GameState.Ejecutandose, level.state);
		assertTrue(music().isPlaying());

		// The back key pauses, and after resuming, an Activity pause also leaves the level paused.
		device.back();
		assertEquals(GameState.Pausado, level.state);
		tap(360, 310);
		device.controller.pause();
		assertEquals(GameState.Pausado, level.state);
		device.controller.resume();

		MediaPlayer song = music();
		// 360,395 quits to the menu. The music stops, the wake lock is released, and the timer
		// stays stopped even after resume() and over a second of sleep.
		tap(360, 395);
		showing(MainMenuScreen.class);
		assertFalse(song.isPlaying());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		int count = GameClock.timer.getCount();
		GameClock.timer.resume();
		Thread.sleep(1300);
		assertEquals("the timer is stopped", count, GameClock.timer.getCount());
	}

	@Test
	public void aWallEndsTheGameWithNoStars() throws IOException
	{
		playLevel(4);
		tap(360, 240);
		// Heading 6 is down, and at y 860 the head is inside the bottom wall, so the game ends
		// lost and level 4 keeps 0 stars.
		level.level.player.heading = 6;
		stretch(780, 860);
		frames(6);
		assertEquals(GameState.FinJuego, level.state);
		drawn.clear();
		frames(1);
		assertTrue(drawn.images.contains(Assets.stars0) && drawn.images.contains(Assets.gameOverLabel));
		tap(360, 440);
		showing(LevelSelectFirstPage.class);
		assertEquals(0, SaveData.stars[3]);
	}

	@Test
	public void theHoleEndsTheLevelWithTheStarsOfTheMetObjectivesAndKeepsTheBest() throws IOException
	{
		playLevel(4);
		tap(360, 240);
		// Count 20 and a score of 100 meet two objectives, and the head at 240,250 heading up
		// reaches the hole.
		GameClock.timer.count = 20;
		level.level.score = 100;
		level.level.player.heading = 0;
		stretch(240, 250);
		frames(6);
		assertEquals(GameState.FinNivel, level.state);
		assertEquals(2, level.level.conditionCount);
		drawn.clear();
		frames(1);
		assertTrue(drawn.images.contains(Assets.stars2) && drawn.images.contains(Assets.levelCompleteLabel));

		tap(360, 440);
		showing(LevelSelectFirstPage.class);
		assertEquals(2, SaveData.stars[3]);
		drawn.clear();
		frames(1);
		assertTrue("level 4's icon shows two stars", drawn.cuts.contains("192,0"));
		// A lower count on pause does not replace the best of 2 stars.
		level.level.conditionCount = 1;
		level.pause();
		assertEquals(2, SaveData.stars[3]);
	}
}
