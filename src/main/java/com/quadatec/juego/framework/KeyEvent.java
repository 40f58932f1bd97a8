package com.quadatec.juego.framework;

/**
 * type is 0 for down and 1 for up.
 */
public class KeyEvent
{
	public int type;
	public int keyCode;
	public char keyChar;
}
