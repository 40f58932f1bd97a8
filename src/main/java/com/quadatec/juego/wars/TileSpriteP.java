/*
 * A game object of kind 'p', with a 24 by 24 box, inactive from creation and holding a frame index
 * chosen by the caller.
 */
package com.quadatec.juego.wars;

public class TileSpriteP extends GameObject
{
	public int frameIndex;
	
	public TileSpriteP(int x, int y, int frameIndex) 
	{
		this.x = x;
		this.y = y;
		this.width = 24;
		this.height = 24;
		
		this.kind = 'p';
		this.active = false;
		
		this.frameIndex = frameIndex;	
	}

}
