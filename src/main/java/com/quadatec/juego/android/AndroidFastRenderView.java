package com.quadatec.juego.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;

import com.quadatec.juego.framework.android.AndroidGame;

/**
 * The game loop: on every display frame the current screen updates and presents with the time
 * since the last frame, and the frame buffer is drawn scaled to the view.
 */
public class AndroidFastRenderView extends View implements Choreographer.FrameCallback
{
	AndroidGame game;
	Bitmap frameBuffer;
	Rect dstRect = new Rect();
	boolean running = false;
	long lastFrameTime = 0;

	public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer)
	{
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
	}

	public void resume()
	{
		running = true;
		lastFrameTime = 0;
		Choreographer.getInstance().postFrameCallback(this);
	}

	public void pause()
	{
		running = false;
		Choreographer.getInstance().removeFrameCallback(this);
	}

	@Override
	public void doFrame(long frameTimeNanos)
	{
		if (!running)
			return;
		// The first frame after a resume has no time before it.
		float deltaTime = lastFrameTime == 0 ? 0 : (frameTimeNanos - lastFrameTime) / 1000000000.0f;
		lastFrameTime = frameTimeNanos;
		// update may switch screens, so present asks for the current one again.
		game.getCurrentScreen().update(deltaTime);
		game.getCurrentScreen().present(deltaTime);
		invalidate();
		Choreographer.getInstance().postFrameCallback(this);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		getDrawingRect(dstRect);
		canvas.drawBitmap(frameBuffer, null, dstRect, null);
	}
}
