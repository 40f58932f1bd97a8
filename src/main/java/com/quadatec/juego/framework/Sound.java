/*
 * A short sound effect played at a given volume and freed by dispose.
 */
package com.quadatec.juego.framework;

public interface Sound
{
	public void play(float volume);

	public void dispose();
}
