package com.quadatec.juego.android;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.quadatec.juego.framework.Audio;
import com.quadatec.juego.framework.Music;
import com.quadatec.juego.framework.Sound;

import java.io.IOException;

/**
 * Effects go through one SoundPool, music through a MediaPlayer each; both read the app's assets.
 */
public class AndroidAudio implements Audio
{
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity)
	{
		// The volume keys set the music stream while the game is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
	}

	@Override
	public Music newMusic(String fileName)
	{
		try
		{
			return new AndroidMusic(assets.openFd(fileName));
		}
		catch (IOException e)
		{
			throw new RuntimeException("could not load music " + fileName);
		}
	}

	@Override
	public Sound newSound(String fileName)
	{
		try (AssetFileDescriptor descriptor = assets.openFd(fileName))
		{
			return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
		}
		catch (IOException e)
		{
			throw new RuntimeException("could not load sound " + fileName);
		}
	}
}
