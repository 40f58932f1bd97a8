/*
 * Runs the whole start-up load in a single update call. It fills the static Assets fields with the
 * shared pixmaps, reads SaveData through the game's file IO, and loads the snake sprites for the
 * saved colour through TextureLoader. When sound is enabled it also loads effects through
 * SoundBank. It then replaces itself with one of two main menu screens, chosen by
 * SaveData.firstRun. Its resume disposes of the splash pixmap that SplashScreen stored in Assets,
 * so the two screens share that static state, and present draws nothing.
 */
package com.quadatec.juego.wars;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.PixmapFormat;
import com.quadatec.juego.framework.Screen;

/**
 * Loads the shared images, saved settings, snake sprites and optional sounds in a single update,
 * then hands off to a main menu. It needs SplashScreen to have set Assets.splashImage first.
 */
public class AssetLoadScreen extends Screen{
	public AssetLoadScreen(Game game){
		super(game);
	}

	/**
	 * Returns the same type code as SplashScreen; the help pages return 'm' instead.
	 */
	@Override
	public char getType(){
		return 's';
	}

	@Override
	public void pause(){}

	/**
	 * Releases the splash pixmap created by SplashScreen. It dereferences Assets.splashImage
	 * directly, so that field must already hold a pixmap when this runs.
	 */
	@Override
	public void resume(){
		Assets.splashImage.dispose();
	}

	@Override
	public void update(float deltaTime){
		Graphics graphics = game.getGraphics();
		// Every pixmap loaded in this method uses ARGB4444, a lower depth than the ARGB8888 splash
		// image, and each assignment replaces whatever the Assets field held before.
		Assets.toggleSheet = graphics.newPixmap("botones.png", PixmapFormat.ARGB4444);
		Assets.objectiveIcons = graphics.newPixmap("objetivos.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelpBackground = graphics.newPixmap("objetivos_fondo.png", PixmapFormat.ARGB4444);
		Assets.spanishImage = graphics.newPixmap("opciones_espanol.png", PixmapFormat.ARGB4444);
		Assets.englishImage = graphics.newPixmap("opciones_ingles.png", PixmapFormat.ARGB4444);
		// The colour option images and the tileZ images share one numbering: for N from 1 to 8,
		// colourImageN and tileZN load files with the same colour suffix, and tileZ0 loads the
		// file with no colour. colourImage2 is loaded before colourImage1, but only the field name
		// fixes the index.
		Assets.colourImage2 = graphics.newPixmap("opciones_color_granate.png", PixmapFormat.ARGB4444);
		Assets.colourImage1 = graphics.newPixmap("opciones_color_verde.png", PixmapFormat.ARGB4444);
		Assets.colourImage3 = graphics.newPixmap("opciones_color_gris.png", PixmapFormat.ARGB4444);
		Assets.colourImage4 = graphics.newPixmap("opciones_color_amarillo.png", PixmapFormat.ARGB4444);
		Assets.colourImage5 = graphics.newPixmap("opciones_color_rosa.png", PixmapFormat.ARGB4444);
		Assets.colourImage6 = graphics.newPixmap("opciones_color_azul.png", PixmapFormat.ARGB4444);
		Assets.colourImage7 = graphics.newPixmap("opciones_color_morado.png", PixmapFormat.ARGB4444);
		Assets.colourImage8 = graphics.newPixmap("opciones_color_naranja.png", PixmapFormat.ARGB4444);
		
		Assets.stars0 = graphics.newPixmap("estrellas0.png", PixmapFormat.ARGB4444);
		Assets.stars1 = graphics.newPixmap("estrellas1.png", PixmapFormat.ARGB4444);
		Assets.stars2 = graphics.newPixmap("estrellas2.png", PixmapFormat.ARGB4444);
		Assets.stars3 = graphics.newPixmap("estrellas3.png", PixmapFormat.ARGB4444);
		Assets.corpse = graphics.newPixmap("tumba.png", PixmapFormat.ARGB4444);
		Assets.ghost = graphics.newPixmap("angel.png", PixmapFormat.ARGB4444);
		// Field indices start at zero while the file numbers start at one, so tileB0 through
		// tileB4 load files 1 to 5, and tileB5 comes from a separately named file.
		Assets.tileB0 = graphics.newPixmap("fruta1.png", PixmapFormat.ARGB4444);
		Assets.tileB1 = graphics.newPixmap("fruta2.png", PixmapFormat.ARGB4444);
		Assets.tileB2 = graphics.newPixmap("fruta3.png", PixmapFormat.ARGB4444);
		Assets.tileB3 = graphics.newPixmap("fruta4.png", PixmapFormat.ARGB4444);
		Assets.tileB4 = graphics.newPixmap("fruta5.png", PixmapFormat.ARGB4444);
		Assets.tileB5 = graphics.newPixmap("velocidad.png", PixmapFormat.ARGB4444);
		Assets.crate0 = graphics.newPixmap("crecer3.png", PixmapFormat.ARGB4444);
		Assets.crate1 = graphics.newPixmap("crecer5.png", PixmapFormat.ARGB4444);
		Assets.glow0 = graphics.newPixmap("agujero_negro1.png", PixmapFormat.ARGB4444);
		Assets.glow1 = graphics.newPixmap("agujero_negro2.png", PixmapFormat.ARGB4444);
		Assets.glow2 = graphics.newPixmap("agujero_negro3.png", PixmapFormat.ARGB4444);
		Assets.item0 = graphics.newPixmap("escudo5.png", PixmapFormat.ARGB4444);
		Assets.item1 = graphics.newPixmap("escudo10.png", PixmapFormat.ARGB4444);
		Assets.tileZ0 = graphics.newPixmap("zona_control_vacia.png", PixmapFormat.ARGB4444);
		Assets.tileZ1 = graphics.newPixmap("zona_control_verde.png", PixmapFormat.ARGB4444);
		Assets.tileZ2 = graphics.newPixmap("zona_control_granate.png", PixmapFormat.ARGB4444);
		Assets.tileZ3 = graphics.newPixmap("zona_control_gris.png", PixmapFormat.ARGB4444);
		Assets.tileZ4 = graphics.newPixmap("zona_control_amarillo.png", PixmapFormat.ARGB4444);
		Assets.tileZ5 = graphics.newPixmap("zona_control_rosa.png", PixmapFormat.ARGB4444);
		Assets.tileZ6 = graphics.newPixmap("zona_control_azul.png", PixmapFormat.ARGB4444);
		Assets.tileZ7 = graphics.newPixmap("zona_control_morado.png", PixmapFormat.ARGB4444);
		Assets.tileZ8 = graphics.newPixmap("zona_control_naranja.png", PixmapFormat.ARGB4444);
		// The same offset applies here: flashHead0 to flashHead11 load frames numbered 1 to 12,
		// and alertHead0 to alertHead11 below do likewise, while the body and tail each get a
		// single image.
		Assets.flashHead0 = graphics.newPixmap("inmunidad1.png", PixmapFormat.ARGB4444);
		Assets.flashHead1 = graphics.newPixmap("inmunidad2.png", PixmapFormat.ARGB4444);
		Assets.flashHead2 = graphics.newPixmap("inmunidad3.png", PixmapFormat.ARGB4444);
		Assets.flashHead3 = graphics.newPixmap("inmunidad4.png", PixmapFormat.ARGB4444);
		Assets.flashHead4 = graphics.newPixmap("inmunidad5.png", PixmapFormat.ARGB4444);
		Assets.flashHead5 = graphics.newPixmap("inmunidad6.png", PixmapFormat.ARGB4444);
		Assets.flashHead6 = graphics.newPixmap("inmunidad7.png", PixmapFormat.ARGB4444);
		Assets.flashHead7 = graphics.newPixmap("inmunidad8.png", PixmapFormat.ARGB4444);
		Assets.flashHead8 = graphics.newPixmap("inmunidad9.png", PixmapFormat.ARGB4444);
		Assets.flashHead9 = graphics.newPixmap("inmunidad10.png", PixmapFormat.ARGB4444);
		Assets.flashHead10 = graphics.newPixmap("inmunidad11.png", PixmapFormat.ARGB4444);
		Assets.flashHead11 = graphics.newPixmap("inmunidad12.png", PixmapFormat.ARGB4444);
		Assets.flashBody = graphics.newPixmap("inmunidad_cuerpo.png", PixmapFormat.ARGB4444);
		Assets.flashTail = graphics.newPixmap("inmunidad_cola.png", PixmapFormat.ARGB4444);
		Assets.alertHead0 = graphics.newPixmap("agresividad1.png", PixmapFormat.ARGB4444);
		Assets.alertHead1 = graphics.newPixmap("agresividad2.png", PixmapFormat.ARGB4444);
		Assets.alertHead2 = graphics.newPixmap("agresividad3.png", PixmapFormat.ARGB4444);
		Assets.alertHead3 = graphics.newPixmap("agresividad4.png", PixmapFormat.ARGB4444);
		Assets.alertHead4 = graphics.newPixmap("agresividad5.png", PixmapFormat.ARGB4444);
		Assets.alertHead5 = graphics.newPixmap("agresividad6.png", PixmapFormat.ARGB4444);
		Assets.alertHead6 = graphics.newPixmap("agresividad7.png", PixmapFormat.ARGB4444);
		Assets.alertHead7 = graphics.newPixmap("agresividad8.png", PixmapFormat.ARGB4444);
		Assets.alertHead8 = graphics.newPixmap("agresividad9.png", PixmapFormat.ARGB4444);
		Assets.alertHead9 = graphics.newPixmap("agresividad10.png", PixmapFormat.ARGB4444);
		Assets.alertHead10 = graphics.newPixmap("agresividad11.png", PixmapFormat.ARGB4444);
		Assets.alertHead11 = graphics.newPixmap("agresividad12.png", PixmapFormat.ARGB4444);
		
		// This must run before the steps below, because snakeColour, sfxEnabled and firstRun
		// are read from the loaded save data.
		SaveData.loadData(game.getFileIO());
		
		// The sprite set depends on the saved snake colour, so it is chosen only after loadData.
		new TextureLoader().loadSnakeSprites(this.game, SaveData.snakeColour);
		// Effects are loaded only when sound is on at this moment; the help screens test the same
		// flag before playing Assets.clickSound.
		if (SaveData.sfxEnabled) {new SoundBank().loadEffects(this.game);}
		
		// setScreen is the last step, so it runs after every pixmap and the save data are in
		// place; firstRun selects MainMenuScreen2, and otherwise MainMenuScreen is used.
		if (SaveData.firstRun){this.game.setScreen(new MainMenuScreen2(this.game));}
		else{this.game.setScreen(new MainMenuScreen(this.game));}
	}

	@Override
	public void present(float deltaTime){}

	/**
	 * There is nothing to free here, because the splash pixmap is released in resume and the
	 * loaded pixmaps stay in the static Assets fields.
	 */
	@Override
	public void dispose(){}
}
