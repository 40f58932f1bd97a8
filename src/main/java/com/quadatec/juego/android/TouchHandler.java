/*
 * A touch listener that also hands buffered touch events to callers.
 */
package com.quadatec.juego.android;

import android.view.View;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener
{

	public abstract List getTouchEvents();

}
