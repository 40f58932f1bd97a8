package com.quadatec.juego.android;

import android.view.MotionEvent;
import android.view.View;

import com.quadatec.juego.framework.Pool;
import com.quadatec.juego.framework.PoolObjectFactory;
import com.quadatec.juego.framework.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks pointers by id in arrays of 20 entries. Each touch becomes a buffered event with
 * coordinates multiplied by scaleX and scaleY.
 */
public class AndroidMultiTouchHandler implements TouchHandler 
{
	boolean[] pointerDown; //Array donde se almacenan booleanos para saber si estan siendo o no usados
	int[] pointerX; //Array de Integer para saber las distintas posiciones en X del array de toques
	int[] pointerY;	
	List touchEvents;
	List touchEventsBuffer;
	Pool touchEventPool;
	float scaleX;
	float scaleY;
	
	public AndroidMultiTouchHandler(View view, float scaleX, float scaleY)
	{
		// Pointer ids index these arrays directly, so ids must stay below 20.
		pointerDown = new boolean[20]; // Tenemos un max de 20 Toques
		pointerX = new int[20];
		pointerY = new int[20];
		touchEvents=new ArrayList();
		touchEventsBuffer=new ArrayList();
		PoolObjectFactory factory = new MultiTouchEventFactory(this);
		touchEventPool= new Pool(factory, 100);
		view.setOnTouchListener(this);
		
		this.scaleX=scaleX;
		this.scaleY=scaleY;
		
	}
	//Metodo para sincronizar y guardar eventos en un buffer cada vez que se produce un toque,
	//guardando el evento, ya sea de pulsar, soltar o deslizar
	@Override
	public List getTouchEvents()
	{
		synchronized (this)
		{
			// Events from the previous call return to the pool first. The returned list stays
			// valid only until the next call.
			int len = touchEvents.size();
			for(int i=0; i < len; i++)
				touchEventPool.free(touchEvents.get(i));
			touchEvents.clear();
			touchEvents.addAll(touchEventsBuffer);
			touchEventsBuffer.clear();
			return touchEvents;
		}
	}
	
	//Los eventos del metodo onTouch se proporcionan como un MotionEvent, el cual proporciona información sobre el tipo de evento
	//y el número de punteros activos.
	//Cada puntero se identifica con un id (event.getPointerId()), que usamos como índice
	//de los arrays pointerDown, pointerX y pointerY.
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		
		synchronized (this)//Se le aplica un synchronized sino obtendremos un problema de concurrencia.
		{
			//1ª Obtenemos el tipo de evento y el indice del puntero
			int action = event.getAction();
			// For POINTER_DOWN and POINTER_UP the action carries the index of the pointer that
			// changed. For example, 0x0105 gives index 1 with action 5 (POINTER_DOWN). Plain DOWN
			// and UP give index 0.
			int pointerIndex = (action & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
			// The id stays the same for the whole gesture, while the index can change between
			// events. The arrays are keyed by id.
			int pointerId = event.getPointerId(pointerIndex);
			
			
			// ACTION_MASK removes the pointer index, so the DOWN and POINTER_DOWN variants reach
			// the same case.
			switch (action & MotionEvent.ACTION_MASK)
			{
			
			case MotionEvent.ACTION_DOWN: //Evento normal
			case MotionEvent.ACTION_POINTER_DOWN: //Cuando pulsas la pantalla con varios dedos
				
				
				TouchEvent touchEvent = (TouchEvent)touchEventPool.newObject();
				// Event types used here: 0 for down, 1 for up, 2 for move.
				touchEvent.type = 0;
				touchEvent.pointer = pointerId;//AKA id
				// The raw coordinate is multiplied and truncated. For example, x 540 with scaleX
				// 0.5 gives 270.
				touchEvent.x = pointerX[pointerId] = (int)(event.getX(pointerIndex) * scaleX);
				touchEvent.y = pointerY[pointerId] = (int)(event.getY(pointerIndex) * scaleY);
				pointerDown[pointerId] = true;
				touchEventsBuffer.add(touchEvent);
				
				break;
			
			// A cancelled gesture is reported as a release, so the pointer is marked up.
			case MotionEvent.ACTION_CANCEL: //Eventos normales
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP: //Cuando levantas varios dedos de la pantalla 
				
				
				touchEvent = (TouchEvent)touchEventPool.newObject();
				touchEvent.type = 1;
				touchEvent.pointer = pointerId;//AKA id
				touchEvent.x = pointerX[pointerId] = (int)(event.getX(pointerIndex) * scaleX);
				touchEvent.y = pointerY[pointerId] = (int)(event.getY(pointerIndex) * scaleY);
				pointerDown[pointerId] = false;
				
				
				touchEventsBuffer.add(touchEvent);
				
				break;
				
			// One MOVE event covers every pointer still down. Each one gets its own event, and
			// pointerDown stays unchanged.
			case MotionEvent.ACTION_MOVE:
				//Movimiento con varios dedos: un evento por cada puntero activo
				int pointerCount = event.getPointerCount();
				for(int i =0; i < pointerCount; i++)
				{
					int movedPointerId = event.getPointerId(i);
					touchEvent = (TouchEvent)touchEventPool.newObject();
					touchEvent.type = 2;
					touchEvent.pointer = movedPointerId;//AKA id
					touchEvent.x = pointerX[movedPointerId] = (int)(event.getX(i) * scaleX);
					touchEvent.y = pointerY[movedPointerId] = (int)(event.getY(i) * scaleY);
					
					touchEventsBuffer.add(touchEvent);
				}
				
				break;
			}
			// Returning true consumes the touch, so later moves and releases of the gesture keep
			// arriving.
			return true;
		}
	}

}
