/*
 * Loads the splash pixmap into Assets.splashImage at ARGB8888 depth, draws it once at the top-left
 * corner during update, and at once switches to AssetLoadScreen, whose resume disposes of that
 * pixmap; pause, resume, dispose and present do nothing.
 */
package com.quadatec.juego.wars;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.PixmapFormat;
import com.quadatec.juego.framework.Screen;

public class SplashScreen extends Screen
{
  public SplashScreen(Game game)
  {
    super(game);
  }

  @Override
  public char getType()
  {
    return 's';
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume()
  {
  }

  @Override
  public void dispose() {
  }

  @Override
  public void update(float deltaTime) {
    Graphics graphics = this.game.getGraphics();
    Assets.splashImage = graphics.newPixmap("quadatec.jpg", PixmapFormat.ARGB8888);
    graphics.drawPixmap(Assets.splashImage, 0, 0);
    this.game.setScreen(new AssetLoadScreen(this.game));
  }

  @Override
  public void present(float deltaTime)
  {
  }
}
