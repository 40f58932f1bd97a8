package com.quadatec.juego.wars;

/** Objeto del tablero con posición, tamaño,
 * tipo y si está activo.
 */

public abstract class GameObject {
	
	/**
	 * x,y is the top-left corner. Collision tests span x..x+width and y..y+height inclusive.
	 */
	public int x;
	public int y;
	public int width;
	public int height;
	public char kind; //c es cofre, i es item, m es muro
	public boolean active;

}
