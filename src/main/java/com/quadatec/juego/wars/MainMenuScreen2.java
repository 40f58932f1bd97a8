/*
 * Options screen with switches for sound effects, music, language and snake colour, plus a credits
 * view and a privacy dialog. update hit-tests fixed rectangles for touch events of type 1. Most
 * handled taps return at once, so later events in the same batch are dropped. present draws the
 * current settings from SaveData. The infoOpen flag switches both methods between the options
 * layout and the credits layout. Leaving goes to MainMenuScreen, and dispose frees this screen's
 * images and reloads the snake sprites if the colour changed.
 */
package com.quadatec.juego.wars;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.List;

public class MainMenuScreen2 extends Screen {
	int savedColour;
	/**
	 * True while the credits view is shown. It selects both update's hit areas and what present
	 * draws. The tap at the bottom right (x > 646, y > 406) sets it back to false.
	 */
	boolean infoOpen;

	public MainMenuScreen2(Game game) {
		super(game);
		// Snake colour on entry, so dispose() can tell whether sprites of a new colour must be
		// loaded.
		savedColour = SaveData.snakeColour;
		infoOpen = false;
		game.setBannerVisible(true);
	}

	/**
	 * Only ends the first run and writes that setting to file; no other saved value is reset.
	 */
	private void endFirstRun() {
		SaveData.firstRun = false;

		SaveData.saveData(game.getFileIO());
	}
	
    /**
     * Builds Android views, so it has to run on the UI thread; update reaches it through
     * ShowPrivacyRunnable. It loads the bundled policy text into the layout's WebView, and the
     * accept button dismisses the dialog.
     */
    final void showPrivacyDialog()
    {
        Dialog dialog=new Dialog(game.getActivity());
        dialog.setContentView(R.layout.dialog_privacidad);
        dialog.setTitle("Privacy Policy");
        
         // These full-screen width and height are applied at the end, after show(), to stretch the
         // dialog over the screen.
         WindowManager.LayoutParams lps = new WindowManager.LayoutParams();
         lps.width = WindowManager.LayoutParams.MATCH_PARENT;
         lps.height = WindowManager.LayoutParams.MATCH_PARENT;
         
        Button aceptar = (Button)dialog.findViewById(R.id.buttonAceptarPrivacidad);
        WebView webView = (WebView)dialog.findViewById(R.id.webView);
        
        webView.loadUrl("file:///android_asset/privacidad.txt");
        
        aceptar.setOnClickListener(new DismissDialogListener(this, dialog));
        
        dialog.show();
        // After this, the back key and taps outside the dialog no longer close it, so the accept
        // button has to be used.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(lps);
    }

	@Override
	public char getType() {
		return 'm';
	}


	@Override
	public void resume() {
	}


	@Override
	public void update(float deltaTime) {
		List touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = (TouchEvent)touchEvents.get(i);

			// Only events of type 1 act; events of any other type are skipped.
			if (event.type == 1) {
				if (infoOpen == false) {
					// Column of four stacked rows, bounds inclusive: 70-135 sound effects, 136-200
					// music, 201-265 language, 266-330 snake colour.
					if (event.x >= 330 && event.x <= 500) {
						
						// Flips sound effects and saves the setting at once. Turning them on loads
						// the effects before clickSound plays. Turning them off releases them, so
						// no click is played in that case.
						if (event.y >= 70 && event.y <= 135) {
							SoundBank soundBank = new SoundBank();
							SaveData.sfxEnabled = !SaveData.sfxEnabled;
							SaveData.saveData(game.getFileIO());
							if ( SaveData.sfxEnabled){
								soundBank.loadEffects(game);
								Assets.clickSound.play(1.0f);
							}
							else {
								soundBank.disposeEffects(game);
							}
							return;
						}

						// The music setting is flipped and saved. As with every switch here, the
						// click sounds only if effects are on.
						if (event.y >= 136 && event.y <= 200) {
							SaveData.musicEnabled = !SaveData.musicEnabled;

							SaveData.saveData(game.getFileIO());
							if (SaveData.sfxEnabled){
								Assets.clickSound.play(1.0f);
							}
							return;
						}

						// The language flag is flipped, and then the options images are reloaded
						// through TextureLoader.
						if (event.y >= 201 && event.y <= 265) {
							SaveData.spanish = !SaveData.spanish;
							new TextureLoader().loadOptionsScreens(game);
							
							if (SaveData.sfxEnabled){
								Assets.clickSound.play(1.0f);
							}
							return;
						}

						// Cycles the snake colour through 1..8
						if (event.y >= 266 && event.y <= (330)) {
							// Not written to file here. dispose() swaps the snake sprites when the
							// value differs from savedColour.
							SaveData.snakeColour++;
							
							// Wraps past the last colour, e.g. 8 becomes 9 and then 1, so the
							// value stays in 1..8.
							if (SaveData.snakeColour > 8) {
								SaveData.snakeColour = 1;
							}
							if (SaveData.sfxEnabled){
								Assets.clickSound.play(1.0f);
							}
							
							return;
						}
					}

					// A tap strictly inside x 260..450 and y 331..415 opens the credits view.
					if (event.x > 260 && event.x < 450 && event.y > 331 && event.y < 415) {
						if (SaveData.sfxEnabled){
							Assets.clickSound.play(1.0f);
						}
						infoOpen = true;
						return;
					}
					
					// The bottom-right corner leaves for the main menu. In the credits view, the
					// same corner only closes the credits.
					if (event.x > 646 && event.y > 406) {
						// The first run ends before the screen is replaced.
						endFirstRun();
						game.setScreen(new MainMenuScreen(game));
						if (SaveData.sfxEnabled){
							Assets.clickSound.play(1.0f);
						}
						return;
					}

					// The strip below the credits button opens the privacy dialog. Dialogs must be
					// built on the UI thread, so the call is posted there. No return follows, so
					// later events in this batch are still handled.
					if (event.x > 260 && event.x < 450  && event.y > 415) {
						
						game.getActivity().runOnUiThread(new ShowPrivacyRunnable(this));
						
					}
				}

				// Credits screen is open
				else {
					if (event.x > 646 && event.y > 406) {
						infoOpen = false;
						if (SaveData.sfxEnabled){
							Assets.clickSound.play(1.0f);
						}
						return;
					}
					
					// Opens a fixed web address in whatever app handles ACTION_VIEW; the screen
					// stays as it is.
					if(event.x > 240 && event.x < 440 && event.y > 280 && event.y < 380)
					{
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("http://www.freesfx.co.uk/"));
						game.getActivity().startActivity(intent);	
					}
				}
			}
		}
	}
	
	@Override
	public void loadAssets() {
		new TextureLoader().loadOptionsScreens(game);
	}
	
	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		// Every position drawn below is an offset from the viewport's top-left corner.
		Rect screen = g.getViewport();

		if (infoOpen == false) {
			if (!Assets.backgroundImage.isDisposed()) {
				g.drawPixmap(Assets.backgroundImage, screen.left, screen.top);
			}

			if (SaveData.sfxEnabled){
				// Sound-effects cell: (0,0) when on, (65,0) when off. For music the cells are
				// (65,256) when on and (0,321) when off, each 64 by 64.
				g.drawPixmap(Assets.toggleSheet, screen.left + 360, screen.top + 70, 0, 0, 64, 64);
			}
			else {
				g.drawPixmap(Assets.toggleSheet, screen.left + 360, screen.top + 70, 65, 0, 64, 64);
			}

			if (SaveData.musicEnabled){
				g.drawPixmap(Assets.toggleSheet, screen.left + 360, screen.top + 136, 65, 256, 64, 64);
			}
			else {
				g.drawPixmap(Assets.toggleSheet, screen.left + 360, screen.top + 136, 0, 321, 64, 64);
			}
			
			if (SaveData.spanish){
				g.drawPixmap(Assets.spanishImage, screen.left + 360, screen.top + 220);
			}
			else {
				g.drawPixmap(Assets.englishImage, screen.left + 360, screen.top + 220);
			}

			// A colour outside 1..8 draws no colour image.
			switch (SaveData.snakeColour) {
			case 1:
				g.drawPixmap(Assets.colourImage1, screen.left + 360, screen.top + 275);
				break;

			case 2:
				g.drawPixmap(Assets.colourImage2, screen.left + 360, screen.top + 275);
				break;

			case 3:
				g.drawPixmap(Assets.colourImage3, screen.left + 360, screen.top + 275);
				break;

			case 4:
				g.drawPixmap(Assets.colourImage4, screen.left + 360, screen.top + 275);
				break;
				
			case 5:
				g.drawPixmap(Assets.colourImage5, screen.left + 360, screen.top + 275);
				break;
	
			case 6:
				g.drawPixmap(Assets.colourImage6, screen.left + 360, screen.top + 275);
				break;
				
			case 7:
				g.drawPixmap(Assets.colourImage7, screen.left + 360, screen.top + 275);
				break;

			case 8:
				g.drawPixmap(Assets.colourImage8, screen.left + 360, screen.top + 275);
				break;
			}
		}

		else {
			// Checked because dispose frees the image while the field still refers to it.
			if (!Assets.creditsImage.isDisposed()) {
				g.drawPixmap(Assets.creditsImage, screen.left, screen.top);
			}
		}
	}

	@Override
	public void dispose() {
		// Both images are freed on every exit, whichever way the screen was left.
		Assets.backgroundImage.dispose();
		Assets.creditsImage.dispose();

		// Reload the sprites when the snake colour was changed on this screen
		if (savedColour != SaveData.snakeColour) {
			TextureLoader textureLoader = new TextureLoader();
			// The old colour's sprites are freed before the new ones load, so only one set is held.
			textureLoader.disposeSnakeSprites(savedColour);
			textureLoader.loadSnakeSprites(game, SaveData.snakeColour);
		}
	}
}
