/*
 * Counts ticks from a java.util.Timer: after delayMs, and then every periodMs, a TickTask adds one
 * to count unless paused is set. count and paused are volatile because the timer thread writes
 * count while other threads read it and set paused. Each call to start schedules one more task.
 * stop cancels the Timer, and a cancelled Timer cannot schedule again.
 */
package com.quadatec.juego.wars;

import java.util.Timer;

public class TickCounter 
{
	private Timer timer;
    private int delayMs, periodMs;
    
    volatile boolean paused;
    volatile int count = 0; 

    TickCounter(int delayMs, int periodMs) {
        this.delayMs = delayMs;
        this.periodMs = periodMs;
        timer = new Timer();
        
        paused = false;     
        
    }

    public void start() 
    {
        timer.scheduleAtFixedRate(new TickTask(this), delayMs, periodMs);
    }
    
    public void resume()
    {
    	paused = false;
    }
   
    /**
     * Pausing only stops counting; the timer keeps firing, and the count resumes from the same
     * value.
     */
    public void pause()
    {
    	paused = true;
    }
    
    public void stop() 
    {
        timer.cancel();
    }
    
    public int getCount()
    {
    	return count;
    }
}
