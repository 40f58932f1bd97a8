/*
 * Runs GameBoard's per-tick rules with no screen. The setup loads level 4's wall image through a 1
 * x 1 bitmap graphics, installs a fresh TickCounter, then empties the static enemy list and every
 * object after index 0. Snake.segments, GameBoard.objects and GameBoard.enemySnakes are static, so
 * each test relies on the setup rebuilding them, and a test that calls the setup again partway
 * through starts a second scenario on clean lists. The helpers lay the body out in a vertical line
 * and run exactly one tick at a time.
 */
package com.quadatec.juego.wars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.quadatec.juego.android.AndroidGraphics;
import com.quadatec.juego.framework.PixmapFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * GameBoard's rules on level 4 (1000 x 1000, walls 128 px deep at the edges, the hole at 240,240).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameBoardTest
{
	GameBoard board;

	@Before
	public void levelFourWithNoEnemiesAndNoItems()
	{
		Saves.reset();
		SaveData.sfxEnabled = false;
		Assets.levelWall = new AndroidGraphics(RuntimeEnvironment.getApplication().getAssets(),
				Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).newPixmap("nivel4_muro.png", PixmapFormat.ARGB4444);
		// The tests later write count directly and read it as seconds, for example count 9 as
		// "after nine seconds".
		GameClock.timer = new TickCounter(1, 1000);
		board = new GameBoard(4);
		GameBoard.enemySnakes.clear();
		// Keeps only object 0, the hole, so no spawned item is met by accident.
		GameBoard.objects.subList(1, GameBoard.objects.size()).clear();
	}

	void tick()
	{
		// A delta just over one interval runs one tick; the last test passes two intervals plus a
		// little to run two ticks.
		board.update(board.tickInterval + 0.001f);
	}

	ScalableSprite head()
	{
		return (ScalableSprite) Snake.segments.get(0);
	}

	int parts()
	{
		// Sprites after the head, four per part. For example, 21 sprites give (21 - 1) / 4 = 5
		// parts.
		return (Snake.segments.size() - 1) / 4;
	}

	/**
	 * The head at x y going up, the body in a line below it, so no part stands on another.
	 */
	void stretch(int x, int y)
	{
		// Heading 0 is up. Sprite i goes at y + 4i, so the head leads and the body trails below
		// it.
		board.player.heading = 0;
		for (int i = 0; i < Snake.segments.size(); i++)
		{
			ScalableSprite part = (ScalableSprite) Snake.segments.get(i);
			part.x = x;
			part.y = y + 4 * i;
		}
	}

	/**
	 * Something just above the head, met on the next tick.
	 */
	void ahead(GameObject thing)
	{
		stretch(500, 500);
		GameBoard.objects.add(thing);
		tick();
	}

	void reachTheHole()
	{
		((GameObject) GameBoard.objects.get(0)).active = true;
		stretch(235, 250);
		tick();
	}

	@Test
	public void fourItemsSpawnClearOfWallsAndOneMoreWhenItsTimeComes()
	{
		GameBoard fresh = new GameBoard(4);
		// The hole plus four spawned items.
		assertEquals(5, GameBoard.objects.size());
		for (Object spawned : GameBoard.objects.subList(1, 5))
		{
			GameObject item = (GameObject) spawned;
			// Every item lies between 192 and 840 on both axes, clear of the 128 px walls, and
			// WallFinder finds no wall for a 32 x 32 box at its place.
			assertTrue(item.x >= 192 && item.x < 840 && item.y >= 192 && item.y < 840);
			assertNull(WallFinder.findWallNearLoot(item.x, item.y, 32, 32));
		}
		// With the clock at 6, the next tick spawns a fifth item.
		GameClock.timer.count = 6;
		fresh.update(fresh.tickInterval + 0.001f);
		assertEquals(6, GameBoard.objects.size());
	}

	@Test
	public void scoreItemsGrowAndSpeedUpSpeedItemsBoostAndCratesGrowThreeOrFive()
	{
		int parts = parts();
		// From a score of 70, a tier-2 item adds 10 points and one part. Reaching 80, a multiple
		// of the level's interval, drops tickInterval to 0.07, and the next item, at 90, leaves it
		// there.
		board.score = 70;
		ahead(new BonusItem(500, 480, 2));
		assertEquals(80, board.score);
		assertEquals(parts + 1, parts());
		assertEquals("80 is a multiple of level 4's interval", 0.07f, board.tickInterval, 0.0001f);
		ahead(new BonusItem(500, 480, 2));
		assertEquals(0.07f, board.tickInterval, 0.0001f);

		// The tier-5 item adds no score. Two ticks later the boost shows as a step of -8 upward.
		ahead(new BonusItem(500, 480, 5));
		assertEquals(90, board.score);
		tick();
		tick();
		assertEquals(-8, board.player.stepY);

		parts = parts();
		// A tier-0 crate adds 3 parts and a tier-1 crate 5 more, 8 in all over the saved count.
		ahead(new Crate(500, 480, 0));
		assertEquals(parts + 3, parts());
		ahead(new Crate(500, 480, 1));
		assertEquals(parts + 8, parts());

		// The body is padded to 1000 sprites; eating once more then ends the level won.
		while (Snake.segments.size() < 1000)
			Snake.segments.add(new ScalableSprite(0, 0, 1, -1, false, 's'));
		ahead(new BonusItem(500, 480, 0));
		assertTrue("a snake of 1000 sprites has finished the level", board.levelComplete && board.gameOver);
	}

	@Test
	public void aControlZoneTakesThePlayersColourOnce()
	{
		// The zone's frame takes the player's colour. Met a second time, it is not counted again.
		TileSpriteZ zone = new TileSpriteZ(500, 480, 0);
		ahead(zone);
		assertEquals(SaveData.snakeColour, zone.frameIndex);
		ahead(zone);
		assertEquals(1, board.zonesCaptured);
	}

	@Test
	public void itemsGiveFiveOrTenSecondsOfImmunity()
	{
		// For each tier, whether the snake is still immune at count 9 after immunity began at 0:
		// the five seconds of tier 0 have run out, the ten of tier 1 have not.
		boolean[] immuneAfterNineSeconds = new boolean[2];
		for (int tier = 0; tier < 2; tier++)
		{
			GameClock.timer.count = 0;
			ahead(new Item(500, 480, tier));
			tick();
			assertTrue(board.player.isImmune());
			GameClock.timer.count = 9;
			stretch(500, 500);
			tick();
			tick();
			immuneAfterNineSeconds[tier] = board.player.isImmune();
		}
		assertEquals("[false, true]", Arrays.toString(immuneAfterNineSeconds));
	}

	@Test
	public void aWallEndsTheGameUnlessTheSnakeIsImmuneThenItBounces()
	{
		// With immunity, the head at y 125 lies inside the top wall. The tick turns the heading
		// from 0 to 6 instead of ending the game, and the head moves back below 125.
		board.player.startImmunity(5);
		stretch(500, 125);
		tick();
		assertFalse(board.gameOver);
		assertEquals("turned back down", 6, board.player.heading);
		assertTrue(head().y > 125);

		// Count 20 is past the five seconds, so the tick at y 300 lets immunity lapse, and the
		// same wall then ends the game lost.
		GameClock.timer.count = 20;
		stretch(500, 300);
		tick();
		stretch(500, 125);
		tick();
		assertTrue(board.gameOver);
		assertFalse(board.levelComplete);
	}

	@Test
	public void hittingItsOwnBodyCutsTheTailAndCountsEachPartOnce()
	{
		// Sprite 19 is moved up to y 490, just above the head at 500. The head meets its own body,
		// 5 parts remain and damageTaken counts 3.
		board.player = new Snake(500, 500, 8, 0, 1);
		stretch(500, 500);
		((ScalableSprite) Snake.segments.get(19)).y = 490;
		tick();
		assertEquals(5, parts());
		assertEquals(3, board.damageTaken);
	}

	@Test
	public void aHeadOnCrashKillsAnEnemyWithNoBody()
	{
		// Level 4's first enemy, stripped to its head and placed 30 px above the player's head.
		// The crash destroys it and gives one win, one elimination, 10 points and one part.
		EnemySnake enemy = (EnemySnake) new LevelData().getEnemySnakes(4).get(0);
		enemy.segments.subList(1, enemy.segments.size()).clear();
		((ScalableSprite) enemy.segments.get(0)).x = 500;
		((ScalableSprite) enemy.segments.get(0)).y = 470;
		GameBoard.enemySnakes.add(enemy);
		int parts = parts();
		stretch(500, 500);
		tick();
		assertTrue(enemy.isDestroyed());
		assertEquals(1, board.collisionsWon);
		assertEquals(1, board.eliminations);
		assertEquals(10, board.score);
		assertEquals(parts + 1, parts());
	}

	@Test
	public void theSizeRaceGoesToWhoReachesTheLimitFirst()
	{
		// With a limit of 8, the crate's growth brings the player to the limit first, which
		// decides the race in the player's favour.
		board.sizeRaceDecided = false;
		board.sizeLimit = 8;
		ahead(new Crate(500, 480, 0));
		assertTrue(board.sizeReached);
		assertTrue(board.sizeRaceDecided);

		// Second case on a rebuilt board: an enemy grown eight times stands in the race with a
		// limit of 10, so the race ends decided but the player has not reached the limit.
		levelFourWithNoEnemiesAndNoItems();
		EnemySnake big = (EnemySnake) new LevelData().getEnemySnakes(4).get(0);
		for (int i = 0; i < 8; i++)
			big.grow();
		GameBoard.enemySnakes.add(big);
		board.sizeRaceDecided = false;
		board.sizeLimit = 10;
		ahead(new Crate(500, 480, 0));
		assertFalse(board.sizeReached);
		assertTrue(board.sizeRaceDecided);
	}

	@Test
	public void theHoleEndsTheLevelWithOneStarPerObjectiveMet()
	{
		// With level 4's own objectives, reaching the hole completes the level.
		reachTheHole();
		assertTrue(board.levelComplete);
		assertEquals("only 'damage at most 4' holds", 1, board.conditionCount);

		levelFourWithNoEnemiesAndNoItems();
		// Eighteen objectives set by hand. The counters below are chosen so that exactly eight of
		// them hold when the hole is reached.
		board.conditions = new ArrayList(Arrays.asList(new Point(0, 10), new Point(6, 10), new Point(5, 2),
				new Point(4, 3), new Point(17, 1), new Point(12, 0), new Point(14, 1), new Point(15, 1),
				new Point(13, 1), new Point(7, 0), new Point(1, 7), new Point(2, 10), new Point(3, 1),
				new Point(8, 1), new Point(9, 1), new Point(10, 1), new Point(11, 1), new Point(16, 1)));
		GameClock.timer.count = 5;
		board.destroyCount = 3;
		board.score = 10;
		board.headOnKills = 1;
		reachTheHole();
		// Met: time at most 10, at least 3 destroyed, fewer than 1 enemy alive, size kept, one snake
		// in the hole at most, no damage, score 10, one head-on win.
		assertEquals(8, board.conditionCount);
	}

	@Test
	public void aFrameOfSeveralTicksStopsAtTheTickThatEndsTheGame()
	{
		// After the enemy's move on the first tick, its fifth part lies just above the head's
		// path: met on the second tick, not the first. The rest is far away, no two parts together.
		EnemySnake enemy = (EnemySnake) new LevelData().getEnemySnakes(4).get(0);
		// Sprites 1 to 18 form a row at y 225 running left from x 392 to x 256 in 8 px steps; the
		// others sit at y 600 from x 600 in 30 px steps.
		for (int i = 0; i < enemy.segments.size(); i++)
		{
			boolean line = i > 0 && i < 19;
			((ScalableSprite) enemy.segments.get(i)).x = line ? 400 - 8 * i : 600 + 30 * i;
			((ScalableSprite) enemy.segments.get(i)).y = line ? 225 : 600;
		}
		GameBoard.enemySnakes.add(enemy);
		((GameObject) GameBoard.objects.get(0)).active = true;
		stretch(235, 250);
		// One update worth two ticks. The first tick puts the head in the hole and ends the level,
		// so the enemy part that would be met on the second tick never counts.
		board.update(2 * board.tickInterval + 0.002f);
		assertTrue(board.levelComplete && board.gameOver);
	}

	@Test
	public void withHolesInPlayTheHoleEndsTheGameEvenWithNothingMet()
	{
		// Three objectives, none of which holds here. With hasHoles set, reaching the hole still
		// ends the game, but not as a completed level.
		board.hasHoles = true;
		board.conditions = new ArrayList(Arrays.asList(new Point(2, 100), new Point(8, 1), new Point(13, 0)));
		reachTheHole();
		assertTrue(board.gameOver);
		assertFalse(board.levelComplete);
		assertEquals(0, board.conditionCount);
	}

	@Test
	public void everyEnemyOfEveryLevelCarriesItsOwnIndexAsItsId()
	{
		// Levels 1 to 85: each enemy's snakeId must equal its index in the level's list.
		for (int level = 1; level <= 85; level++)
		{
			ArrayList enemies = new LevelData().getEnemySnakes(level);
			for (int i = 0; i < enemies.size(); i++)
				assertEquals("level " + level, i, ((EnemySnake) enemies.get(i)).snakeId);
		}
	}
}
