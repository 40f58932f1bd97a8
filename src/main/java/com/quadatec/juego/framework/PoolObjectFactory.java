/*
 * Makes a new object whenever a Pool has no freed one to hand back.
 */
package com.quadatec.juego.framework;

public interface PoolObjectFactory
{
	public Object newObject();
}
