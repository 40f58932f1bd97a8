package com.quadatec.juego.wars;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.PixmapFormat;
import com.quadatec.juego.framework.Screen;

/**
 * Loads the shared images, saved settings, snake sprites and optional sounds in a single update,
 * then hands off to a main menu. It needs SplashScreen to have set Assets.sprite224 first.
 */
public class AssetLoadScreen extends Screen{
	public AssetLoadScreen(Game game){
		super(game);
	}

	@Override
	public char getType(){
		return 's';
	}

	@Override
	public void pause(){}

	@Override
	public void resume(){
		// Frees the splash image that SplashScreen loaded and drew before switching here.
		Assets.sprite224.dispose();
	}

	@Override
	public void update(float entrada){
		Graphics graphics = game.getGraphics();
		// ARGB4444 stores 16 bits per pixel, half as much as ARGB8888, at the cost of 4 bits per
		// colour channel. For example, a 100x100 image takes 20,000 bytes instead of 40,000.
		Assets.toggleSheet = graphics.newPixmap("botones.png", PixmapFormat.ARGB4444);
		Assets.sprite226 = graphics.newPixmap("objetivos.png", PixmapFormat.ARGB4444);
		Assets.sprite227 = graphics.newPixmap("objetivos_fondo.png", PixmapFormat.ARGB4444);
		Assets.optionOnImage = graphics.newPixmap("opciones_espanol.png", PixmapFormat.ARGB4444);
		Assets.optionOffImage = graphics.newPixmap("opciones_ingles.png", PixmapFormat.ARGB4444);
		Assets.levelImage2 = graphics.newPixmap("opciones_color_granate.png", PixmapFormat.ARGB4444);
		Assets.levelImage1 = graphics.newPixmap("opciones_color_verde.png", PixmapFormat.ARGB4444);
		Assets.levelImage3 = graphics.newPixmap("opciones_color_gris.png", PixmapFormat.ARGB4444);
		Assets.levelImage4 = graphics.newPixmap("opciones_color_amarillo.png", PixmapFormat.ARGB4444);
		Assets.levelImage5 = graphics.newPixmap("opciones_color_rosa.png", PixmapFormat.ARGB4444);
		Assets.levelImage6 = graphics.newPixmap("opciones_color_azul.png", PixmapFormat.ARGB4444);
		Assets.levelImage7 = graphics.newPixmap("opciones_color_morado.png", PixmapFormat.ARGB4444);
		Assets.levelImage8 = graphics.newPixmap("opciones_color_naranja.png", PixmapFormat.ARGB4444);
		
		Assets.sprite8 = graphics.newPixmap("estrellas0.png", PixmapFormat.ARGB4444);
		Assets.sprite9 = graphics.newPixmap("estrellas1.png", PixmapFormat.ARGB4444);
		Assets.sprite10 = graphics.newPixmap("estrellas2.png", PixmapFormat.ARGB4444);
		Assets.sprite11 = graphics.newPixmap("estrellas3.png", PixmapFormat.ARGB4444);
		Assets.sprite68 = graphics.newPixmap("tumba.png", PixmapFormat.ARGB4444);
		Assets.sprite69 = graphics.newPixmap("angel.png", PixmapFormat.ARGB4444);
		Assets.sprite70 = graphics.newPixmap("fruta1.png", PixmapFormat.ARGB4444);
		Assets.sprite71 = graphics.newPixmap("fruta2.png", PixmapFormat.ARGB4444);
		Assets.sprite72 = graphics.newPixmap("fruta3.png", PixmapFormat.ARGB4444);
		Assets.sprite73 = graphics.newPixmap("fruta4.png", PixmapFormat.ARGB4444);
		Assets.sprite74 = graphics.newPixmap("fruta5.png", PixmapFormat.ARGB4444);
		Assets.sprite75 = graphics.newPixmap("velocidad.png", PixmapFormat.ARGB4444);
		Assets.sprite76 = graphics.newPixmap("crecer3.png", PixmapFormat.ARGB4444);
		Assets.sprite77 = graphics.newPixmap("crecer5.png", PixmapFormat.ARGB4444);
		Assets.sprite40 = graphics.newPixmap("agujero_negro1.png", PixmapFormat.ARGB4444);
		Assets.sprite41 = graphics.newPixmap("agujero_negro2.png", PixmapFormat.ARGB4444);
		Assets.sprite42 = graphics.newPixmap("agujero_negro3.png", PixmapFormat.ARGB4444);
		Assets.sprite78 = graphics.newPixmap("escudo5.png", PixmapFormat.ARGB4444);
		Assets.sprite79 = graphics.newPixmap("escudo10.png", PixmapFormat.ARGB4444);
		Assets.sprite28 = graphics.newPixmap("zona_control_vacia.png", PixmapFormat.ARGB4444);
		Assets.sprite29 = graphics.newPixmap("zona_control_verde.png", PixmapFormat.ARGB4444);
		Assets.sprite30 = graphics.newPixmap("zona_control_granate.png", PixmapFormat.ARGB4444);
		Assets.sprite31 = graphics.newPixmap("zona_control_gris.png", PixmapFormat.ARGB4444);
		Assets.sprite32 = graphics.newPixmap("zona_control_amarillo.png", PixmapFormat.ARGB4444);
		Assets.sprite33 = graphics.newPixmap("zona_control_rosa.png", PixmapFormat.ARGB4444);
		Assets.sprite34 = graphics.newPixmap("zona_control_azul.png", PixmapFormat.ARGB4444);
		Assets.sprite35 = graphics.newPixmap("zona_control_morado.png", PixmapFormat.ARGB4444);
		Assets.sprite36 = graphics.newPixmap("zona_control_naranja.png", PixmapFormat.ARGB4444);
		Assets.sprite43 = graphics.newPixmap("inmunidad1.png", PixmapFormat.ARGB4444);
		Assets.sprite44 = graphics.newPixmap("inmunidad2.png", PixmapFormat.ARGB4444);
		Assets.sprite45 = graphics.newPixmap("inmunidad3.png", PixmapFormat.ARGB4444);
		Assets.sprite46 = graphics.newPixmap("inmunidad4.png", PixmapFormat.ARGB4444);
		Assets.sprite47 = graphics.newPixmap("inmunidad5.png", PixmapFormat.ARGB4444);
		Assets.sprite48 = graphics.newPixmap("inmunidad6.png", PixmapFormat.ARGB4444);
		Assets.sprite49 = graphics.newPixmap("inmunidad7.png", PixmapFormat.ARGB4444);
		Assets.sprite50 = graphics.newPixmap("inmunidad8.png", PixmapFormat.ARGB4444);
		Assets.sprite51 = graphics.newPixmap("inmunidad9.png", PixmapFormat.ARGB4444);
		Assets.sprite52 = graphics.newPixmap("inmunidad10.png", PixmapFormat.ARGB4444);
		Assets.sprite53 = graphics.newPixmap("inmunidad11.png", PixmapFormat.ARGB4444);
		Assets.sprite107 = graphics.newPixmap("inmunidad12.png", PixmapFormat.ARGB4444);
		Assets.sprite109 = graphics.newPixmap("inmunidad_cuerpo.png", PixmapFormat.ARGB4444);
		Assets.sprite108 = graphics.newPixmap("inmunidad_cola.png", PixmapFormat.ARGB4444);
		Assets.sprite205 = graphics.newPixmap("agresividad1.png", PixmapFormat.ARGB4444);
		Assets.sprite206 = graphics.newPixmap("agresividad2.png", PixmapFormat.ARGB4444);
		Assets.sprite207 = graphics.newPixmap("agresividad3.png", PixmapFormat.ARGB4444);
		Assets.sprite208 = graphics.newPixmap("agresividad4.png", PixmapFormat.ARGB4444);
		Assets.sprite209 = graphics.newPixmap("agresividad5.png", PixmapFormat.ARGB4444);
		Assets.sprite210 = graphics.newPixmap("agresividad6.png", PixmapFormat.ARGB4444);
		Assets.sprite211 = graphics.newPixmap("agresividad7.png", PixmapFormat.ARGB4444);
		Assets.sprite212 = graphics.newPixmap("agresividad8.png", PixmapFormat.ARGB4444);
		Assets.sprite213 = graphics.newPixmap("agresividad9.png", PixmapFormat.ARGB4444);
		Assets.sprite214 = graphics.newPixmap("agresividad10.png", PixmapFormat.ARGB4444);
		Assets.sprite215 = graphics.newPixmap("agresividad11.png", PixmapFormat.ARGB4444);
		Assets.sprite216 = graphics.newPixmap("agresividad12.png", PixmapFormat.ARGB4444);
		
		// This must run before the steps below, because difficulty, sfxEnabled and hintsEnabled
		// are read from the loaded save data.
		SaveData.loadData(game.getFileIO());
		
		// The sprite set depends on the saved difficulty, so it is chosen only after loadData.
		new TextureLoader().loadSnakeSprites(this.game, SaveData.difficulty);
		// Effects are loaded only when sound is on, and the help pages check the same flag before
		// playing clickSound.
		if (SaveData.sfxEnabled) {new SoundBank().loadEffects(this.game);}
		
		// The screen switch is the last step, so every asset above is assigned before the chosen
		// menu is constructed.
		if (SaveData.hintsEnabled){this.game.setScreen(new MainMenuScreen2(this.game));}
		else{this.game.setScreen(new MainMenuScreen(this.game));}
	}

	@Override
	public void present(float entrada){}

	@Override
	public void dispose(){}
}
