/*
 * Runs AndroidMusic against Robolectric's ShadowMediaPlayer to check that a track which has
 * finished can be started again without a call its state forbids.
 */
package com.quadatec.juego.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;

/**
 * A music track on a media player that, like a phone's, refuses calls its state does not allow.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTest
{
	@Test
	public void aTrackThatPlayedToItsEndPlaysAgain() throws IOException
	{
		// Every data source reports a 3000 ms track with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		AndroidMusic music = new AndroidMusic(RuntimeEnvironment.getApplication().getAssets().openFd("cancion_01.ogg"));
		// ASSERT turns any call that the player's current state forbids into a test failure.
		shadowOf(music.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		music.play();
		// Four simulated seconds pass the 3-second end, so the player completes and stops.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertFalse(music.player.isPlaying());
		music.play();
		assertTrue(music.player.isPlaying());
	}
}
