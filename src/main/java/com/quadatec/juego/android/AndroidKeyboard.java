/*
 * Collects key presses from a View into a buffer on one side and hands them to the game loop in
 * batches on the other, while keeping a down/up flag per key code. onKey and getKeyEvents share
 * the buffers under this object's monitor. Each getKeyEvents call first returns the previous
 * batch's event objects to the pool and then moves the buffered events into the returned list, so
 * that list stays valid only until the next call.
 */
package com.quadatec.juego.android;

import android.view.KeyEvent;
import android.view.View;

import com.quadatec.juego.framework.Pool;
import com.quadatec.juego.framework.PoolObjectFactory;

import java.util.ArrayList;
import java.util.List;

public class AndroidKeyboard implements View.OnKeyListener
{
	boolean[] keyStates; //Estado de las teclas pulsadas
	List keyEventsBuffer; //Buffer del evento de teclas...
	List keyEvents; //Lista de de objetos KeyEvent
	Pool keyPool; //Pool de objetos KeyEvent para reciclar los objetos en vez de destruirlos.
	
	public AndroidKeyboard(View view)
	{
		keyStates = new boolean[128];
		keyEventsBuffer = new ArrayList();
		keyEvents = new ArrayList();
		PoolObjectFactory factory = new KeyEventPoolFactory(this);
		keyPool = new Pool(factory, 100);
		view.setOnKeyListener(this);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}
	
	public List getKeyEvents()
	{
		synchronized(this)
		{
			int len = keyEvents.size();
			for(int i=0; i < len; i++)
				keyPool.free(keyEvents.get(i));
			keyEvents.clear();
			keyEvents.addAll(keyEventsBuffer);
			keyEventsBuffer.clear();
			return keyEvents; 
		}
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		// ACTION_MULTIPLE events are dropped without creating an event and are left unconsumed.
		if(event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return false;
		synchronized (this)
		{
			com.quadatec.juego.framework.KeyEvent keyEvent = (com.quadatec.juego.framework.KeyEvent)keyPool.newObject();
			keyEvent.keyCode = keyCode;
			keyEvent.keyChar = (char)event.getUnicodeChar();
			
			if(event.getAction() == KeyEvent.ACTION_DOWN)
			{
				keyEvent.type = 0;
				// Only codes 1 to 126 update keyStates; any other code still produces a buffered
				// event.
				if(keyCode>0 && keyCode < 127)
					keyStates[keyCode] = true;			
			}
			if(event.getAction() == KeyEvent.ACTION_UP )
			{
				keyEvent.type = 1;
				if(keyCode>0 && keyCode < 127)
					keyStates[keyCode] = false;			
			}
			keyEventsBuffer.add(keyEvent);
		}
		// Returning false leaves every key unconsumed, so the view's normal key handling still
		// runs.
		return false;
	}
	
}
