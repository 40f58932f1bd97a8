/*
 * A 22x29 board object of kind 'i', active on creation, with a given tier.
 */
package com.quadatec.juego.wars;

public class Item extends GameObject {
	
	public int tier = 0;
	
	public Item (int startX, int startY, int startItemType) {
		x=startX;
		y=startY;
		width=22;
		height=29;
		kind='i'; //i es item
		active=true;
		tier=startItemType;
	}

}
