/*
 * Closes the privacy dialog when its accept button is tapped; that dialog is otherwise
 * non-cancelable.
 */
package com.quadatec.juego.wars;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener 
{
	private final Dialog dialog;
	final MainMenuScreen2 screen;
	
	DismissDialogListener(MainMenuScreen2 screen, Dialog dialog)
	{
		this.screen = screen;
		this.dialog=dialog;
	}
	
	public void onClick(View v) 
	{
		      dialog.dismiss();    
	}

}
