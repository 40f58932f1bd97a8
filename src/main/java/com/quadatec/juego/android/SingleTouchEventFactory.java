/*
 * newObject returns a freshly built framework TouchEvent. AndroidSingleTouchHandler passes this
 * factory to its event pool.
 */
package com.quadatec.juego.android;

import com.quadatec.juego.framework.PoolObjectFactory;
import com.quadatec.juego.framework.TouchEvent;

class SingleTouchEventFactory implements PoolObjectFactory
{
	final AndroidSingleTouchHandler handler; 
	
	SingleTouchEventFactory(AndroidSingleTouchHandler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public Object newObject() 
	{
		return newTouchEvent();
	}
	
	public TouchEvent newTouchEvent()
	{
		return new TouchEvent();
	}

}
