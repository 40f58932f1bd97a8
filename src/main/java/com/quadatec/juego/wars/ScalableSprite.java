/*
 * A game object whose size follows its variant: variant 0 gives a 32 by 32 box and any other value
 * gives 22 by 22. The kind and active state come from the caller.
 */
package com.quadatec.juego.wars;

public class ScalableSprite extends GameObject 
{
	public int variant;
	public int subIndex;

	public ScalableSprite(int x, int y, int variant, int subIndex, boolean isActive, char type)
	{
		this.x = x;
		this.y = y;
		
		this.kind = type;

		this.variant = variant;
		this.subIndex = subIndex;
		this.active = isActive;
		
		if( this.variant == 0 )
		{
			this.width = 32;
			this.height = 32;
		}
		else
		{
			this.width = 22;
			this.height = 22; 
		}
	}

}
