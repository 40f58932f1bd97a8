package com.quadatec.juego.android;

import android.view.MotionEvent;
import android.view.View;

import com.quadatec.juego.framework.Pool;
import com.quadatec.juego.framework.PoolObjectFactory;
import com.quadatec.juego.framework.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles one pointer only. Each MotionEvent becomes one buffered event with scaled coordinates.
 */
public class AndroidSingleTouchHandler implements TouchHandler {
	boolean touched;
	int touchX;
	int touchY;
	List touchEvents;
	List touchEventsBuffer;
	Pool touchEventPool;
	float scaleX;
	float scaleY;
	
	public AndroidSingleTouchHandler(View view, float scaleX, float scaleY)
	{
		touchEvents=new ArrayList();
		touchEventsBuffer=new ArrayList();
		PoolObjectFactory factory = new SingleTouchEventFactory(this);
		touchEventPool= new Pool(factory, 100);
		view.setOnTouchListener(this);
		
		this.scaleX=scaleX;
		this.scaleY=scaleY;
		
	}
	
	
	@Override
	public List getTouchEvents()
	{
		synchronized (this)
		{
			int len = touchEvents.size();
			for(int i=0; i < len; i++)
				touchEventPool.free(touchEvents.get(i));
			// Events from the previous call return to the pool first. The returned list is valid
			// until the next call.
			touchEvents.clear();
			touchEvents.addAll(touchEventsBuffer);
			touchEventsBuffer.clear();
			return touchEvents;
		}
	}

	//MotionEvent proporciona información sobre el tipo de evento, como ha cambiado...
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		
		synchronized (this) //Lo añadimos para evitar problemas de concurrencia
		{
			TouchEvent touchEvent = (TouchEvent)touchEventPool.newObject();
			// getAction() is compared without ACTION_MASK, so only single-pointer actions match
			// these cases. Any other action goes back to the pool and is not delivered.
			switch (event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				touchEvent.type = 0;
				touched = true;
				break;
				
			case MotionEvent.ACTION_MOVE:
				touchEvent.type = 2;
				touched = true;
				break;
				
			// A cancelled touch counts as a release.
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				touchEvent.type = 1;
				touched = false;
				break;

			default:
				touchEventPool.free(touchEvent);
				return true;
			}
			// getX() without an index reads the first pointer. It is multiplied by the scale and
			// truncated.
			touchEvent.x = touchX = (int)(event.getX() * scaleX);
			touchEvent.y = touchY = (int)(event.getY() * scaleY);
			touchEventsBuffer.add(touchEvent);
		}
		// Returning true keeps the rest of the gesture coming to this listener.
		return true;
	}

}
