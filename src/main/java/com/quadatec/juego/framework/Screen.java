package com.quadatec.juego.framework;

/**
 * One screen of the game. The game calls update then present once a frame. pause, resume and
 * loadAssets do nothing unless a screen needs them.
 */
public abstract class Screen
{
	protected final Game game;

	public Screen(Game game)
	{
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public void pause()
	{
	}

	public void resume()
	{
	}

	public abstract void dispose();

	public void loadAssets()
	{
	}

	/**
	 * What the back key does here: 's' leaves the app, 'm' goes to the main menu, 'n' goes to the
	 * level map and 'p' leaves it to the screen.
	 */
	public abstract char getType();
}
