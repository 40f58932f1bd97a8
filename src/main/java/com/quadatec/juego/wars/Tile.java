/*
 * A 22-by-22 object of kind 'f' at a given position, active or not.
 */
package com.quadatec.juego.wars;

public class Tile extends GameObject {

		public Tile(int x, int y, boolean active) {
			this.x = x;
			this.y = y;
			width = 22;
			height = 22;
			kind = 'f'; //Tipo floor
			this.active = active; 
		}
}
