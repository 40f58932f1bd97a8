/*
 * Loads groups of shared images from the app's assets into static fields of Assets, and frees some
 * of those groups again through each image's dispose. Snake sprites come in eight colour sets of
 * fourteen images, chosen by a 1-based colour number. Options backgrounds and level labels pick
 * their file by a language suffix read at load time. Every image is decoded as ARGB4444, half the
 * memory of ARGB8888. A group must be loaded before its dispose runs, and loading again overwrites
 * the fields.
 */
package com.quadatec.juego.wars;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Image;
import com.quadatec.juego.framework.PixmapFormat;

/**
 * Loads the images that screens share into Assets, and frees the same ones. File names carry the
 * snake colour or, for the options screens and the level labels, the language of
 * SaveData.spanish.
 */
public class TextureLoader {

	/**
	 * Snake colours 1..8, in the order of colourImage1..8 and the control zones.
	 */
	private static final String[] colours = {"verde", "granate", "gris", "amarillo", "rosa", "azul", "morado", "naranja"};

	private String language() {
		// Example: with SaveData.spanish true, "creditos" + language() + ".jpg" names
		// creditos_espanol.jpg. The suffix is read at each load, so images loaded earlier keep
		// their old language until they are loaded again.
		return SaveData.spanish ? "_espanol" : "_ingles";
	}

	private void dispose(Image... images) {
		for (Image image : images) {
			// Frees the images in argument order; a null entry throws NullPointerException here,
			// so every listed field must have been loaded first.
			image.dispose();
		}
	}

	/**
	 * Twelve heads, one for each heading, then the body and the tail of colour 1..8.
	 */
	public void loadSnakeSprites(Game game, int colour) {
		Graphics g = game.getGraphics();
		// colour is 1-based: colour 3 picks index 2, gris, giving serpiente_gris. A colour outside
		// 1..8 throws ArrayIndexOutOfBoundsException before any image loads.
		String name = "serpiente_".concat(colours[colour - 1]);
		// Indexes 0..11 hold the twelve heads, 12 the body and 13 the tail; the switch below
		// relies on this layout.
		Image[] s = new Image[14];
		for (int i = 0; i < 12; i++) {
			// Example for colour 3 and i 5: serpiente_gris_cabeza5.png.
			s[i] = g.newPixmap(name + "_cabeza" + i + ".png", PixmapFormat.ARGB4444);
		}
		s[12] = g.newPixmap(name.concat("_cuerpo.png"), PixmapFormat.ARGB4444);
		s[13] = g.newPixmap(name.concat("_cola.png"), PixmapFormat.ARGB4444);
		// Each case copies the array into that colour's fields; images already in those fields are
		// replaced, not disposed.
		switch (colour) {
		case 1:
			// s[0] becomes skin1Head0 and s[13] skin1Tail, and the same mapping repeats for
			// colours 2..8.
			Assets.skin1Head0 = s[0]; Assets.skin1Head1 = s[1]; Assets.skin1Head2 = s[2]; Assets.skin1Head3 = s[3];
			Assets.skin1Head4 = s[4]; Assets.skin1Head5 = s[5]; Assets.skin1Head6 = s[6]; Assets.skin1Head7 = s[7];
			Assets.skin1Head8 = s[8]; Assets.skin1Head9 = s[9]; Assets.skin1Head10 = s[10]; Assets.skin1Head11 = s[11];
			Assets.skin1Body = s[12]; Assets.skin1Tail = s[13];
			break;
		case 2:
			Assets.skin2Head0 = s[0]; Assets.skin2Head1 = s[1]; Assets.skin2Head2 = s[2]; Assets.skin2Head3 = s[3];
			Assets.skin2Head4 = s[4]; Assets.skin2Head5 = s[5]; Assets.skin2Head6 = s[6]; Assets.skin2Head7 = s[7];
			Assets.skin2Head8 = s[8]; Assets.skin2Head9 = s[9]; Assets.skin2Head10 = s[10]; Assets.skin2Head11 = s[11];
			Assets.skin2Body = s[12]; Assets.skin2Tail = s[13];
			break;
		case 3:
			Assets.skin3Head0 = s[0]; Assets.skin3Head1 = s[1]; Assets.skin3Head2 = s[2]; Assets.skin3Head3 = s[3];
			Assets.skin3Head4 = s[4]; Assets.skin3Head5 = s[5]; Assets.skin3Head6 = s[6]; Assets.skin3Head7 = s[7];
			Assets.skin3Head8 = s[8]; Assets.skin3Head9 = s[9]; Assets.skin3Head10 = s[10]; Assets.skin3Head11 = s[11];
			Assets.skin3Body = s[12]; Assets.skin3Tail = s[13];
			break;
		case 4:
			Assets.skin4Head0 = s[0]; Assets.skin4Head1 = s[1]; Assets.skin4Head2 = s[2]; Assets.skin4Head3 = s[3];
			Assets.skin4Head4 = s[4]; Assets.skin4Head5 = s[5]; Assets.skin4Head6 = s[6]; Assets.skin4Head7 = s[7];
			Assets.skin4Head8 = s[8]; Assets.skin4Head9 = s[9]; Assets.skin4Head10 = s[10]; Assets.skin4Head11 = s[11];
			Assets.skin4Body = s[12]; Assets.skin4Tail = s[13];
			break;
		case 5:
			Assets.skin5Head0 = s[0]; Assets.skin5Head1 = s[1]; Assets.skin5Head2 = s[2]; Assets.skin5Head3 = s[3];
			Assets.skin5Head4 = s[4]; Assets.skin5Head5 = s[5]; Assets.skin5Head6 = s[6]; Assets.skin5Head7 = s[7];
			Assets.skin5Head8 = s[8]; Assets.skin5Head9 = s[9]; Assets.skin5Head10 = s[10]; Assets.skin5Head11 = s[11];
			Assets.skin5Body = s[12]; Assets.skin5Tail = s[13];
			break;
		case 6:
			Assets.skin6Head0 = s[0]; Assets.skin6Head1 = s[1]; Assets.skin6Head2 = s[2]; Assets.skin6Head3 = s[3];
			Assets.skin6Head4 = s[4]; Assets.skin6Head5 = s[5]; Assets.skin6Head6 = s[6]; Assets.skin6Head7 = s[7];
			Assets.skin6Head8 = s[8]; Assets.skin6Head9 = s[9]; Assets.skin6Head10 = s[10]; Assets.skin6Head11 = s[11];
			Assets.skin6Body = s[12]; Assets.skin6Tail = s[13];
			break;
		case 7:
			Assets.skin7Head0 = s[0]; Assets.skin7Head1 = s[1]; Assets.skin7Head2 = s[2]; Assets.skin7Head3 = s[3];
			Assets.skin7Head4 = s[4]; Assets.skin7Head5 = s[5]; Assets.skin7Head6 = s[6]; Assets.skin7Head7 = s[7];
			Assets.skin7Head8 = s[8]; Assets.skin7Head9 = s[9]; Assets.skin7Head10 = s[10]; Assets.skin7Head11 = s[11];
			Assets.skin7Body = s[12]; Assets.skin7Tail = s[13];
			break;
		case 8:
			Assets.skin8Head0 = s[0]; Assets.skin8Head1 = s[1]; Assets.skin8Head2 = s[2]; Assets.skin8Head3 = s[3];
			Assets.skin8Head4 = s[4]; Assets.skin8Head5 = s[5]; Assets.skin8Head6 = s[6]; Assets.skin8Head7 = s[7];
			Assets.skin8Head8 = s[8]; Assets.skin8Head9 = s[9]; Assets.skin8Head10 = s[10]; Assets.skin8Head11 = s[11];
			Assets.skin8Body = s[12]; Assets.skin8Tail = s[13];
			break;
		}
	}

	public void disposeSnakeSprites(int colour) {
		// A colour outside 1..8 matches no case and frees nothing, unlike loadSnakeSprites, which
		// throws.
		switch (colour) {
		case 1:
			// Frees the same fourteen fields that loadSnakeSprites fills for colour 1; the other
			// cases follow the same pattern.
			dispose(Assets.skin1Head0, Assets.skin1Head1, Assets.skin1Head2, Assets.skin1Head3, Assets.skin1Head4,
					Assets.skin1Head5, Assets.skin1Head6, Assets.skin1Head7, Assets.skin1Head8, Assets.skin1Head9,
					Assets.skin1Head10, Assets.skin1Head11, Assets.skin1Body, Assets.skin1Tail);
			break;
		case 2:
			dispose(Assets.skin2Head0, Assets.skin2Head1, Assets.skin2Head2, Assets.skin2Head3, Assets.skin2Head4,
					Assets.skin2Head5, Assets.skin2Head6, Assets.skin2Head7, Assets.skin2Head8, Assets.skin2Head9,
					Assets.skin2Head10, Assets.skin2Head11, Assets.skin2Body, Assets.skin2Tail);
			break;
		case 3:
			dispose(Assets.skin3Head0, Assets.skin3Head1, Assets.skin3Head2, Assets.skin3Head3, Assets.skin3Head4,
					Assets.skin3Head5, Assets.skin3Head6, Assets.skin3Head7, Assets.skin3Head8, Assets.skin3Head9,
					Assets.skin3Head10, Assets.skin3Head11, Assets.skin3Body, Assets.skin3Tail);
			break;
		case 4:
			dispose(Assets.skin4Head0, Assets.skin4Head1, Assets.skin4Head2, Assets.skin4Head3, Assets.skin4Head4,
					Assets.skin4Head5, Assets.skin4Head6, Assets.skin4Head7, Assets.skin4Head8, Assets.skin4Head9,
					Assets.skin4Head10, Assets.skin4Head11, Assets.skin4Body, Assets.skin4Tail);
			break;
		case 5:
			dispose(Assets.skin5Head0, Assets.skin5Head1, Assets.skin5Head2, Assets.skin5Head3, Assets.skin5Head4,
					Assets.skin5Head5, Assets.skin5Head6, Assets.skin5Head7, Assets.skin5Head8, Assets.skin5Head9,
					Assets.skin5Head10, Assets.skin5Head11, Assets.skin5Body, Assets.skin5Tail);
			break;
		case 6:
			dispose(Assets.skin6Head0, Assets.skin6Head1, Assets.skin6Head2, Assets.skin6Head3, Assets.skin6Head4,
					Assets.skin6Head5, Assets.skin6Head6, Assets.skin6Head7, Assets.skin6Head8, Assets.skin6Head9,
					Assets.skin6Head10, Assets.skin6Head11, Assets.skin6Body, Assets.skin6Tail);
			break;
		case 7:
			dispose(Assets.skin7Head0, Assets.skin7Head1, Assets.skin7Head2, Assets.skin7Head3, Assets.skin7Head4,
					Assets.skin7Head5, Assets.skin7Head6, Assets.skin7Head7, Assets.skin7Head8, Assets.skin7Head9,
					Assets.skin7Head10, Assets.skin7Head11, Assets.skin7Body, Assets.skin7Tail);
			break;
		case 8:
			dispose(Assets.skin8Head0, Assets.skin8Head1, Assets.skin8Head2, Assets.skin8Head3, Assets.skin8Head4,
					Assets.skin8Head5, Assets.skin8Head6, Assets.skin8Head7, Assets.skin8Head8, Assets.skin8Head9,
					Assets.skin8Head10, Assets.skin8Head11, Assets.skin8Body, Assets.skin8Tail);
			break;
		}
	}

	public void loadMainMenuBackground(Game game) {
		// The main menu background is a JPEG decoded as ARGB4444, like every image here.
		Assets.mainMenuBackground = game.getGraphics().newPixmap("menu_principal.jpg", PixmapFormat.ARGB4444);
	}

	/**
	 * The options background and the credits, in the chosen language.
	 */
	public void loadOptionsScreens(Game game) {
		Graphics g = game.getGraphics();
		// Both images take the language suffix, for example opciones_fondo_ingles.jpg when
		// SaveData.spanish is false.
		Assets.backgroundImage = g.newPixmap("opciones_fondo" + language() + ".jpg", PixmapFormat.ARGB4444);
		Assets.creditsImage = g.newPixmap("creditos" + language() + ".jpg", PixmapFormat.ARGB4444);
	}

	/**
	 * Help page n, 1..9, goes to helpPage1..9.
	 */
	public void loadHelpScreen(Game game, int n) {
		// Example: n 4 loads ayuda4.jpg into helpPage4. For n outside 1..9 the file is still
		// opened. If it exists, the image is kept nowhere; if it is missing, newPixmap throws
		// RuntimeException.
		Image page = game.getGraphics().newPixmap("ayuda" + n + ".jpg", PixmapFormat.ARGB4444);
		switch (n) {
		case 1:
			Assets.helpPage1 = page;
			break;
		case 2:
			Assets.helpPage2 = page;
			break;
		case 3:
			Assets.helpPage3 = page;
			break;
		case 4:
			Assets.helpPage4 = page;
			break;
		case 5:
			Assets.helpPage5 = page;
			break;
		case 6:
			Assets.helpPage6 = page;
			break;
		case 7:
			Assets.helpPage7 = page;
			break;
		case 8:
			Assets.helpPage8 = page;
			break;
		case 9:
			Assets.helpPage9 = page;
			break;
		}
	}

	public void loadTutorials(Game game) {
		Graphics g = game.getGraphics();
		// All seven tutorial pages load together, and disposeTutorials frees the same seven.
		Assets.tutorialPage1 = g.newPixmap("tutorial1.png", PixmapFormat.ARGB4444);
		Assets.tutorialPage2 = g.newPixmap("tutorial2.png", PixmapFormat.ARGB4444);
		Assets.tutorialPage3 = g.newPixmap("tutorial3.png", PixmapFormat.ARGB4444);
		Assets.tutorialPage4 = g.newPixmap("tutorial4.png", PixmapFormat.ARGB4444);
		Assets.tutorialPage5 = g.newPixmap("tutorial5.png", PixmapFormat.ARGB4444);
		Assets.tutorialPage6 = g.newPixmap("tutorial6.png", PixmapFormat.ARGB4444);
		Assets.tutorialPage7 = g.newPixmap("tutorial7.png", PixmapFormat.ARGB4444);
	}

	public void disposeTutorials() {
		// The fields still hold the disposed images afterwards; isDisposed tells them apart from
		// loaded ones.
		dispose(Assets.tutorialPage1, Assets.tutorialPage2, Assets.tutorialPage3, Assets.tutorialPage4,
				Assets.tutorialPage5, Assets.tutorialPage6, Assets.tutorialPage7);
	}

	/**
	 * The level panel, its labels in the chosen language and the bonus banner.
	 */
	public void loadMenuScreens(Game game) {
		// A failing newPixmap throws RuntimeException and stops the method, leaving earlier fields
		// set and later ones as they were.
		Graphics g = game.getGraphics();
		// The panel and the bonus banner have fixed names; the four labels take the language
		// suffix.
		Assets.panel = g.newPixmap("panel.png", PixmapFormat.ARGB4444);
		// Example: with SaveData.spanish false this loads empezar_ingles.png.
		Assets.startLabel = g.newPixmap("empezar" + language() + ".png", PixmapFormat.ARGB4444);
		Assets.pausedLabel = g.newPixmap("pausa" + language() + ".png", PixmapFormat.ARGB4444);
		Assets.gameOverLabel = g.newPixmap("fin_juego" + language() + ".png", PixmapFormat.ARGB4444);
		Assets.levelCompleteLabel = g.newPixmap("nivel_completado" + language() + ".png", PixmapFormat.ARGB4444);
		Assets.bonusBanner = g.newPixmap("bonus.png", PixmapFormat.ARGB4444);
	}

	public void loadObjectiveScreens(Game game) {
		Graphics g = game.getGraphics();
		// Seventeen images numbered 0..3 and 5..17; number 4 is not loaded in this set.
		Assets.objectiveHelp0 = g.newPixmap("objetivo_ayuda0.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp1 = g.newPixmap("objetivo_ayuda1.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp2 = g.newPixmap("objetivo_ayuda2.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp3 = g.newPixmap("objetivo_ayuda3.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp5 = g.newPixmap("objetivo_ayuda5.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp6 = g.newPixmap("objetivo_ayuda6.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp7 = g.newPixmap("objetivo_ayuda7.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp8 = g.newPixmap("objetivo_ayuda8.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp9 = g.newPixmap("objetivo_ayuda9.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp10 = g.newPixmap("objetivo_ayuda10.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp11 = g.newPixmap("objetivo_ayuda11.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp12 = g.newPixmap("objetivo_ayuda12.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp13 = g.newPixmap("objetivo_ayuda13.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp14 = g.newPixmap("objetivo_ayuda14.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp15 = g.newPixmap("objetivo_ayuda15.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp16 = g.newPixmap("objetivo_ayuda16.png", PixmapFormat.ARGB4444);
		Assets.objectiveHelp17 = g.newPixmap("objetivo_ayuda17.png", PixmapFormat.ARGB4444);
	}

	public void disposeObjectives() {
		// Frees exactly the seventeen fields that loadObjectiveScreens sets, with 4 skipped in
		// both, so the two lists change together.
		dispose(Assets.objectiveHelp0, Assets.objectiveHelp1, Assets.objectiveHelp2, Assets.objectiveHelp3, Assets.objectiveHelp5,
				Assets.objectiveHelp6, Assets.objectiveHelp7, Assets.objectiveHelp8, Assets.objectiveHelp9, Assets.objectiveHelp10,
				Assets.objectiveHelp11, Assets.objectiveHelp12, Assets.objectiveHelp13, Assets.objectiveHelp14, Assets.objectiveHelp15,
				Assets.objectiveHelp16, Assets.objectiveHelp17);
	}
}
