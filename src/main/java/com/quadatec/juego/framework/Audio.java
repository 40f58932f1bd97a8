/*
 * Creates music tracks and sound effects from files named by the caller.
 */
package com.quadatec.juego.framework;

public interface Audio
{
	public Music newMusic(String fileName);

	public Sound newSound(String fileName);
}
