/*
 * Checks SaveData's static save-and-load rules against MemoryFile, an in-memory FileIO that holds
 * at most one file, so no disk is touched. Each test starts from the Saves.reset() defaults, and
 * the default Locale is put back afterwards, since the tests change both of these shared states.
 * The tests cover a full round trip, a missing file, short and broken files, and the tallies over
 * the score slots.
 */
package com.quadatec.juego.wars;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quadatec.juego.framework.FileIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The rules of ".wars" and of the score slots.
 */
public class SaveDataTest
{
	/**
	 * One file in memory, or none while file is null.
	 */
	static class MemoryFile implements FileIO
	{
		/**
		 * Null means no file exists yet; writeFile replaces it, and write sets its text directly.
		 */
		ByteArrayOutputStream file;

		public InputStream readFile(String fileName) throws FileNotFoundException
		{
			// Throwing FileNotFoundException here is how the no-file case of the second test is
			// produced.
			if (file == null)
				throw new FileNotFoundException(fileName);
			return new ByteArrayInputStream(file.toByteArray());
		}

		public OutputStream writeFile(String fileName)
		{
			// Each writeFile starts a fresh buffer, so a save replaces the old contents instead of
			// appending to them.
			return file = new ByteArrayOutputStream();
		}

		void write(String text)
		{
			file = new ByteArrayOutputStream();
			file.write(text.getBytes(), 0, text.length());
		}
	}

	/**
	 * JUnit builds a new instance for each test, so each test starts with no file.
	 */
	MemoryFile storage = new MemoryFile();
	/**
	 * Captured before any test changes the default, so that restoreLocale can put it back.
	 */
	Locale locale = Locale.getDefault();

	@Before
	public void defaults()
	{
		Saves.reset();
	}

	@After
	public void restoreLocale()
	{
		Locale.setDefault(locale);
	}

	@Test
	public void everyValueComesBackInItsPlace()
	{
		// Every value except musicEnabled is set away from its reset default, so a value that was
		// left unread would show up after the reset below.
		SaveData.sfxEnabled = false;
		SaveData.spanish = false;
		SaveData.snakeColour = 7;
		SaveData.firstRun = false;
		SaveData.stars[0] = 3;
		SaveData.stars[79] = 2;
		SaveData.specialStars[4] = 1;
		SaveData.saveData(storage);
		// Resetting between the save and the load makes the asserts depend only on what loadData
		// reads back.
		Saves.reset();

		SaveData.loadData(storage);
		assertFalse(SaveData.sfxEnabled);
		assertTrue(SaveData.musicEnabled);
		assertFalse(SaveData.spanish);
		assertEquals(7, SaveData.snakeColour);
		assertFalse(SaveData.firstRun);
		assertEquals(3, SaveData.stars[0]);
		assertEquals(2, SaveData.stars[79]);
		assertArrayEquals(new int[]{0, 0, 0, 0, 1}, SaveData.specialStars);
	}

	@Test
	public void withNoFileTheDefaultsStandAndTheLanguageFollowsTheLocale()
	{
		// The test expects a locale with Spain's country code to choose Spanish, though its
		// language is not Spanish, and the UK locale to choose English.
		Locale.setDefault(new Locale("eu", "ES"));
		SaveData.loadData(storage);
		assertTrue(SaveData.spanish);
		assertTrue(SaveData.firstRun);
		assertEquals(1, SaveData.snakeColour);

		Locale.setDefault(Locale.UK);
		SaveData.loadData(storage);
		assertFalse(SaveData.spanish);
	}

	@Test
	public void aShortOrBrokenFileKeepsWhatItHeldUpToTheBreak()
	{
		Locale.setDefault(new Locale("es"));
		// Only the first two lines, sound effects and then music, are present, so the third line,
		// the language, is missing.
		storage.write("false\ntrue\n");
		SaveData.loadData(storage);
		assertFalse(SaveData.sfxEnabled);
		assertFalse("a missing line reads as false", SaveData.spanish);
		assertEquals(1, SaveData.snakeColour);

		// The lines are read in order: sound effects, music, language, snake colour 4, first run
		// false, and 2 stars for level 1. Then x breaks the number for level 2, so the 3 meant for
		// level 3 is never read.
		storage.write("true\nfalse\ntrue\n4\nfalse\n2\nx\n3\n");
		SaveData.loadData(storage);
		assertEquals(4, SaveData.snakeColour);
		assertFalse(SaveData.firstRun);
		assertEquals(2, SaveData.stars[0]);
		assertEquals("nothing after the broken line is read", 0, SaveData.stars[2]);
	}

	@Test
	public void slotsTalliesAndTheFirstFreeLevel()
	{
		// setSlot takes the stars and then the level. Levels 1, 20 and 21 go to stars[0],
		// stars[19] and stars[20], and level 83 goes to specialStars[2].
		SaveData.setSlot(3, 1);
		SaveData.setSlot(2, 20);
		SaveData.setSlot(1, 21);
		SaveData.setSlot(2, 83);
		assertEquals(3, SaveData.stars[0]);
		assertEquals(2, SaveData.specialStars[2]);
		assertEquals(2, SaveData.getSlot(83));
		// Levels 1 to 20 sum to 3 + 2 = 5. totalStars counts 3 + 2 + 1 = 6 and leaves out the
		// special stars.
		assertEquals(5, SaveData.sumStars(1, 20));
		assertEquals(1, SaveData.sumStars(21, 40));
		assertEquals(6, SaveData.totalStars());
		assertEquals(1, SaveData.countSpecialLevelsWon());
		assertEquals(1, SaveData.firstFreeSlot());

		// With every level starred, the test expects 80, the last level.
		java.util.Arrays.fill(SaveData.stars, 1);
		assertEquals(80, SaveData.firstFreeSlot());
	}
}
