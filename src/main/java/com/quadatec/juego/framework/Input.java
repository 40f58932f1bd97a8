package com.quadatec.juego.framework;

import java.util.List;

/**
 * Each call hands out the events buffered since the previous call.
 */
public interface Input
{
	public List<TouchEvent> getTouchEvents();

	public List<KeyEvent> getKeyEvents();
}
