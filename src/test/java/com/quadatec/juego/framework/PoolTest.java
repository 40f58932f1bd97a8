/*
 * Expects the pool to keep at most two freed objects, hand them back before asking the factory for
 * new ones, and drop any freed object beyond that limit.
 */
package com.quadatec.juego.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PoolTest
{
	@Test
	public void freedObjectsComeBackBeforeNewOnesAndOnlyMaxSizeAreKept()
	{
		// The single-element array lets the lambda count how many objects the factory has made.
		final int[] made = {0};
		Pool pool = new Pool(() -> {
			made[0]++;
			return new Object();
		}, 2);
		Object a = pool.newObject();
		Object b = pool.newObject();
		Object c = pool.newObject();
		pool.free(a);
		pool.free(b);
		pool.free(c);

		Object first = pool.newObject();
		Object second = pool.newObject();
		assertEquals(3, made[0]);
		assertNotSame(c, first);
		assertNotSame(c, second);
		assertNotSame(first, second);
		// a and b are kept and c is dropped. b comes back first and a second, and a third request
		// finds the pool empty, so the factory makes object four.
		assertSame(b, first);

		pool.newObject();
		assertEquals("c was dropped, so the pool is empty", 4, made[0]);
	}
}
