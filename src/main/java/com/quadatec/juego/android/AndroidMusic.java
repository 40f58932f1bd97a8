package com.quadatec.juego.android;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.quadatec.juego.framework.Music;

import java.io.IOException;

/**
 * Plays one asset through a MediaPlayer. prepared records whether start() can run without calling
 * prepare() first.
 */
public class AndroidMusic implements MediaPlayer.OnCompletionListener, Music 
{
	MediaPlayer player;
	boolean prepared =false;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) 
	{
		player = new MediaPlayer();
		try 
		{
			player.setDataSource(assetDescriptor.getFileDescriptor(),assetDescriptor.getStartOffset(),assetDescriptor.getLength());
			// prepare() blocks until the player is ready. An IOException from loading becomes an
			// unchecked error, so a bad asset fails here rather than in play().
			player.prepare();
			prepared = true;
			player.setOnCompletionListener(this);
	
		} 
		catch (IOException e) 
		{
			throw new RuntimeException("could not load music");
		} 
	}

	
	@Override
	public void play() 
	{
		if(player.isPlaying()) return;
		try 
		{
			synchronized(this)
			{
				// stop() and onCompletion() stop the player and clear prepared, so the next play()
				// prepares again before starting.
				if(!prepared)
				{
					player.prepare();
				}
				player.start();
			}				
		} 
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}					
	}

	@Override
	public void setVolume(float v)
	{
		player.setVolume(v, v);
		
	}
	
	@Override
	public void setLooping(boolean looping) 
	{
		player.setLooping(looping);		
	}


	@Override
	public void stop() 
	{
		player.stop();
		synchronized (this)
		{
			prepared = false;
		}
	}


	@Override
	public void pause()
	{
		if(player.isPlaying())
		player.pause();		
	}

	@Override
	public void dispose()
	{
		if(player.isPlaying())
			player.stop();
		
		player.release();
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) 
	{
		// Uses the same monitor as play() and stop(), so prepared is only read and written under
		// this lock. A completed player cannot prepare again until it is stopped.
		synchronized(this)
		{
			player.stop();
			prepared = false;
		}
	}

}
