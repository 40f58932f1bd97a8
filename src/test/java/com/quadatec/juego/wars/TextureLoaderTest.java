/*
 * Loads menu pages, panels, help pages, tutorials and objective screens through TextureLoader on a
 * started game, then checks that the dispose calls free the images the loads produced.
 */
package com.quadatec.juego.wars;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quadatec.juego.framework.Image;

import org.junit.Test;

import java.io.IOException;

/**
 * What TextureLoader loads, and that it frees the same images.
 */
public class TextureLoaderTest extends Playing
{
	@Test
	public void pagesPanelsAndHelpLoadAndTheOnesWithADisposeAreFreed() throws IOException
	{
		// start() must run first so that game, the context the loader loads from, exists.
		start();
		TextureLoader loader = new TextureLoader();
		SaveData.spanish = true;
		loader.loadMenuScreens(game);
		// The Spanish paused label is wide enough to have a drawn pixel at x 300.
		assertNotEquals("CONTINUAR reaches x 300", 0, Assets.pausedLabel.getPixel(300, 40));
		SaveData.spanish = false;
		loader.loadMenuScreens(game);
		assertNotEquals(0, Assets.panel.getPixel(200, 200));
		// Bitmap.getPixel throws IllegalArgumentException for an x outside the image, so reaching
		// fail means the English label is wider than expected.
		try
		{
			Assets.pausedLabel.getPixel(300, 40);
			fail("RESUME is 260 wide");
		}
		catch (IllegalArgumentException expected)
		{
		}

		loader.loadHelpScreen(game, 5);
		assertFalse(Assets.helpPage5.isDisposed());

		loader.loadTutorials(game);
		// Taken before disposeTutorials, so the check is made on the image that the load put
		// there.
		Image last = Assets.tutorialPage7;
		loader.disposeTutorials();
		assertTrue(Assets.tutorialPage1.isDisposed() && last.isDisposed());

		loader.loadObjectiveScreens(game);
		Image seventeen = Assets.objectiveHelp17;
		loader.disposeObjectives();
		assertTrue(Assets.objectiveHelp0.isDisposed() && seventeen.isDisposed());
	}
}
