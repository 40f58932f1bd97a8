/*
 * Drives the multi-touch, single-touch and keyboard handlers with synthetic events dispatched to
 * one Robolectric view, then checks the buffered events each handler returns. describe turns touch
 * lists into comparable text, and twoFingers builds two-pointer events. Each touch test is
 * therefore one string comparison plus a check that a second fetch is empty.
 */
package com.quadatec.juego.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.quadatec.juego.framework.TouchEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The touch and key handlers buffer what the view hears and hand it out once.
 */
@RunWith(RobolectricTestRunner.class)
public class InputTest
{
	View view = new View(RuntimeEnvironment.getApplication());

	/**
	 * Each touch becomes "type #pointer x,y; ", for example 0 #7 250,600; for pointer 7 going down
	 * at 250, 600.
	 */
	static String describe(List events)
	{
		StringBuilder text = new StringBuilder();
		for (Object event : events)
		{
			TouchEvent touch = (TouchEvent) event;
			text.append(touch.type).append(" #").append(touch.pointer).append(" ").append(touch.x).append(",").append(touch.y).append("; ");
		}
		return text.toString();
	}

	/**
	 * Pointer ids 0 and 7 differ from their indexes 0 and 1, so an expected #7 shows that events
	 * carry the id, not the index.
	 */
	static MotionEvent twoFingers(int action, float x2)
	{
		MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		ids[0].id = 0;
		ids[1].id = 7;
		MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		at[0].x = 100;
		at[0].y = 200;
		at[1].x = x2;
		at[1].y = 300;
		return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void multiTouchKeepsEachPointerByIdAndScales()
	{
		AndroidMultiTouchHandler handler = new AndroidMultiTouchHandler(view, 0.5f, 2f);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		// Pointer index 1 goes down: scaled by 0.5 and 2, (500, 300) gives #7 at 250,600, and
		// pointer 0 gets no new event.
		view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 500));
		// A move reports both pointers as drags; 520 * 0.5 gives 260.
		view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 520));
		// Only the lifted pointer, id 7, gets an up event.
		view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 520));
		assertEquals("0 #0 50,400; 0 #7 250,600; 2 #0 50,400; 2 #7 260,600; 1 #7 260,600; ",
				describe(handler.getTouchEvents()));
		assertTrue(handler.getTouchEvents().isEmpty());
	}

	@Test
	public void singleTouchAndTheKeyboardHandOutTheirEventsOnce()
	{
		AndroidSingleTouchHandler touches = new AndroidSingleTouchHandler(view, 2f, 2f);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		// The single-touch handler adds no event for a second finger going down.
		view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 500));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 11, 21, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12, 22, 0));
		// Coordinates double: (10, 20) becomes 20,40, and the move and the up give 22,42 and
		// 24,44.
		assertEquals("0 #0 20,40; 2 #0 22,42; 1 #0 24,44; ", describe(touches.getTouchEvents()));
		assertTrue(touches.getTouchEvents().isEmpty());

		AndroidKeyboard keys = new AndroidKeyboard(view);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		List events = keys.getKeyEvents();
		assertEquals(2, events.size());
		com.quadatec.juego.framework.KeyEvent down = (com.quadatec.juego.framework.KeyEvent) events.get(0);
		assertEquals(0, down.type);
		assertEquals(KeyEvent.KEYCODE_A, down.keyCode);
		assertEquals('a', down.keyChar);
		assertEquals(1, ((com.quadatec.juego.framework.KeyEvent) events.get(1)).type);
		assertTrue(keys.getKeyEvents().isEmpty());
	}
}
