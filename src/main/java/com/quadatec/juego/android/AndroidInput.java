/*
 * Collects touch and key input from one view, scaling touch coordinates by scaleX and scaleY, and
 * hands out the buffered lists straight from the handlers.
 */
package com.quadatec.juego.android;

import android.os.Build;
import android.view.View;

import com.quadatec.juego.framework.Input;
import com.quadatec.juego.framework.KeyEvent;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

/**
 * Touches and keys of the render view. Multi-touch needs SDK 5 or later.
 */
public class AndroidInput implements Input
{
	TouchHandler touchHandler;
	AndroidKeyboard keyHandler;

	public AndroidInput(View view, float scaleX, float scaleY)
	{
		keyHandler = new AndroidKeyboard(view);
		// ECLAIR is API level 5; releases older than that get the single-touch handler.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
			touchHandler = new AndroidSingleTouchHandler(view, scaleX, scaleY);
		else
			touchHandler = new AndroidMultiTouchHandler(view, scaleX, scaleY);
	}

	@Override
	public List<TouchEvent> getTouchEvents()
	{
		return touchHandler.getTouchEvents();
	}

	@Override
	public List<KeyEvent> getKeyEvents()
	{
		return keyHandler.getKeyEvents();
	}
}
