/*
 * Runs one level as a screen. update passes each frame's touch events to a handler chosen by the
 * state field. present scrolls the camera to follow the player's head, draws the board and snakes,
 * then draws the overlay for that same state. State goes from Preparado to Ejecutandose on a start
 * tap, moves between Ejecutandose and Pausado through the pause button, the help view or the level
 * 1 tutorial, and ends in FinJuego or FinNivel when the board reports gameOver. The static timer
 * feeds the objective checks, the ghost animation and the tutorial, and is started, paused,
 * resumed and stopped together with the music track. The constructor and resume acquire what
 * dispose frees, and dispose reads savedIds unchecked, so resume must run before dispose.
 */
package com.quadatec.juego.wars;

import android.graphics.Color;
import android.graphics.Rect;

import com.quadatec.juego.framework.Game;
import com.quadatec.juego.framework.Graphics;
import com.quadatec.juego.framework.Image;
import com.quadatec.juego.framework.Screen;
import com.quadatec.juego.framework.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class GameClock extends Screen {

    /**
     * Static and rebuilt by each constructor call, so any reader of GameClock.timer sees the clock
     * of the newest level screen. Its count drives the time objectives, the ghost timing and the
     * tutorial's bonusStart.
     */
    public static TickCounter timer;
    /**
     * Framework graphics, taken once in the constructor; all drawing and camera moves in this
     * screen go through it.
     */
    Graphics canvas;
    /**
     * Each draw method refreshes this before using it. present reads it for the scroll test before
     * this frame's refresh, so that test sees the viewport saved during the previous frame's
     * overlay drawing.
     */
    Rect viewport;
    /**
     * Starts in Preparado, so the first frames show the start panel and wait for a tap before the
     * timer starts.
     */
    GameState state = GameState.Preparado;
    GameBoard level;
    /**
     * Last score seen by updateGame. When level.score differs, the score sound plays once and the
     * new value is cached here, so each change, up or down, sounds once.
     */
    int shownValue = 0;
    String shownText = "0";
    /**
     * Head position, read from element 0 of Snake.segments at the start of each present call.
     */
    int playerX = 0;
    int playerY = 0;
    /**
     * Head position from the previous present call; the camera scrolls only when the head has
     * moved since then.
     */
    int lastPlayerX = 0;
    int lastPlayerY = 0;
    int pendingCount = 0;
    int tickCount = 0;
    /**
     * Offset applied only on the first frame, to centre the head with clamping at the level edges.
     */
    int cameraX = 0;
    int cameraY = 0;
    /**
     * Per-frame camera step: the negative of the player's step on each axis, or zero on an axis
     * where the head is not near the viewport edge.
     */
    int scrollX = 0;
    int scrollY = 0;
    int spawnCount = 0;
    int collectedCount = 0;
    /**
     * Glow phase from 0 to 8 for active 'f' objects. It advances once per such object drawn, not
     * once per frame.
     */
    int pulseFrame = 0;
    /**
     * Current tutorial step; see showTutorialStep.
     */
    int stepCount = 0;
    /**
     * Team ids of the enemies whose sprites resume loaded, in enemy order. dispose frees sprites
     * by these ids and reads the array without a null check.
     */
    int[] savedIds;
    /**
     * True while a tutorial step owns the screen. drawRunning and drawPaused then hand over to
     * showTutorialStep, and handlePausedTouch answers only the next button. The constructor sets
     * it for level 1, and drawObjectiveBar sets it again at steps 5, 7 and 9.
     */
    boolean tutorialActive = false;
    /**
     * Makes the first present call reset and centre the camera instead of scrolling it.
     */
    boolean firstFrame = true;
    /**
     * Set by the help icon on the start or pause panel. While true, the panel draw methods show
     * drawObjectiveHelp, and the touch handlers answer only the close button.
     */
    boolean helpOpen = false;

    /**
     * Hides the banner and takes the wake lock that dispose releases, then builds a fresh static
     * timer without starting it; handleStartTouch starts it on the first tap. With music on, a
     * random song is loaded and set to loop at volume 0.1, but it does not play until the level
     * starts. Level 1 loads the tutorial pages and turns the tutorial on. The pages only appear
     * once play starts, when drawRunning hands over to showTutorialStep.
     */
    public GameClock(Game game, GameBoard level) {
        super(game);
        game.setBannerVisible(false);
        game.getWakeLock().acquire();
        timer = new TickCounter(1, 1000);
        canvas = game.getGraphics();
        viewport = canvas.getViewport();
        this.level = level;
        if(SaveData.musicEnabled) {
            SoundBank soundBank = new SoundBank();
            soundBank.loadRandomSong(game);
            Assets.musicTrack.setLooping(true);
            Assets.musicTrack.setVolume(0.1f);
        }
        if(level.level == 1) {
            tutorialActive = true;
            TextureLoader loader = new TextureLoader();
            loader.loadTutorials(game);
        }
    }

    /**
     * Handles one running frame. It reads the touches, advances the board by deltaTime, moves to
     * an end state when the board reports gameOver, and plays the score sound when the score
     * changes.
     */
    private void updateGame(List touches, float deltaTime) {
        for (int i = 0; i < touches.size(); i++) {
            TouchEvent touch = (TouchEvent) touches.get(i);
            // A type 1 event in the pause area (x 328 to 392, y above 400) pauses the timer and
            // returns at once. level.update then does not run this frame, and later touches in the
            // list are dropped.
            if (touch.type == 1 && (touch.x >= 328 && touch.x <= (328 + 64)) &&
                    (touch.y > 400)) {

                if(SaveData.sfxEnabled)
                    Assets.clickSound.play(1);

                state = GameState.Pausado;
                timer.pause();
                return;
            }
            else if(touch.type == 0) {
                if(touch.x < 140 && touch.y > 340) {
                    level.player.turnLeft();
                }
                if(touch.x > 580 && touch.y > 340) {
                    level.player.turnRight();
                }
            }
        }
        // The board advances only after the touches are handled, so turns take effect in this same
        // update.
        level.update(deltaTime);
        // levelComplete chooses between FinNivel and FinJuego. Once state leaves Ejecutandose,
        // update stops calling this method, so the end sound plays once.
        if(level.gameOver) {
            if(level.levelComplete) {
                if(SaveData.sfxEnabled)
                    Assets.levelCompleteSound.play(0.5f);

                state = GameState.FinNivel;
            }
            else {
                if(SaveData.sfxEnabled)
                    Assets.gameOverSound.play(0.5f);

                state = GameState.FinJuego;
            }
        }
        if(shownValue != level.score) {
            shownValue = level.score;
            shownText = "" + shownValue;

            if(SaveData.sfxEnabled)
                Assets.scoreSound.play(0.5f);

        }
    }

    /**
     * Draws each entry of level.conditions in a row for the end panels: an icon plus ": current",
     * green when the goal is met and red when not, 107 pixels apart. Each Point holds the
     * objective kind in x and its target in y. Example: conditions (0, 60) and (2, 500) with a
     * timer count of 45 and a score of 300 show a green 45, then a red 300 placed 107 pixels to
     * the right.
     */
    private void drawObjectiveResults(int x, int y) {
        Image sheet = Assets.objectiveIcons;
        // These are declared outside the loop, so a kind with no case reuses the offset, value and
        // color of the entry before it, or 0 for the first entry.
        int srcX = 0;
        int color = 0;
        int current = 0;
        for(Point condition : (ArrayList<Point>) level.conditions) {
            switch(condition.x) {
                // Kind 0 is met while the timer count is at or below the target. Kind 6 reads the
                // same count but is met at or above the target.
                case 0: srcX = 0;
                    current = timer.getCount();
                    if(current <= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 1: srcX = 32;
                    // Length as counted here is (size - 1) / 4 with integer division, so 13
                    // segments give 3 and 12 give 2. Kind 12 below shows the same value.
                    current = (Snake.segments.size() - 1) /4;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 2: srcX = 64;
                    current = level.score;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 3: srcX = 96;
                    current = level.collisionsWon;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                // Kinds 4 and 5 both read destroyCount: kind 4 is met at or above the target, kind
                // 5 at or below it.
                case 4: srcX = 128;
                    current = level.destroyCount;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 5: srcX = 160;
                    current = level.destroyCount;
                    if(current <= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 6: srcX = 192;
                    current = timer.getCount();
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 7: srcX = 224;
                    // Kinds 7 and 13 are met at or below their target. The remaining numeric kinds
                    // here are met at or above it.
                    current = level.damageTaken;
                    if(current <= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 8: srcX = 256;
                    current = level.eliminations;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 9: srcX = 288;
                    current = level.zonesCaptured;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 10: srcX = 320;
                    current = level.headCollisions;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 11: srcX = 352;
                    current = level.headOnKills;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                // Kinds 12, 14 and 15 show a number, but their color comes from a board flag
                // rather than a comparison with the target.
                case 12: srcX = 384;
                    current = (Snake.segments.size() - 1) /4;
                    if(!level.sizeDropped)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 13: srcX = 416;
                    current = level.distanceRank;
                    if(current <= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 14: srcX = 448;
                    current = level.maxCut;
                    if(level.bigCut)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 15: srcX = 480;
                    current = level.sizeRank;
                    if(level.sizeReached)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 16: srcX = 512;
                    current = level.enemyCuts;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                // Kind 17 counts enemies not yet destroyed and is met only when fewer than the
                // target remain; an equal count is red. With a target of 1 it turns green only
                // when no enemy is left, which includes an empty enemy list.
                case 17: srcX = 544;
                    current = 0;
                    for(EnemySnake enemy : (ArrayList<EnemySnake>) GameBoard.enemySnakes) {
                        if(!enemy.isDestroyed())
                            current++;
                    }
                    if(current < condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                default: break;
            }

            // The icon is cut from objectiveIcons at an offset of 32 times the kind, from 0 for
            // kind 0 to 544 for kind 17.
            canvas.drawPixmap(sheet, x, y, 0, srcX, 32, 32);
            canvas.drawText(": " + Integer.toString(current), x + 38, y + 24,
                    color, 16, 4, false);
            // Steps 107 pixels per entry, so with x starting at 215, three entries start at 215,
            // 322 and 429.
            x += 107;
        }
    }

    /**
     * Handles input while paused. With the tutorial off it answers the resume and menu buttons,
     * the help icon, the sound and music toggles, and the help close button. With the tutorial on
     * it answers only the next button. With music enabled, the track is paused on every call, so
     * it stays silent through paused frames and tutorial pages until a resume plays it.
     */
    private void handlePausedTouch(List touches) {
        if(SaveData.musicEnabled)
            Assets.musicTrack.pause();

        for (int i = 0; i < touches.size(); i++) {
            TouchEvent touch = (TouchEvent) touches.get(i);
            // While the tutorial is up, only the next button responds (x 320 to 400, y above 406).
            // It adds one to stepCount, and showTutorialStep shows the following step.
            if(!tutorialActive) {
                if (touch.type == 1) {
                    if (!helpOpen) {
                        // Resume covers x 181 to 540 and y 271 to 355. The menu button shares that
                        // x range with y from 356 to below 435.
                        if ((touch.x > 180 && touch.x <= (180 + 360))) {
                            if ((touch.y > 270 && touch.y <= (270 + 85))) {
                                if (SaveData.sfxEnabled) {
                                    Assets.clickSound.play(1);
                                }
                                if (SaveData.musicEnabled) {
                                    Assets.musicTrack.play();
                                }
                                // Resume restarts the music and the timer in the same tap.
                                // Returning keeps later touches in this list from acting on the
                                // running state.
                                state = GameState.Ejecutandose;
                                timer.resume();
                                return;
                            }
                            if ((touch.y > 355 && touch.y < (355 + 80))) {
                                if (SaveData.sfxEnabled) {
                                    Assets.clickSound.play(1);
                                }
                                // Going to the menu stops the timer and the music before the
                                // screen switch, so neither carries over to MainMenuScreen.
                                timer.stop();
                                if (SaveData.musicEnabled) {
                                    Assets.musicTrack.stop();
                                }
                                game.setScreen(new MainMenuScreen(game));
                                return;
                            }
                        }
                        // Opens the objective help view; drawPaused and drawStartScreen show
                        // drawObjectiveHelp until it is closed.
                        if ((touch.x >= 480) && (touch.x <= 550) && touch.y >= 110 && touch.y <= 180) {
                            if (SaveData.sfxEnabled)
                                Assets.clickSound.play(1);

                            helpOpen = true;
                            return;
                        } else if ((touch.x < 74) && (touch.y > (430 - 24))) {
                            SoundBank soundBank = new SoundBank();
                            SaveData.sfxEnabled = !SaveData.sfxEnabled;
                            SaveData.saveData(game.getFileIO());
                            if (SaveData.sfxEnabled) {
                                soundBank.loadEffects(game);
                                Assets.clickSound.play(1);
                            } else
                                soundBank.disposeEffects(game);

                            return;
                        } else if (touch.x < 74 && (touch.y > (430 - 98)) && (touch.y < (430 - 24))) {
                            SoundBank soundBank = new SoundBank();
                            SaveData.musicEnabled = !SaveData.musicEnabled;
                            SaveData.saveData(game.getFileIO());
                            if (SaveData.musicEnabled) {
                                soundBank.loadRandomSong(game);
                                Assets.musicTrack.setLooping(true);
                                Assets.musicTrack.setVolume(0.1f);
                            } else
                                soundBank.disposeSong(game);

                            return;
                        }
                    } else {
                        // Help view close button, bottom-right at x 646 and up, y 406 and up. It
                        // frees the objective screens loaded by drawObjectiveHelp and redraws the panel
                        // beneath.
                        if ((touch.x >= 646) && (touch.y >= (430 - 24))) {
                            if (SaveData.sfxEnabled)
                                Assets.clickSound.play(1);

                            // Frees the help images that drawObjectiveHelp loads, then redraws the
                            // panel at once from within update.
                            TextureLoader loader = new TextureLoader();
                            loader.disposeObjectives();
                            helpOpen = false;
                            if (state == GameState.Preparado)
                                drawStartScreen();
                            else drawPaused();

                            return;
                        }
                    }
                }
            } else if(touch.type == 1 && (touch.x >= 320 && touch.x <= (320 + 80)) &&
                    (touch.y > (430 - 24))) {

                if(SaveData.sfxEnabled) {
                    Assets.clickSound.play(1);
                }
                stepCount++;
                return;
            }
        }
    }

    private void handleGameOverTouch(List touches) {
        // With music enabled, the timer and music are stopped on every call while FinJuego lasts;
        // repeated stops happen once per frame.
        timer.stop();
        if(SaveData.musicEnabled)
            Assets.musicTrack.stop();

        for (int i = 0; i < touches.size(); i++) {
            TouchEvent touch = (TouchEvent) touches.get(i);
            // Back button: a type 1 event at x 328 to 392 and y 410 to 470, the area where
            // drawGameOver draws its button.
            if(touch.type == 1 && (touch.y >= 430 - 20) && (touch.y <= 470) &&
                    (touch.x >= 328 && touch.x <= (328 + 64))) {

                if(SaveData.sfxEnabled)
                    Assets.clickSound.play(1);

                // (level - 1) / 20 sends levels 1 to 20 to the first page, 21 to 40 to the second,
                // 41 to 60 and 61 to 80 to the two chapter screens, and any later level to the
                // special levels screen. Level 20 gives 19 / 20 = 0.
                switch((level.level - 1) / 20) {
                    case 0: game.setScreen(new LevelSelectFirstPage(game));
                        break;
                    case 1: game.setScreen(new LevelSelectSecondPage(game));
                        break;
                    case 2: game.setScreen(new ChapterTwoScreen(game));
                        break;
                    case 3: game.setScreen(new ChapterThreeScreen(game));
                        break;
                    default: game.setScreen(new SpecialLevelsScreen(game));
                        break;
                }
                return;
            }
        }
    }

    private void drawObjectiveBar(int x, int y) {
        Image sheet = Assets.objectiveIcons;
        int srcX = 0;
        int color = 0;
        int current = 0;
        // Uses the same objective rules as drawObjectiveResults, drawn as the in-game bar with "current
        // / target" and 160 pixels per entry. It also drives the level 1 tutorial steps below.
        for(Point condition : (ArrayList<Point>) level.conditions) {
            switch(condition.x) {
                case 0: srcX = 0;
                    current = timer.getCount();
                    if(current <= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 1: srcX = 32;
                    current = (Snake.segments.size() - 1) /4;
                    if(current >= condition.y) {
                        color = Color.GREEN;
                        if (level.level == 1 && stepCount == 9)
                            tutorialActive = true;
                    }
                    else color = Color.RED;
                    break;
                case 2: srcX = 64;
                    current = level.score;
                    if(current >= condition.y) {
                        color = Color.GREEN;
                        if (level.level == 1 && stepCount == 7)
                            tutorialActive = true;
                    }
                    else color = Color.RED;
                    break;
                case 3: srcX = 96;
                    current = level.collisionsWon;
                    if(current >= condition.y) {
                        color = Color.GREEN;
                        if (level.level == 1 && stepCount == 5)
                            tutorialActive = true;
                    }
                    else color = Color.RED;
                    break;
                case 4: srcX = 128;
                    current = level.destroyCount;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 5: srcX = 160;
                    current = level.destroyCount;
                    if(current <= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 6: srcX = 192;
                    current = timer.getCount();
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 7: srcX = 224;
                    current = level.damageTaken;
                    if(current <= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 8: srcX = 256;
                    current = level.eliminations;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 9: srcX = 288;
                    current = level.zonesCaptured;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 10: srcX = 320;
                    current = level.headCollisions;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 11: srcX = 352;
                    current = level.headOnKills;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 12: srcX = 384;
                    current = (Snake.segments.size() - 1) /4;
                    if(!level.sizeDropped)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 13: srcX = 416;
                    current = level.distanceRank;
                    if(current <= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 14: srcX = 448;
                    current = level.maxCut;
                    if(level.bigCut)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 15: srcX = 480;
                    current = level.sizeRank;
                    if(level.sizeReached)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 16: srcX = 512;
                    current = level.enemyCuts;
                    if(current >= condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                case 17: srcX = 544;
                    current = 0;
                    for(EnemySnake enemy : (ArrayList<EnemySnake>) GameBoard.enemySnakes) {
                        if(!enemy.isDestroyed())
                            current++;
                    }
                    if(current < condition.y)
                        color = Color.GREEN;
                    else color = Color.RED;
                    break;
                default: break;
            }

            canvas.drawPixmap(sheet, x, y, 0, srcX, 32, 32);
            canvas.drawText(": " + Integer.toString(current), " / " + Integer.toString(condition.y), x + 38, y + 24,
                    color, Color.WHITE, 16, 4, false);
            x += 160;
        }
    }

    /**
     * Stops the timer and music, and uses the same back button area as handleGameOverTouch. The
     * page is picked from level / 20, without subtracting one.
     */
    private void handleLevelEndTouch(List touches) {
        timer.stop();
        if(SaveData.musicEnabled)
            Assets.musicTrack.stop();

        for (int i = 0; i < touches.size(); i++) {
            TouchEvent touch = (TouchEvent) touches.get(i);
            if(touch.type == 1 && (touch.y >= 430 - 20) && (touch.y <= 470) &&
                    (touch.x >= 328 && touch.x <= (328 + 64))) {

                if(SaveData.sfxEnabled)
                    Assets.clickSound.play(1);

                // Here level 19 gives 0 and the first page, level 20 gives 1 and the second page,
                // and level 40 gives 2 and ChapterTwoScreen.
                switch(level.level / 20) {
                    case 0: game.setScreen(new LevelSelectFirstPage(game));
                        break;
                    case 1: game.setScreen(new LevelSelectSecondPage(game));
                        break;
                    case 2: game.setScreen(new ChapterTwoScreen(game));
                        break;
                    case 3: game.setScreen(new ChapterThreeScreen(game));
                        break;
                    default: game.setScreen(new SpecialLevelsScreen(game));
                        break;
                }
                return;
            }
        }
    }

    /**
     * Handles the Preparado panel, and only type 1 events count. With help closed, the column from
     * x 480 to 550 answers only the help icon at y 110 to 180, the strip left of x 74 holds the
     * two toggles, and a tap anywhere else starts the level. With help open, only the close button
     * answers.
     */
    private void handleStartTouch(List touches) {
        for (int i = 0; i < touches.size(); i++) {
            TouchEvent touch = (TouchEvent) touches.get(i);
            if(touch.type == 1) {
                if(!helpOpen) {
                    // A tap in this column outside the icon's y range matches nothing, so it
                    // neither opens help nor starts the level.
                    if ((touch.x >= 480) && (touch.x <= 550)) {
                        if (touch.y >= 110 && touch.y <= 180) {
                            if (SaveData.sfxEnabled)
                                Assets.clickSound.play(1);

                            helpOpen = true;
                            return;
                        }
                    } else {
                        // Same sound toggle area and behaviour as in handlePausedTouch: save
                        // first, then load the effects and click, or free them.
                        if ((touch.x < 74) && (touch.y > (430 - 24))) {
                            SoundBank soundBank = new SoundBank();
                            SaveData.sfxEnabled = !SaveData.sfxEnabled;
                            SaveData.saveData(game.getFileIO());
                            if (SaveData.sfxEnabled) {
                                soundBank.loadEffects(game);
                                Assets.clickSound.play(1);
                            } else
                                soundBank.disposeEffects(game);

                            return;
                        }
                        // Same music toggle as in handlePausedTouch. The song is loaded here but
                        // plays only when a later tap starts the level.
                        if (touch.x < 74 && (touch.y > (430 - 98)) && (touch.y < (430 - 24))) {
                            SoundBank soundBank = new SoundBank();
                            SaveData.musicEnabled = !SaveData.musicEnabled;
                            SaveData.saveData(game.getFileIO());
                            if (SaveData.musicEnabled) {
                                soundBank.loadRandomSong(game);
                                Assets.musicTrack.setLooping(true);
                                Assets.musicTrack.setVolume(0.1f);
                            } else
                                soundBank.disposeSong(game);

                            return;
                        }
                        // Starting sets the running state, plays the loaded music if enabled, and
                        // starts the timer. This branch has no return, so later events in the same
                        // list are still checked by this loop.
                        state = GameState.Ejecutandose;
                        if(SaveData.musicEnabled)
                            Assets.musicTrack.play();

                        timer.start();
                    }
                }
                else {
                    // Close button at x 646 and up, y 406 and up. It frees the objective images
                    // and redraws the start panel, since this handler runs only in Preparado.
                    if((touch.x >= 646) && (touch.y >= (430 - 24))) {
                        if(SaveData.sfxEnabled)
                            Assets.clickSound.play(1);

                        TextureLoader loader = new TextureLoader();
                        loader.disposeObjectives();
                        helpOpen = false;
                        if(state == GameState.Preparado)
                            drawStartScreen();
                        else drawPaused();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Draws the Preparado panel over the level, or the objective help in its place while helpOpen.
     */
    private void drawStartScreen() {
        if(!helpOpen) {
            viewport = canvas.getViewport();
            // Every position adds viewport.left and viewport.top, so the panel keeps its place on
            // screen however far the camera has moved. The touch handlers test the same spots in
            // screen coordinates.
            canvas.drawPixmap(Assets.panel, 165 + viewport.left, 20 + viewport.top);
            // handle language settings
            if(SaveData.spanish) {
                canvas.drawText("Nivel " + Integer.toString(level.level), 360 + viewport.left,100 + viewport.top,
                        -11468653, 48, 8, true);
                canvas.drawText("Objetivos:", 360 + viewport.left,160 + viewport.top, Color.RED,
                        28, 8, true);
            }
            else {
                canvas.drawText("Level " + Integer.toString(level.level), 360 + viewport.left, 100 + viewport.top, -11468653,
                        48, 8, true);
                canvas.drawText("Objectives:", 360 + viewport.left, 160 + viewport.top, Color.RED,
                        28, 8, true);
            }

            // Shows targets only, through drawObjectives, because nothing has been played yet.
            drawObjectives(215 + viewport.left, 180 + viewport.top);
            // The help icon is drawn at x 480 and y 110 from the viewport corner, the area
            // handleStartTouch and handlePausedTouch test to open help.
            canvas.drawPixmap(Assets.toggleSheet, viewport.left + 480, 110 + viewport.top, 0, 193, 64, 64);
            canvas.drawPixmap(Assets.startLabel, 190 + viewport.left, 270 + viewport.top);
            // Each toggle shows one of two toggleSheet cells according to its flag. Sound is drawn
            // 74 pixels above the viewport bottom and music 148 above it.
            if(SaveData.sfxEnabled)
                canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 74, 0, 0, 64, 64);
            else canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 74, 65, 0, 64, 64);
            if(SaveData.musicEnabled)
                canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 148, 65, 256, 64, 64);
            else canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 148, 0, 321, 64, 64);
        }
        else drawObjectiveHelp();
    }

    /**
     * Draws the running overlay: three controls from toggleSheet at the pause and turn positions
     * updateGame tests, the bonus banner while level.inBonusWindow, and the objective bar along
     * the top. When tutorialActive, it draws the current tutorial step instead.
     */
    private void drawRunning() {
        viewport = canvas.getViewport();
        if(!tutorialActive) {
            canvas.drawPixmap(Assets.toggleSheet, viewport.left + 328, viewport.bottom - 74, 65, 129, 64, 64);
            canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 74, 65, 65, 64, 64);
            canvas.drawPixmap(Assets.toggleSheet, viewport.right - 74, viewport.bottom - 74, 0, 65, 64, 64);

            if(level.inBonusWindow)
                canvas.drawPixmap(Assets.bonusBanner, 270 + viewport.left, 60 + viewport.top);

            // drawObjectiveBar may set tutorialActive; the tutorial then appears from the next
            // frame, since this frame's branch has already been taken.
            drawObjectiveBar(160 + viewport.left, 4 + viewport.top);
        }
        else showTutorialStep(stepCount);
    }

    /**
     * Draws the paused panel, or the help view in its place while helpOpen. The tutorial check
     * comes first, because showTutorialStep keeps the screen in Pausado while a page is up.
     */
    private void drawPaused() {
        if(!tutorialActive) {
            if(!helpOpen) {
                viewport = canvas.getViewport();
                canvas.drawPixmap(Assets.panel, 165 + viewport.left, 20 + viewport.top);
                // handle language settings
                if(SaveData.spanish) {
                    canvas.drawText("Nivel " + Integer.toString(level.level), 360 + viewport.left, 100 + viewport.top,
                            -11468653, 48, 8, true);
                    canvas.drawText("Objetivos:", 360 + viewport.left, 160 + viewport.top, Color.RED,
                            28, 8, true);
                    // The paused label sits 50 pixels further right in English, at x 230 against
                    // 180.
                    canvas.drawPixmap(Assets.pausedLabel, 180 + viewport.left, 270 + viewport.top);
                }
                else {
                    canvas.drawText("Level " + Integer.toString(level.level), 360 + viewport.left, 100 + viewport.top,
                            -11468653, 48, 8, true);
                    canvas.drawText("Objectives:", 360 + viewport.left, 160 + viewport.top, Color.RED,
                            28, 8, true);
                    canvas.drawPixmap(Assets.pausedLabel, 230 + viewport.left, 270 + viewport.top);
                }

                drawObjectives(215 + viewport.left, 180 + viewport.top);
                canvas.drawPixmap(Assets.toggleSheet, viewport.left + 480, 110 + viewport.top, 0, 193, 64, 64);
                if (SaveData.sfxEnabled)
                    canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 74, 0, 0, 64, 64);
                else
                    canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 74, 65, 0, 64, 64);
                if (SaveData.musicEnabled)
                    canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 148, 65, 256, 64, 64);
                else
                    canvas.drawPixmap(Assets.toggleSheet, viewport.left + 10, viewport.bottom - 148, 0, 321, 64, 64);
            }
            else drawObjectiveHelp();
        }
        else showTutorialStep(stepCount);
    }

    /**
     * Draws the FinJuego panel 10 pixels higher than the start panel. It shows the final objective
     * values from drawObjectiveResults, the zero-star image, and the back button at x 328, y 410,
     * inside the area handleGameOverTouch tests.
     */
    private void drawGameOver() {
        viewport = canvas.getViewport();
        canvas.drawPixmap(Assets.panel, 165 + viewport.left, 10 + viewport.top);
        if(SaveData.spanish) {
            canvas.drawText("Nivel " + Integer.toString(level.level), 360 + viewport.left,90 + viewport.top,
                    -11468653, 48, 8, true);
            canvas.drawText("Objetivos:", 360 + viewport.left,150 + viewport.top, Color.RED,
                    28, 8, true);
            canvas.drawPixmap(Assets.gameOverLabel, 170 + viewport.left, 330 + viewport.top);
        }
        else {
            canvas.drawText("Level " + Integer.toString(level.level), 360 + viewport.left, 90 + viewport.top, -11468653,
                    48, 8, true);
            canvas.drawText("Objectives:", 360 + viewport.left, 150 + viewport.top, Color.RED,
                    28, 8, true);
            canvas.drawPixmap(Assets.gameOverLabel, 205 + viewport.left, 330 + viewport.top);
        }
        drawObjectiveResults(215 + viewport.left, 170 + viewport.top);
        // A lost level always shows the zero-star image, whatever conditionCount holds.
        canvas.drawPixmap(Assets.stars0, 210 + viewport.left, 230 + viewport.top);
        canvas.drawPixmap(Assets.toggleSheet, viewport.left + 328, 430 - 20 + viewport.top, 65, 65, 64, 64);
    }

    /**
     * Uses the same layout as drawGameOver for FinNivel, with its own label and a star image
     * chosen by level.conditionCount.
     */
    private void drawLevelEnd() {
        viewport = canvas.getViewport();
        canvas.drawPixmap(Assets.panel, 165 + viewport.left, 10 + viewport.top);
        if(SaveData.spanish) {
            canvas.drawText("Nivel " + Integer.toString(level.level), 360 + viewport.left,90 + viewport.top,
                    -11468653, 48, 8, true);
            canvas.drawText("Objetivos:", 360 + viewport.left,150 + viewport.top, Color.RED,
                    28, 8, true);
            canvas.drawPixmap(Assets.levelCompleteLabel, 170 + viewport.left, 320 + viewport.top);
        }
        else {
            canvas.drawText("Level " + Integer.toString(level.level), 360 + viewport.left, 90 + viewport.top, -11468653,
                    48, 8, true);
            canvas.drawText("Objectives:", 360 + viewport.left, 150 + viewport.top, Color.RED,
                    28, 8, true);
            canvas.drawPixmap(Assets.levelCompleteLabel, 190 + viewport.left, 320 + viewport.top);
        }
        drawObjectiveResults(215 + viewport.left, 170 + viewport.top);
        // A conditionCount of 1, 2 or 3 picks the star image; any other value draws none. pause
        // saves this same count for the level.
        switch(level.conditionCount) {
            case 1: canvas.drawPixmap(Assets.stars1, 210 + viewport.left, 220 + viewport.top);
                break;
            case 2: canvas.drawPixmap(Assets.stars2, 210 + viewport.left, 220 + viewport.top);
                break;
            case 3: canvas.drawPixmap(Assets.stars3, 210 + viewport.left, 220 + viewport.top);
                break;
            default: break;
        }
        // The back button uses a different toggleSheet cell from the game-over panel, but the same
        // position and touch area.
        canvas.drawPixmap(Assets.toggleSheet, viewport.left + 328, 430 - 20 + viewport.top, 0, 129, 64, 64);
    }

    /**
     * Loads the objective help images on every call, which means every frame while helpOpen. It
     * draws one help image per condition in a column starting at y 80, 120 pixels apart. The close
     * button in the touch handlers frees the images through disposeObjectives.
     */
    private void drawObjectiveHelp() {
        viewport = canvas.getViewport();
        TextureLoader loader = new TextureLoader();
        loader.loadObjectiveScreens(game);
        canvas.drawPixmap(Assets.objectiveHelpBackground, viewport.left, viewport.top);
        // Rows start 80 pixels below the viewport top, and each condition moves down 120; three
        // conditions sit at 80, 200 and 320.
        int entryY = 80;
        for(Point condition : (ArrayList<Point>) level.conditions) {
            switch (condition.x) {
                case 0:
                    canvas.drawPixmap(Assets.objectiveHelp0, viewport.left + 50, viewport.top + entryY);
                    break;
                case 1:
                    canvas.drawPixmap(Assets.objectiveHelp1, viewport.left + 50, viewport.top + entryY);
                    break;
                case 2:
                    canvas.drawPixmap(Assets.objectiveHelp2, viewport.left + 50, viewport.top + entryY);
                    break;
                case 3:
                    canvas.drawPixmap(Assets.objectiveHelp3, viewport.left + 50, viewport.top + entryY);
                    break;
                // Kind 4 has no help image, so it and any unknown kind leave an empty row that
                // still takes its 120 pixels.
                case 5:
                    canvas.drawPixmap(Assets.objectiveHelp5, viewport.left + 50, viewport.top + entryY);
                    break;
                case 6:
                    canvas.drawPixmap(Assets.objectiveHelp6, viewport.left + 50, viewport.top + entryY);
                    break;
                case 7:
                    canvas.drawPixmap(Assets.objectiveHelp7, viewport.left + 50, viewport.top + entryY);
                    break;
                case 8:
                    canvas.drawPixmap(Assets.objectiveHelp8, viewport.left + 50, viewport.top + entryY);
                    break;
                case 9:
                    canvas.drawPixmap(Assets.objectiveHelp9, viewport.left + 50, viewport.top + entryY);
                    break;
                case 10:
                    canvas.drawPixmap(Assets.objectiveHelp10, viewport.left + 50, viewport.top + entryY);
                    break;
                case 11:
                    canvas.drawPixmap(Assets.objectiveHelp11, viewport.left + 50, viewport.top + entryY);
                    break;
                case 12:
                    canvas.drawPixmap(Assets.objectiveHelp12, viewport.left + 50, viewport.top + entryY);
                    break;
                case 13:
                    canvas.drawPixmap(Assets.objectiveHelp13, viewport.left + 50, viewport.top + entryY);
                    break;
                case 14:
                    canvas.drawPixmap(Assets.objectiveHelp14, viewport.left + 50, viewport.top + entryY);
                    break;
                case 15:
                    canvas.drawPixmap(Assets.objectiveHelp15, viewport.left + 50, viewport.top + entryY);
                    break;
                case 16:
                    canvas.drawPixmap(Assets.objectiveHelp16, viewport.left + 50, viewport.top + entryY);
                    break;
                case 17:
                    canvas.drawPixmap(Assets.objectiveHelp17, viewport.left + 50, viewport.top + entryY);
                    break;
                default:
                    break;
            }
            entryY += 120;
        }
    }

    /**
     * Returns 'p', but first calls pause unless already paused. Asking for the type therefore also
     * pauses a running level and, on a finished board, stops the timer and saves the result.
     */
    @Override
    public char getType() {
        if(state != GameState.Pausado)
            pause();

        return 'p';
    }

    /**
     * Called by the framework and by getType. A running level moves to Pausado with the timer
     * paused and, if enabled, the music paused; the paused panel then handles the return. A
     * finished board, won or lost, has its timer and music stopped and its star count saved.
     */
    @Override
    public void pause() {
        if(state == GameState.Ejecutandose) {
            state = GameState.Pausado;
            timer.pause();
            if(SaveData.musicEnabled)
                Assets.musicTrack.pause();

        }
        if(level.gameOver) {
            timer.stop();
            if(SaveData.musicEnabled)
                Assets.musicTrack.stop();

            // Only a higher conditionCount replaces the saved value for this level, and only then
            // is the file written. Saved 1 with a count of 3 stores 3; saved 3 with a count of 2
            // writes nothing. setSlot takes the value first and the level second.
            if(SaveData.getSlot(level.level) < level.conditionCount) {
                SaveData.setSlot(level.conditionCount, level.level);
                SaveData.saveData(game.getFileIO());
            }
        }
    }

    /**
     * Routes this frame's touch list to the handler for the current state. A handler may change
     * state, and present reads the new state in the same frame.
     */
    @Override
    public void update(float deltaTime) {
        List touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched and their result discarded; this screen has no key handling.
        game.getInput().getKeyEvents();

        if(state == GameState.Ejecutandose)
            updateGame(touchEvents, deltaTime);
        else if(state == GameState.Pausado)
            handlePausedTouch(touchEvents);
        else if(state == GameState.FinJuego)
            handleGameOverTouch(touchEvents);
        else if(state == GameState.FinNivel)
            handleLevelEndTouch(touchEvents);
        else if(state == GameState.Preparado)
            handleStartTouch(touchEvents);
    }

    /**
     * Loads the menu images and each enemy's sprites by team id, recording the ids in savedIds in
     * enemy order so that dispose frees the same sets. Each call builds a new array sized to the
     * current enemy count.
     */
    @Override
    public void resume() {
        TextureLoader loader = new TextureLoader();
        loader.loadMenuScreens(game);
        savedIds = new int[GameBoard.enemySnakes.size()];
        int index = 0;
        for(EnemySnake enemy : (ArrayList<EnemySnake>) GameBoard.enemySnakes) {
            loader.loadSnakeSprites(game, enemy.getTeamId());
            savedIds[index] = enemy.getTeamId();
            index++;
        }
    }

    /**
     * Draws one frame: background, camera step, board and snakes, then the overlay for the current
     * state. The camera centres on the head on the first frame, and afterwards follows the head
     * only when it nears a viewport edge.
     */
    @Override
    public void present(float deltaTime) {
        canvas.drawPixmap(Assets.levelBackground, 0, 0);
        // The head is element 0 of the static Snake.segments list, which must hold at least one
        // element here.
        playerX = ((ScalableSprite) Snake.segments.get(0)).x;
        playerY = ((ScalableSprite) Snake.segments.get(0)).y;
        if(firstFrame) {
            canvas.resetCamera();
            // Centres the head in a 720 by 480 view, the size the clamps assume; a head at x 500
            // gives cameraX -140. Within 360 of the left edge the camera stays at 0. In a level
            // 1440 wide, a head at x 1300 is past 1080, so cameraX is -720 and the right edge of
            // the level lines up with the view.
            cameraX = 360 - playerX;
            cameraY = 240 - playerY;
            if(playerX < 360)
                cameraX = 0;
            else if(playerX > level.width - 360)
                cameraX = -(level.width - 720);
            // The vertical clamp works the same way, using 240 and a height of 480.
            if(playerY < 240)
                cameraY = 0;
            else if(playerY > level.height - 240)
                cameraY = -(level.height - 480);

            // Applied once after resetCamera, so later frames move the camera relative to this
            // start.
            canvas.moveCamera(cameraX, cameraY);
            firstFrame = false;
        }
        else if(playerX != lastPlayerX || playerY != lastPlayerY) {
            // The camera moves opposite to the player's step, shifting the scene back by as far as
            // the head advanced.
            scrollX = -level.player.stepX;
            scrollY = -level.player.stepY;
            // Horizontal scroll stops while the head is more than 240 pixels inside the viewport's
            // left and right, or within 240 of the level's left or right edge. && binds tighter
            // than ||, so the first two tests form one case. Example: with the viewport at 0 to
            // 720 and the head at 500, the test 500 < 480 fails, so the camera scrolls.
            if((playerX > viewport.left + 240) && (playerX < viewport.right - 240) ||
                    (playerX < 240) || (playerX > level.width - 240))
                scrollX = 0;

            // Vertical scroll stops while the head is more than 160 pixels inside the viewport's
            // top and bottom, or within 160 of the level's top or bottom edge.
            if((playerY > viewport.top + 160) && (playerY < viewport.bottom - 160) ||
                    (playerY < 160) || (playerY > level.height - 160))
                scrollY = 0;

            canvas.moveCamera(scrollX, scrollY);
        }
        // Stored after the camera step, so the next call compares against this frame's head.
        lastPlayerX = playerX;
        lastPlayerY = playerY;

        // The board and snakes are drawn before the overlay, so panels and the running overlay sit
        // on top.
        drawLevel(level);
        if(state == GameState.Ejecutandose)
            drawRunning();
        else if(state == GameState.Pausado)
            drawPaused();
        else if(state == GameState.FinJuego)
            drawGameOver();
        else if(state == GameState.FinNivel)
            drawLevelEnd();
        else if(state == GameState.Preparado)
            drawStartScreen();

    }

    /**
     * Restores the camera, stops the timer, frees the level images and labels, and releases the
     * wake lock the constructor took. It then frees the song, the tutorial pages on level 1, and
     * each snake sprite set listed in savedIds.
     */
    @Override
    public void dispose() {
        canvas.restoreCamera();
        timer.stop();
        Assets.levelBackground.dispose();
        Assets.levelWall.dispose();
        Assets.gameOverLabel.dispose();
        Assets.pausedLabel.dispose();
        Assets.levelCompleteLabel.dispose();
        Assets.startLabel.dispose();
        game.getWakeLock().release();
        // musicEnabled is checked at dispose time; turning music off during the level already
        // freed the song through the toggle.
        if(SaveData.musicEnabled) {
            SoundBank soundBank = new SoundBank();
            soundBank.disposeSong(game);
        }
        TextureLoader loader = new TextureLoader();
        if(level.level == 1)
            loader.disposeTutorials();

        for(int id : savedIds)
            loader.disposeSnakeSprites(id);

    }

    /**
     * Draws objective targets only, for the start and pause panels, using the same icon offsets
     * and 107-pixel spacing as drawObjectiveResults.
     */
    private void drawObjectives(int x, int y) {
        Image sheet = Assets.objectiveIcons;
        int srcX = 0;
        for(Point condition : (ArrayList<Point>) level.conditions) {
            switch(condition.x) {
                case 0: srcX = 0;
                    break;
                case 1: srcX = 32;
                    break;
                case 2: srcX = 64;
                    break;
                case 3: srcX = 96;
                    break;
                case 4: srcX = 128;
                    break;
                case 5: srcX = 160;
                    break;
                case 6: srcX = 192;
                    break;
                case 7: srcX = 224;
                    break;
                case 8: srcX = 256;
                    break;
                case 9: srcX = 288;
                    break;
                case 10: srcX = 320;
                    break;
                case 11: srcX = 352;
                    break;
                case 12: srcX = 384;
                    break;
                case 13: srcX = 416;
                    break;
                case 14: srcX = 448;
                    break;
                case 15: srcX = 480;
                    break;
                case 16: srcX = 512;
                    break;
                case 17: srcX = 544;
                    break;
                default: break;
            }
            // The target from condition.y is drawn in white. An unknown kind reuses the previous
            // icon offset, or 0 for the first entry.
            canvas.drawPixmap(sheet, x, y, 0, srcX, 32, 32);
            canvas.drawText(": " + Integer.toString(condition.y), x + 38, y + 24,
                    Color.WHITE, 16, 4, false);
            x += 107;
        }
    }

    /**
     * Draws the objects of the static GameBoard.objects list in list order, then the player snake,
     * then each enemy. Snakes therefore cover objects, and later enemies cover earlier ones.
     */
    private void drawLevel(GameBoard level) {
        Snake player = level.player;
        // draw level board elements
        if(GameBoard.objects.size() > 0) {
            // Shared across objects and never reset. A 'b', 'c', 'i' or 'z' object whose frame or
            // tier has no case is drawn with the sprite picked for the previous such object, or
            // null for the first.
            Image sprite = null;
            for(GameObject go : (ArrayList<GameObject>) GameBoard.objects) {
                // Inactive 'f' objects match no branch and draw nothing. Active ones get a glow
                // drawn 6 pixels up and to the left, chosen by pulseFrame: 0 to 2 draw glow0, 3 to
                // 5 glow1, 6 to 8 glow2.
                if(go.kind == 'f' && go.active) {
                    switch(pulseFrame) {
                        case 0: case 1: case 2:
                            canvas.drawPixmap(Assets.glow0, go.x - 6, go.y - 6);
                            break;
                        case 3: case 4: case 5:
                            canvas.drawPixmap(Assets.glow1, go.x - 6, go.y - 6);
                            break;
                        case 6: case 7: case 8:
                            canvas.drawPixmap(Assets.glow2, go.x - 6, go.y - 6);
                            break;
                        default: break;
                    }
                    // Steps once per active 'f' object and wraps after 8. With one such object,
                    // each glow lasts three frames. With three, all three share one glow within a
                    // frame, and the glow changes every frame.
                    pulseFrame++;
                    if(pulseFrame > 8)
                        pulseFrame = 0;
                }
                else if(go.kind == 'b') {
                    // Bonus items show one of six frames, from frameIndex 0 to 5.
                    BonusItem tile = (BonusItem) go;
                    switch(tile.frameIndex) {
                        case 0: sprite = Assets.tileB0;
                            break;
                        case 1: sprite = Assets.tileB1;
                            break;
                        case 2: sprite = Assets.tileB2;
                            break;
                        case 3: sprite = Assets.tileB3;
                            break;
                        case 4: sprite = Assets.tileB4;
                            break;
                        case 5: sprite = Assets.tileB5;
                            break;
                        default: break;
                    }
                    canvas.drawPixmap(sprite, tile.x, tile.y);
                }
                else if(go.kind == 'c') {
                    // Crates and items each have two looks, chosen by tier 0 or 1.
                    Crate crate = (Crate) go;
                    switch(crate.tier) {
                        case 0: sprite = Assets.crate0;
                            break;
                        case 1: sprite = Assets.crate1;
                            break;
                        default: break;
                    }
                    canvas.drawPixmap(sprite, crate.x, crate.y);
                }
                else if(go.kind == 'i') {
                    Item item = (Item) go;
                    switch(item.tier) {
                        case 0: sprite = Assets.item0;
                            break;
                        case 1: sprite = Assets.item1;
                            break;
                        default: break;
                    }
                    canvas.drawPixmap(sprite, item.x, item.y);
                }
                else if(level.hasZones && go.kind == 'z') {
                    TileSpriteZ tileZ = (TileSpriteZ) go;
                    switch(tileZ.frameIndex) {
                        case 0: sprite = Assets.tileZ0;
                            break;
                        case 1: sprite = Assets.tileZ1;
                            break;
                        case 2: sprite = Assets.tileZ2;
                            break;
                        case 3: sprite = Assets.tileZ3;
                            break;
                        case 4: sprite = Assets.tileZ4;
                            break;
                        case 5: sprite = Assets.tileZ5;
                            break;
                        case 6: sprite = Assets.tileZ6;
                            break;
                        case 7: sprite = Assets.tileZ7;
                            break;
                        case 8: sprite = Assets.tileZ8;
                            break;
                        default: break;
                    }
                    canvas.drawPixmap(sprite, tileZ.x, tileZ.y);
                }
            }
        }
        // draw player snake appearance
        drawSnake(Snake.segments, player.getTeamId(), player.heading, player.invulnerable, false);
        // The player's skin comes from getTeamId() and each enemy's from its team id; only enemies
        // pass the chase flag. A gone enemy leaves a corpse image only if getLeavesCorpse is true.
        // For five timer counts after getDeathTime a ghost is drawn over the corpse, rising one
        // pixel per drawn frame, because deathY is changed here in the draw path.
        for(EnemySnake enemy : (ArrayList<EnemySnake>) GameBoard.enemySnakes) {
            if(!enemy.isDestroyed())
                drawSnake(enemy.segments, enemy.getTeamId(), enemy.direction, enemy.invulnerable, enemy.chasePlayer);
            else {
                if(enemy.getLeavesCorpse()) {
                    canvas.drawPixmap(Assets.corpse, enemy.headX, enemy.headY);
                    if(enemy.getDeathTime() > timer.getCount() - 5) {
                        enemy.deathY--;
                        canvas.drawPixmap(Assets.ghost, enemy.headX, enemy.deathY);
                    }
                }
            }
        }
    }

    /**
     * Draws one snake from its segment list: the tail, then the body, then the head image for a
     * heading from 0 to 11, then the chase and flash overlays on top. list must hold at least one
     * segment, because the tail and head are read before any check.
     */
    private void drawSnake(ArrayList list, int skin, int heading,
                           boolean invulnerable, boolean chasing) {
        int size = list.size();
        Image sprite = null;
        // With one segment, the head and the tail are the same element.
        ScalableSprite tail = (ScalableSprite) list.get(size - 1);
        ScalableSprite head = (ScalableSprite) list.get(0);
        // skin selects skin set 1 to 8. Any other value draws no skin, though the attack
        // and flash overlays below still run.
        switch (skin) {
            case 1:
                // Tail and body images are drawn 5 pixels right and down from each part's
                // position, while the head and the flash overlays use the position itself.
                canvas.drawPixmap(Assets.skin1Tail, tail.x + 5, tail.y + 5);
                // Body parts run from index size - 4 down to 1, skipping inactive parts. The head,
                // the tail and the two parts before the tail get no body image: size 10 draws
                // indices 6 to 1, and a size of 4 or less draws none.
                for(int i = size - 4; i > 0; i--) {
                    ScalableSprite part = (ScalableSprite) list.get(i);
                    if(part.active)
                        canvas.drawPixmap(Assets.skin1Body, part.x + 5, part.y + 5);
                }
                switch (heading) {
                    case 0:
                        sprite = Assets.skin1Head0;
                        break;
                    case 1:
                        sprite = Assets.skin1Head1;
                        break;
                    case 2:
                        sprite = Assets.skin1Head2;
                        break;
                    case 3:
                        sprite = Assets.skin1Head3;
                        break;
                    case 4:
                        sprite = Assets.skin1Head4;
                        break;
                    case 5:
                        sprite = Assets.skin1Head5;
                        break;
                    case 6:
                        sprite = Assets.skin1Head6;
                        break;
                    case 7:
                        sprite = Assets.skin1Head7;
                        break;
                    case 8:
                        sprite = Assets.skin1Head8;
                        break;
                    case 9:
                        sprite = Assets.skin1Head9;
                        break;
                    case 10:
                        sprite = Assets.skin1Head10;
                        break;
                    case 11:
                        sprite = Assets.skin1Head11;
                        break;
                    default:
                        sprite = null;
                        break;
                }
                // The head is drawn last within the skin, so it covers any body part beneath it.
                canvas.drawPixmap(sprite, head.x, head.y);
                break;
            case 2:
                canvas.drawPixmap(Assets.skin2Tail, tail.x + 5, tail.y + 5);
                for(int i = size - 4; i > 0; i--) {
                    ScalableSprite part = (ScalableSprite) list.get(i);
                    if(part.active)
                        canvas.drawPixmap(Assets.skin2Body, part.x + 5, part.y + 5);
                }
                switch (heading) {
                    case 0:
                        sprite = Assets.skin2Head0;
                        break;
                    case 1:
                        sprite = Assets.skin2Head1;
                        break;
                    case 2:
                        sprite = Assets.skin2Head2;
                        break;
                    case 3:
                        sprite = Assets.skin2Head3;
                        break;
                    case 4:
                        sprite = Assets.skin2Head4;
                        break;
                    case 5:
                        sprite = Assets.skin2Head5;
                        break;
                    case 6:
                        sprite = Assets.skin2Head6;
                        break;
                    case 7:
                        sprite = Assets.skin2Head7;
                        break;
                    case 8:
                        sprite = Assets.skin2Head8;
                        break;
                    case 9:
                        sprite = Assets.skin2Head9;
                        break;
                    case 10:
                        sprite = Assets.skin2Head10;
                        break;
                    case 11:
                        sprite = Assets.skin2Head11;
                        break;
                }
                canvas.drawPixmap(sprite, head.x, head.y);
                break;
            case 3:
                canvas.drawPixmap(Assets.skin3Tail, tail.x + 5, tail.y + 5);
                for(int i = size - 4; i > 0; i--) {
                    ScalableSprite part = (ScalableSprite) list.get(i);
                    if(part.active)
                        canvas.drawPixmap(Assets.skin3Body, part.x + 5, part.y + 5);
                }
                switch (heading) {
                    case 0:
                        sprite = Assets.skin3Head0;
                        break;
                    case 1:
                        sprite = Assets.skin3Head1;
                        break;
                    case 2:
                        sprite = Assets.skin3Head2;
                        break;
                    case 3:
                        sprite = Assets.skin3Head3;
                        break;
                    case 4:
                        sprite = Assets.skin3Head4;
                        break;
                    case 5:
                        sprite = Assets.skin3Head5;
                        break;
                    case 6:
                        sprite = Assets.skin3Head6;
                        break;
                    case 7:
                        sprite = Assets.skin3Head7;
                        break;
                    case 8:
                        sprite = Assets.skin3Head8;
                        break;
                    case 9:
                        sprite = Assets.skin3Head9;
                        break;
                    case 10:
                        sprite = Assets.skin3Head10;
                        break;
                    case 11:
                        sprite = Assets.skin3Head11;
                        break;
                }
                canvas.drawPixmap(sprite, head.x, head.y);
                break;
            case 4:
                canvas.drawPixmap(Assets.skin4Tail, tail.x + 5, tail.y + 5);
                for(int i = size - 4; i > 0; i--) {
                    ScalableSprite part = (ScalableSprite) list.get(i);
                    if(part.active)
                        canvas.drawPixmap(Assets.skin4Body, part.x + 5, part.y + 5);
                }
                switch (heading) {
                    case 0:
                        sprite = Assets.skin4Head0;
                        break;
                    case 1:
                        sprite = Assets.skin4Head1;
                        break;
                    case 2:
                        sprite = Assets.skin4Head2;
                        break;
                    case 3:
                        sprite = Assets.skin4Head3;
                        break;
                    case 4:
                        sprite = Assets.skin4Head4;
                        break;
                    case 5:
                        sprite = Assets.skin4Head5;
                        break;
                    case 6:
                        sprite = Assets.skin4Head6;
                        break;
                    case 7:
                        sprite = Assets.skin4Head7;
                        break;
                    case 8:
                        sprite = Assets.skin4Head8;
                        break;
                    case 9:
                        sprite = Assets.skin4Head9;
                        break;
                    case 10:
                        sprite = Assets.skin4Head10;
                        break;
                    case 11:
                        sprite = Assets.skin4Head11;
                        break;
                }
                canvas.drawPixmap(sprite, head.x, head.y);
                break;
            case 5:
                canvas.drawPixmap(Assets.skin5Tail, tail.x + 5, tail.y + 5);
                for(int i = size - 4; i > 0; i--) {
                    ScalableSprite part = (ScalableSprite) list.get(i);
                    if(part.active)
                        canvas.drawPixmap(Assets.skin5Body, part.x + 5, part.y + 5);
                }
                switch (heading) {
                    case 0:
                        sprite = Assets.skin5Head0;
                        break;
                    case 1:
                        sprite = Assets.skin5Head1;
                        break;
                    case 2:
                        sprite = Assets.skin5Head2;
                        break;
                    case 3:
                        sprite = Assets.skin5Head3;
                        break;
                    case 4:
                        sprite = Assets.skin5Head4;
                        break;
                    case 5:
                        sprite = Assets.skin5Head5;
                        break;
                    case 6:
                        sprite = Assets.skin5Head6;
                        break;
                    case 7:
                        sprite = Assets.skin5Head7;
                        break;
                    case 8:
                        sprite = Assets.skin5Head8;
                        break;
                    case 9:
                        sprite = Assets.skin5Head9;
                        break;
                    case 10:
                        sprite = Assets.skin5Head10;
                        break;
                    case 11:
                        sprite = Assets.skin5Head11;
                        break;
                }
                canvas.drawPixmap(sprite, head.x, head.y);
                break;
            case 6:
                canvas.drawPixmap(Assets.skin6Tail, tail.x + 5, tail.y + 5);
                for(int i = size - 4; i > 0; i--) {
                    ScalableSprite part = (ScalableSprite) list.get(i);
                    if(part.active)
                        canvas.drawPixmap(Assets.skin6Body, part.x + 5, part.y + 5);
                }
                switch (heading) {
                    case 0:
                        sprite = Assets.skin6Head0;
                        break;
                    case 1:
                        sprite = Assets.skin6Head1;
                        break;
                    case 2:
                        sprite = Assets.skin6Head2;
                        break;
                    case 3:
                        sprite = Assets.skin6Head3;
                        break;
                    case 4:
                        sprite = Assets.skin6Head4;
                        break;
                    case 5:
                        sprite = Assets.skin6Head5;
                        break;
                    case 6:
                        sprite = Assets.skin6Head6;
                        break;
                    case 7:
                        sprite = Assets.skin6Head7;
                        break;
                    case 8:
                        sprite = Assets.skin6Head8;
                        break;
                    case 9:
                        sprite = Assets.skin6Head9;
                        break;
                    case 10:
                        sprite = Assets.skin6Head10;
                        break;
                    case 11:
                        sprite = Assets.skin6Head11;
                        break;
                }
                canvas.drawPixmap(sprite, head.x, head.y);
                break;
            case 7:
                canvas.drawPixmap(Assets.skin7Tail, tail.x + 5, tail.y + 5);
                for(int i = size - 4; i > 0; i--) {
                    ScalableSprite part = (ScalableSprite) list.get(i);
                    if(part.active)
                        canvas.drawPixmap(Assets.skin7Body, part.x + 5, part.y + 5);
                }
                switch (heading) {
                    case 0:
                        sprite = Assets.skin7Head0;
                        break;
                    case 1:
                        sprite = Assets.skin7Head1;
                        break;
                    case 2:
                        sprite = Assets.skin7Head2;
                        break;
                    case 3:
                        sprite = Assets.skin7Head3;
                        break;
                    case 4:
                        sprite = Assets.skin7Head4;
                        break;
                    case 5:
                        sprite = Assets.skin7Head5;
                        break;
                    case 6:
                        sprite = Assets.skin7Head6;
                        break;
                    case 7:
                        sprite = Assets.skin7Head7;
                        break;
                    case 8:
                        sprite = Assets.skin7Head8;
                        break;
                    case 9:
                        sprite = Assets.skin7Head9;
                        break;
                    case 10:
                        sprite = Assets.skin7Head10;
                        break;
                    case 11:
                        sprite = Assets.skin7Head11;
                        break;
                }
                canvas.drawPixmap(sprite, head.x, head.y);
                break;
            case 8:
                canvas.drawPixmap(Assets.skin8Tail, tail.x + 5, tail.y + 5);
                for(int i = size - 4; i > 0; i--) {
                    ScalableSprite part = (ScalableSprite) list.get(i);
                    if(part.active)
                        canvas.drawPixmap(Assets.skin8Body, part.x + 5, part.y + 5);
                }
                switch (heading) {
                    case 0:
                        sprite = Assets.skin8Head0;
                        break;
                    case 1:
                        sprite = Assets.skin8Head1;
                        break;
                    case 2:
                        sprite = Assets.skin8Head2;
                        break;
                    case 3:
                        sprite = Assets.skin8Head3;
                        break;
                    case 4:
                        sprite = Assets.skin8Head4;
                        break;
                    case 5:
                        sprite = Assets.skin8Head5;
                        break;
                    case 6:
                        sprite = Assets.skin8Head6;
                        break;
                    case 7:
                        sprite = Assets.skin8Head7;
                        break;
                    case 8:
                        sprite = Assets.skin8Head8;
                        break;
                    case 9:
                        sprite = Assets.skin8Head9;
                        break;
                    case 10:
                        sprite = Assets.skin8Head10;
                        break;
                    case 11:
                        sprite = Assets.skin8Head11;
                        break;
                }
                canvas.drawPixmap(sprite, head.x, head.y);
                break;
            default:
                sprite = null;
                break;
        }
        // A snake flagged as chasing gets an extra head image drawn over the skin head, matching
        // the same heading.
        if(chasing) {
            switch (heading) {
                case 0:
                    sprite = Assets.alertHead0;
                    break;
                case 1:
                    sprite = Assets.alertHead1;
                    break;
                case 2:
                    sprite = Assets.alertHead2;
                    break;
                case 3:
                    sprite = Assets.alertHead3;
                    break;
                case 4:
                    sprite = Assets.alertHead4;
                    break;
                case 5:
                    sprite = Assets.alertHead5;
                    break;
                case 6:
                    sprite = Assets.alertHead6;
                    break;
                case 7:
                    sprite = Assets.alertHead7;
                    break;
                case 8:
                    sprite = Assets.alertHead8;
                    break;
                case 9:
                    sprite = Assets.alertHead9;
                    break;
                case 10:
                    sprite = Assets.alertHead10;
                    break;
                case 11:
                    sprite = Assets.alertHead11;
                    break;
            }
            // Drawn after the skin head and before the flash, so the flash covers both.
            canvas.drawPixmap(sprite, head.x, head.y);
        }
        // An invulnerable snake gets a flash overlay on its tail, body parts and head. It uses the
        // same index range as the skin body loop, but without the 5-pixel offset.
        if(invulnerable) {
            canvas.drawPixmap(Assets.flashTail, tail.x, tail.y);
            for(int i = size - 4; i > 0; i--) {
                ScalableSprite part = (ScalableSprite) list.get(i);
                if(part.active)
                    canvas.drawPixmap(Assets.flashBody, part.x, part.y);
            }
            switch (heading) {
                case 0:
                    sprite = Assets.flashHead0;
                    break;
                case 1:
                    sprite = Assets.flashHead1;
                    break;
                case 2:
                    sprite = Assets.flashHead2;
                    break;
                case 3:
                    sprite = Assets.flashHead3;
                    break;
                case 4:
                    sprite = Assets.flashHead4;
                    break;
                case 5:
                    sprite = Assets.flashHead5;
                    break;
                case 6:
                    sprite = Assets.flashHead6;
                    break;
                case 7:
                    sprite = Assets.flashHead7;
                    break;
                case 8:
                    sprite = Assets.flashHead8;
                    break;
                case 9:
                    sprite = Assets.flashHead9;
                    break;
                case 10:
                    sprite = Assets.flashHead10;
                    break;
                case 11:
                    sprite = Assets.flashHead11;
                    break;
            }
            canvas.drawPixmap(sprite, head.x, head.y);
        }
    }

    // shows the tutorial page for the current step, or resumes play on the steps without a page
    private void showTutorialStep(int index) {
        // Forces the paused state while a tutorial step is on screen, so update sends touches to
        // handlePausedTouch and its next button. The timer is paused only on entry, not again on
        // each frame.
        viewport = canvas.getViewport();
        if(state != GameState.Pausado) {
            state = GameState.Pausado;
            timer.pause();
        }
        // Tutorial steps on level 1: steps 0 to 3 each show a page and wait for the next-button
        // tap in handlePausedTouch, which adds one to stepCount. Steps 4, 6 and 8 have no page;
        // they add one and resume play at once, leaving stepCount at 5, 7 or 9. At those values
        // drawObjectiveBar waits for the matching goal before setting tutorialActive again. Step
        // 10 ends the tutorial without adding one, so stepCount stays at 10 and no later goal
        // check in drawObjectiveBar matches.
        switch(index) {
            case 0:
                canvas.drawPixmap(Assets.tutorialPage1, viewport.left, viewport.top);
                break;
            case 1:
                canvas.drawPixmap(Assets.tutorialPage2, viewport.left, viewport.top);
                break;
            case 2:
                canvas.drawPixmap(Assets.tutorialPage3, viewport.left, viewport.top);
                break;
            case 3:
                canvas.drawPixmap(Assets.tutorialPage4, viewport.left, viewport.top);
                break;
            case 4:
                // On a pageless step, the resume undoes the entry pause within the same call, so
                // play goes on without a paused frame being drawn.
                stepCount++;
                tutorialActive = false;
                state = GameState.Ejecutandose;
                timer.resume();
                if(SaveData.musicEnabled)
                    Assets.musicTrack.play();
                break;
            case 5:
                canvas.drawPixmap(Assets.tutorialPage5, viewport.left, viewport.top);
                break;
            case 6:
                stepCount++;
                tutorialActive = false;
                state = GameState.Ejecutandose;
                timer.resume();
                if(SaveData.musicEnabled)
                    Assets.musicTrack.play();
                break;
            case 7:
                canvas.drawPixmap(Assets.tutorialPage6, viewport.left, viewport.top);
                break;
            case 8:
                stepCount++;
                tutorialActive = false;
                state = GameState.Ejecutandose;
                timer.resume();
                if(SaveData.musicEnabled)
                    Assets.musicTrack.play();
                break;
            case 9:
                canvas.drawPixmap(Assets.tutorialPage7, viewport.left, viewport.top);
                break;
            case 10:
                tutorialActive = false;
                // The last step sets level.bonusStart five timer counts ahead before play resumes.
                level.bonusStart = timer.getCount() + 5;
                state = GameState.Ejecutandose;
                timer.resume();
                if(SaveData.musicEnabled)
                    Assets.musicTrack.play();
                break;
            default:
                break;
        }
    }
}
