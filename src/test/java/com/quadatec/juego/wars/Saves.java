package com.quadatec.juego.wars;

import java.util.Arrays;

/**
 * SaveData's values are static and outlive a test: this puts back the ones it starts with.
 */
class Saves
{
	static void reset()
	{
		SaveData.sfxEnabled = true;
		SaveData.musicEnabled = true;
		SaveData.spanish = true;
		SaveData.snakeColour = 1;
		SaveData.firstRun = true;
		Arrays.fill(SaveData.stars, 0);
		Arrays.fill(SaveData.specialStars, 0);
	}
}
