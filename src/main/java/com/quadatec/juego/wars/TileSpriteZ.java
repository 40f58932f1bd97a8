/*
 * A game object of kind 'z', with a 24 by 24 box, active from creation and holding a frame index
 * chosen by the caller.
 */
package com.quadatec.juego.wars;

public class TileSpriteZ extends GameObject
{
	public int frameIndex;
	
	public TileSpriteZ(int x, int y, int frameIndex) 
	{
		this.x = x;
		this.y = y;
		this.width = 24;
		this.height = 24;
		
		this.kind = 'z';
		this.active = true;
		
		this.frameIndex = frameIndex;	
	}

}
