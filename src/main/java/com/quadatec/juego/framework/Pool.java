package com.quadatec.juego.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands back freed objects before it asks the factory for new ones, and keeps at most maxSize
 * freed objects.
 */
public class Pool
{
	private final PoolObjectFactory factory;
	private final int maxSize;
	private final List freeObjects;

	public Pool(PoolObjectFactory factory, int maxSize)
	{
		this.factory = factory;
		this.maxSize = maxSize;
		freeObjects = new ArrayList(maxSize);
	}

	public Object newObject()
	{
		if (freeObjects.isEmpty())
			return factory.newObject();
		return freeObjects.remove(freeObjects.size() - 1);
	}

	public void free(Object object)
	{
		if (freeObjects.size() < maxSize)
			freeObjects.add(object);
	}
}
