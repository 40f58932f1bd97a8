/*
 * A music track with playback, looping and volume controls, freed by dispose.
 */
package com.quadatec.juego.framework;

public interface Music
{
	public void play();

	public void stop();

	public void pause();

	public void setLooping(boolean looping);

	public void setVolume(float volume);

	public void dispose();
}
