/*
 * newObject returns a freshly built framework KeyEvent. AndroidKeyboard passes this factory to its
 * event pool.
 */
package com.quadatec.juego.android;

import com.quadatec.juego.framework.KeyEvent;
import com.quadatec.juego.framework.PoolObjectFactory;

class KeyEventPoolFactory implements PoolObjectFactory
{
	final AndroidKeyboard keyboard;
	
	KeyEventPoolFactory(AndroidKeyboard keyboard)
	{
		this.keyboard = keyboard;
	}
	
	@Override
	public Object newObject() 
	{
		
		
		return newKeyEvent();
	}
	
	public KeyEvent newKeyEvent()
	{
		return new KeyEvent();
	}

}
