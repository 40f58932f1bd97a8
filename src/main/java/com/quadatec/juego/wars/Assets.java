/*
 * Holds the game's images, sounds and music track in public static fields, so any screen can read
 * a resource without passing references around. The fields are null until a loader such as
 * TextureLoader assigns them, and screens free them again: MainMenuScreen2.dispose frees
 * backgroundImage and creditsImage. A freed Image stays in its field, so code that may draw after
 * a dispose checks isDisposed first, as the options screen does.
 */
package com.quadatec.juego.wars;

import com.quadatec.juego.framework.Image;
import com.quadatec.juego.framework.Music;
import com.quadatec.juego.framework.Sound;

/**
 * Holds no instance state: every field is static, so all screens share one copy of each resource.
 * Reassigning a field changes it for every reader at once.
 */
public class Assets 
{
    public static Image sprite1, sprite2, sprite3, sprite4, levelBackground, levelWall, sprite7, stars0;
    public static Image stars1, stars2, stars3, sprite12, helpPage1, helpPage2, helpPage3, helpPage4;
    public static Image helpPage5, helpPage6, helpPage7, helpPage8, helpPage9, sprite22, sprite23, sprite24;
    public static Image sprite25, sprite26, menuBackground, tileZ0, tileZ1, tileZ2, tileZ3, tileZ4;
    public static Image tileZ5, tileZ6, tileZ7, tileZ8, levelIcons, levelNumbers, sprite39, glow0;
    public static Image glow1, glow2, flashHead0, flashHead1, flashHead2, flashHead3, flashHead4, flashHead5;
    public static Image flashHead6, flashHead7, flashHead8, flashHead9, flashHead10;
    
    public static Image sprite54, sprite55;
    
    /**
     * On the options screen, backgroundImage is drawn at the viewport's top-left, and only while
     * it is not disposed. Either spanishImage or englishImage is drawn at offset (360, 220),
     * chosen by SaveData.spanish. The screen loads these images through
     * TextureLoader.loadOptionsScreens on entry, and calls it again each time the language is
     * toggled.
     */
    public static Image backgroundImage, spanishImage, englishImage, colourImage2;
    /**
     * colourImage1..8 map one to one to snake colours 1..8 on the options screen.
     */
    public static Image colourImage1, colourImage3, colourImage4, colourImage5, colourImage6, colourImage7;
    public static Image colourImage8;
    /**
     * Drawn full screen in place of the options layout while MainMenuScreen2.infoOpen is true. It
     * is freed together with backgroundImage when that screen is disposed, so it must be loaded
     * again before the credits can be drawn a second time.
     */
    public static Image creditsImage;
    
    public static Image corpse, ghost, tileB0, tileB1, tileB2, tileB3, tileB4, tileB5, 
    crate0, crate1, item0, item1, sprite80, sprite81, sprite82, sprite83, 
    sprite84, sprite85, sprite86, sprite87, sprite88, sprite89, sprite90, sprite91,
    sprite92, sprite93, sprite94, sprite95, sprite96, sprite97, sprite98, sprite99,
    sprite100, sprite101, sprite102, sprite103, sprite104, sprite105, sprite106, flashHead11,
    flashTail, flashBody, sprite110, sprite111, sprite112, sprite113, sprite114, sprite115,
    sprite116, sprite117, sprite118, sprite119, sprite120, sprite121, sprite122, sprite123,
    sprite124, sprite125, sprite126, sprite127, sprite128, sprite129, sprite130, sprite131,
    sprite132, sprite133, sprite134, sprite135, sprite136, sprite137, sprite138, sprite139,
    sprite140, sprite141, sprite142, sprite143, sprite144, sprite145, sprite146, sprite147,
    sprite148, sprite149, sprite150, sprite151, sprite152, sprite153, sprite154, sprite155, 
    sprite156, sprite157, sprite158, sprite159, sprite160, sprite161, sprite162, sprite163, 
    sprite164, sprite165, sprite166, sprite167, sprite168, sprite169, sprite170, sprite171, 
    sprite172, sprite173, sprite174, sprite175, sprite176, sprite177, sprite178, sprite179,   
    sprite180, sprite181, sprite182, sprite183, sprite184, sprite185, sprite186;
    
    /**
     * Sound effects share one on/off setting, SaveData.sfxEnabled. The options screen calls
     * SoundBank.loadEffects when the setting turns on and SoundBank.disposeEffects when it turns
     * off.
     */
    public static Sound scoreSound, speedSound, immunitySound, bounceSound, zoneSound, growSound;
    
    public static Music musicTrack;    
    
    public static Image sprite194, sprite195, sprite196, sprite197, sprite198, sprite199, sprite200, 
    sprite201, sprite202, sprite203, sprite204, alertHead0, alertHead1, alertHead2, alertHead3, 
    alertHead4, alertHead5, alertHead6, alertHead7, alertHead8, alertHead9, alertHead10, alertHead11;
      
    
    /**
     * The options screen plays clickSound at volume 1.0 only while SaveData.sfxEnabled is true.
     * When the setting turns on, it calls SoundBank.loadEffects before the first play. So other
     * code should check that flag before playing an effect.
     */
    public static Sound gameOverSound, levelCompleteSound, clickSound;
    
    /**
     * toggleSheet is cut by source offset into 64 by 64 cells. MainMenuScreen2.present picks one
     * cell for the sound-effects switch and one for the music switch.
     */
    public static Image sprite220, sprite221, sprite222, sprite223, splashImage, toggleSheet, objectiveIcons, objectiveHelpBackground, 
    sprite228, sprite229, sprite230, sprite231, sprite232, sprite233, sprite234, sprite235, 
    sprite236, sprite237, sprite238, sprite239, sprite240, sprite241;
    
    /**
     * Each set and read by one screen: the level map and the special levels.
     */
    public static Image levelSelectBackground;
    public static Image specialLevelsBackground, specialStars, padlock;
    
    /**
     * Loaded by TextureLoader: the main menu, the level panel and its labels, the tutorial pages
     * of level 1 and the objective help (there is no objectiveHelp4).
     */
    public static Image mainMenuBackground, panel, startLabel, pausedLabel, gameOverLabel, levelCompleteLabel, bonusBanner;
    public static Image tutorialPage1, tutorialPage2, tutorialPage3, tutorialPage4, tutorialPage5, tutorialPage6, tutorialPage7;
    public static Image objectiveHelp0, objectiveHelp1, objectiveHelp2, objectiveHelp3, objectiveHelp5, objectiveHelp6,
    objectiveHelp7, objectiveHelp8, objectiveHelp9, objectiveHelp10, objectiveHelp11, objectiveHelp12, objectiveHelp13,
    objectiveHelp14, objectiveHelp15, objectiveHelp16, objectiveHelp17;
    
    /**
     * Snake colours 1..8, the values of SaveData.snakeColour and of the enemies' team ids: a head for
     * each of the twelve headings, a body and a tail.
     */
    public static Image skin1Head0, skin1Head1, skin1Head2, skin1Head3, skin1Head4, skin1Head5,
    skin1Head6, skin1Head7, skin1Head8, skin1Head9, skin1Head10, skin1Head11, skin1Body, skin1Tail;
    public static Image skin2Head0, skin2Head1, skin2Head2, skin2Head3, skin2Head4, skin2Head5,
    skin2Head6, skin2Head7, skin2Head8, skin2Head9, skin2Head10, skin2Head11, skin2Body, skin2Tail;
    public static Image skin3Head0, skin3Head1, skin3Head2, skin3Head3, skin3Head4, skin3Head5,
    skin3Head6, skin3Head7, skin3Head8, skin3Head9, skin3Head10, skin3Head11, skin3Body, skin3Tail;
    public static Image skin4Head0, skin4Head1, skin4Head2, skin4Head3, skin4Head4, skin4Head5,
    skin4Head6, skin4Head7, skin4Head8, skin4Head9, skin4Head10, skin4Head11, skin4Body, skin4Tail;
    public static Image skin5Head0, skin5Head1, skin5Head2, skin5Head3, skin5Head4, skin5Head5,
    skin5Head6, skin5Head7, skin5Head8, skin5Head9, skin5Head10, skin5Head11, skin5Body, skin5Tail;
    public static Image skin6Head0, skin6Head1, skin6Head2, skin6Head3, skin6Head4, skin6Head5,
    skin6Head6, skin6Head7, skin6Head8, skin6Head9, skin6Head10, skin6Head11, skin6Body, skin6Tail;
    public static Image skin7Head0, skin7Head1, skin7Head2, skin7Head3, skin7Head4, skin7Head5,
    skin7Head6, skin7Head7, skin7Head8, skin7Head9, skin7Head10, skin7Head11, skin7Body, skin7Tail;
    public static Image skin8Head0, skin8Head1, skin8Head2, skin8Head3, skin8Head4, skin8Head5,
    skin8Head6, skin8Head7, skin8Head8, skin8Head9, skin8Head10, skin8Head11, skin8Body, skin8Tail;
    
}
