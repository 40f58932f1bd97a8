/*
 * Holds a mutable integer x,y pair set by the package-private constructor.
 */
package com.quadatec.juego.wars;

public class Point {
	public int x=0;
	public int y=0;
	
	Point (int newX, int newY) {
		x=newX;
		y=newY;
	}
}
