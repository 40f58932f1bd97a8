/*
 * Plays or unloads one sample in a shared SoundPool by its id. play uses equal left and right
 * volume, priority 0, no loop and rate 1.
 */
package com.quadatec.juego.android;

import android.media.SoundPool;

import com.quadatec.juego.framework.Sound;

public class AndroidSound implements Sound
{
	int soundId; 
	SoundPool soundPool;
	
	public AndroidSound(SoundPool soundPool, int soundId)
	{
		this.soundId=soundId;
		this.soundPool=soundPool;
	}
	
	@Override
	public void dispose()
	{
		soundPool.unload(soundId);
		
	}
	
	@Override
	public void play(float volume)
	{
		soundPool.play(soundId, volume, volume, 0, 0, 1);
		
		
	}

}
