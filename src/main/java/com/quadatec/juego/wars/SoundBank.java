/*
 * Loads and frees the shared sound effects and the music track held in static Assets fields.
 * loadEffects creates nine effects from .ogg files and disposeEffects frees the same nine, so
 * disposeEffects needs an earlier load. loadRandomSong picks one of eight tracks at random and
 * stores it in Assets.musicTrack. A track loaded earlier is released only by disposeSong.
 */
package com.quadatec.juego.wars;

import com.quadatec.juego.framework.Game;

import java.util.Random;

public class SoundBank {
	
	public void loadEffects (Game game) {
		// Each effect is stored in its own Assets field. The callers play these, for example
		// clickSound on the help pages and bounceSound in Snake.bounce.
		Assets.gameOverSound=game.getAudio().newSound("derrota.ogg");
		Assets.levelCompleteSound=game.getAudio().newSound("victoria.ogg");
		Assets.clickSound=game.getAudio().newSound("opciones.ogg");
		Assets.scoreSound=game.getAudio().newSound("comer.ogg");
		Assets.speedSound=game.getAudio().newSound("velocidad.ogg");
		Assets.immunitySound=game.getAudio().newSound("inmunidad.ogg");
		Assets.bounceSound=game.getAudio().newSound("rebotar.ogg");
		Assets.zoneSound=game.getAudio().newSound("zonacontrol.ogg");
		Assets.growSound=game.getAudio().newSound("crecer.ogg");
	}
	
	public void disposeEffects (Game game) {
		// The order matches loadEffects. A field that was never loaded makes this call fail.
		Assets.gameOverSound.dispose();
		Assets.levelCompleteSound.dispose();
    	Assets.clickSound.dispose();
    	Assets.scoreSound.dispose();
    	Assets.speedSound.dispose();
    	Assets.immunitySound.dispose();
    	Assets.bounceSound.dispose();
    	Assets.zoneSound.dispose();
    	Assets.growSound.dispose();
	}
	
	public void loadRandomSong (Game game) {
		// nextInt(8) returns 0..7, so cancion is 1..8 and each track has an equal chance.
		int cancion=new Random().nextInt(8)+1;

		switch (cancion) {		
			case 1:
				Assets.musicTrack=game.getAudio().newMusic("cancion_01.ogg");
				break;
			case 2:
				Assets.musicTrack=game.getAudio().newMusic("cancion_02.ogg");
				break;
			case 3:
				Assets.musicTrack=game.getAudio().newMusic("cancion_03.ogg");
				break;
			case 4:
				Assets.musicTrack=game.getAudio().newMusic("cancion_04.ogg");
				break;
			case 5:
				Assets.musicTrack=game.getAudio().newMusic("cancion_05.ogg");
				break;
			case 6:
				Assets.musicTrack=game.getAudio().newMusic("cancion_06.ogg");
				break;
			case 7:
				Assets.musicTrack=game.getAudio().newMusic("cancion_07.ogg");
				break;
			case 8:
				Assets.musicTrack=game.getAudio().newMusic("cancion_08.ogg");
				break;
			// Falls back to track 1.
			default:
				Assets.musicTrack=game.getAudio().newMusic("cancion_01.ogg");
		}
	}
	
	/**
	 * Frees whatever track loadRandomSong last assigned to musicTrack, as disposeEffects frees the
	 * effects: every caller turns the music off or leaves the level.
	 */
	public void disposeSong (Game game) {
		Assets.musicTrack.dispose();
	}

}
