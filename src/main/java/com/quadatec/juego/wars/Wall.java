package com.quadatec.juego.wars;

/**
 * Wall of 20x20 px at the given point. WallFinder creates one for each hit.
 */
public class Wall extends GameObject {
	
	public Wall (int newX, int newY) {
		x=newX;
		y=newY;
		width=20;
		height=20;
		kind='m'; //m es muro
		active=true;
	}

}
