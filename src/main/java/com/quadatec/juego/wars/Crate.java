/*
 * A 24x24 board object of kind 'c', active on creation, with a given tier.
 */
package com.quadatec.juego.wars;

public class Crate extends GameObject {
	
	public int tier = 0;
	
	public Crate (int startX, int startY, int startCrateType) {
		x=startX;
		y=startY;
		width=24;
		height=24;
		kind='c';  //c es cofre
		active=true;
		tier=startCrateType;
	}

}
