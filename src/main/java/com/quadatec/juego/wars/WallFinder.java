/*
 * Tests positions against the wall image Assets.levelWall by sampling a few pixels. The first
 * nonzero pixel found becomes a new Wall placed at that pixel. findWall samples the corners and
 * centre of a box. findWallNearLoot samples a ring around an object 32 px away, plus the object's
 * centre. Both return null when every sampled pixel is zero.
 */
package com.quadatec.juego.wars;

import android.util.Log;

/**
 * Walls are the nonzero pixels of Assets.levelWall.
 */
public class WallFinder {
	
	public static GameObject findWall (int x, int y, int width, int height) {
		GameObject wall=null;
		Log.d("comprobar muro en:",Integer.toString(x).concat(" / ").concat(Integer.toString(y).concat(" / ").concat(Integer.toString(width).concat(" / ").concat(Integer.toString(height)))));
			
			// Samples top-left, top-right, bottom-left and bottom-right, then the centre. Snake
			// passes its probe box of 22x22.
			if (Assets.levelWall.getPixel(x, y)!=0) {
				wall=new Wall(x, y);
			} else {
				if (Assets.levelWall.getPixel(x+width, y)!=0) {
					wall=new Wall(x+width, y);
				} else {
					if(Assets.levelWall.getPixel(x, y+height)!=0) {
						wall=new Wall(x, y+height);
					} else {
						if(Assets.levelWall.getPixel(x+width, y+height)!=0) {
							wall=new Wall(x+width, y+height);
						} else {
							if(Assets.levelWall.getPixel(x+(width/2), y+(height/2))!=0) {
								wall=new Wall(x+(width/2), y+(height/2));
							}
						}
					}
				}
			}
		return wall;
	}
	
	public static GameObject findWallNearLoot (int x, int y, int width, int height) {
		GameObject wall=null;
		// Example: a 24x24 object at (100,100) gives a zone at (68,68) that is 88x88. The samples
		// fall on x and y values of 80, 112 and 144, which are the object's centre (112,112) and
		// points 32 px from it along each axis and diagonal.
		int zoneAX=x-32;  //ancho y alto son los del objeto sin extensión
		int zoneAY=y-32;
		int zoneWidth=width+64;
		int zoneHeight=height+64;
		
		Log.d("comprobar si hay muro cerca de botin en:",Integer.toString(x).concat(" / ").concat(Integer.toString(y).concat(" / ").concat(Integer.toString(width).concat(" / ").concat(Integer.toString(height)))));
			
			// The zone centre, equal to the object's own centre, is tested first.
			if(Assets.levelWall.getPixel(zoneAX+(zoneWidth/2), zoneAY+(zoneHeight/2))!=0) {
				wall=new Wall(zoneAX+(zoneWidth/2), zoneAY+(zoneHeight/2));
			} else {
				// Then the top-left, bottom-left, top-right and bottom-right points, followed by
				// top, left, right and bottom middles.
				if (Assets.levelWall.getPixel(zoneAX+(width/2), zoneAY+(height/2))!=0) {
					wall=new Wall(zoneAX+(width/2), zoneAY+(height/2));
				} else {
					if(Assets.levelWall.getPixel(zoneAX+(width/2), zoneAY+(zoneHeight-(height/2)))!=0) {
						wall=new Wall(zoneAX+(width/2), zoneAY+(zoneHeight-(height/2)));
					} else {
						if(Assets.levelWall.getPixel(zoneAX+(zoneWidth-width/2), zoneAY+(height/2))!=0) {
							wall=new Wall(zoneAX+(zoneWidth-width/2), zoneAY+(height/2));
						} else {
							if(Assets.levelWall.getPixel(zoneAX+(zoneWidth-width/2), zoneAY+(zoneHeight-(height/2)))!=0) {
								wall=new Wall(zoneAX+(zoneWidth-width/2), zoneAY+(zoneHeight-(height/2)));
							} else {
								if(Assets.levelWall.getPixel(zoneAX+(zoneWidth/2), zoneAY+(height/2))!=0) {
									wall=new Wall(zoneAX+(zoneWidth/2), zoneAY+(height/2));
								} else {
									if(Assets.levelWall.getPixel(zoneAX+(width/2), zoneAY+(zoneHeight/2))!=0) {
										wall=new Wall(zoneAX+(width/2), zoneAY+(zoneHeight/2));
									} else {
										if(Assets.levelWall.getPixel(zoneAX+(zoneWidth-width/2), zoneAY+(zoneHeight/2))!=0) {
											wall=new Wall(zoneAX+(zoneWidth-width/2), zoneAY+(zoneHeight/2));
										} else {
											if(Assets.levelWall.getPixel(zoneAX+(zoneWidth/2), zoneAY+(zoneHeight-(height/2)))!=0) {
												wall=new Wall(zoneAX+(zoneWidth/2), zoneAY+(zoneHeight-(height/2)));
											}
										}

									}
								}
							}
						}
					}
				}
			}		
			
		return wall;
	}

}
