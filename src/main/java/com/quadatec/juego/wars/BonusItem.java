/*
 * A game object of kind 'b', with a 24 by 24 box, active from creation and holding a frame index
 * chosen by the caller.
 */
package com.quadatec.juego.wars;

public class BonusItem extends GameObject 
{
	public int frameIndex;

	public BonusItem(int x, int y, int frameIndex) 
	{
		this.x = x;
		this.y = y;
		this.width = 24;
		this.height = 24;
		
		this.kind = 'b';
		this.active = true;
		
		this.frameIndex = frameIndex;	
	}

}
