/*
 * Posted to the UI thread by MainMenuScreen2 so that its privacy dialog is built there.
 */
package com.quadatec.juego.wars;

class ShowPrivacyRunnable implements Runnable 
{
	final MainMenuScreen2 screen;
	
	ShowPrivacyRunnable(MainMenuScreen2 obj)
	{
		this.screen = obj;
	}
	
	public void run() 
	{
		this.screen.showPrivacyDialog();
	}

}
