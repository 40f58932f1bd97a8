/*
 * Runs on the Timer's thread and adds one to the counter's count each period, unless the counter
 * is paused.
 */
package com.quadatec.juego.wars;

import java.util.TimerTask;

class TickTask extends TimerTask 
{
	final TickCounter counter;
	
	TickTask(TickCounter count)
	{
		this.counter = count;
	}
	
	@Override
	public void run() 
	{
		if ( !counter.paused )
		{
			counter.count ++;
		}
      
	}

}
