/*
 * Drives the player snake, whose body is a list of ScalableSprite segments with the head at index
 * 0. The list is static, so every Snake shares it and each new Snake clears the previous body.
 * Each move shifts every segment into its predecessor's place, steps the head by an offset chosen
 * from the 12-value heading, and then refreshes immunity and boost from GameClock.timer.
 * findObstacleAt checks a future head position against the snake's own body, then enemy snakes,
 * then walls, then board objects. grow and penalize add or remove four segments at a time. bounce
 * reverses the heading and moves the whole body to one point.
 */
package com.quadatec.juego.wars;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class Snake {
	/**
	 * Static, so the body is shared by every Snake instance. Segments come in groups of four after
	 * the head.
	 */
	public static ArrayList segments = new ArrayList();
	final int partWidth=22;
	final int partHeight=22;
	/**
	 * Static flag rebuilt on every move by updateImmunity. While it is set, findObstacleAt skips
	 * the self check and penalize removes nothing.
	 */
	public static boolean immune=false;
	public int heading=0;
	public int stepX=0;
	public int stepY=0;
	private boolean boosted=false;
	/**
	 * Set only when there is more than one repeated position or the immunity timer is running,
	 * which is stricter than immune.
	 */
	public boolean invulnerable=false;
	/**
	 * Starting the check time at 100, above the zero limit, means no timed immunity or boost
	 * applies until startImmunity or startBoost is called.
	 */
	private int immuneCheckTime=100;
	private int immuneUntil=0;
	private int boostCheckTime=100;
	private int boostUntil=0;
	public int teamId=0;
	
	/**
	 * Every segment starts on the start point. Within each group of four, only the last gets true
	 * as the fifth constructor argument. Example: initialParts 3 gives 1+12=13 segments.
	 */
	public Snake (int startX, int startY, int initialParts, int startHeading, int startTeamId) {
		heading=startHeading;
		teamId=startTeamId;
		segments.clear();
		segments.add(new ScalableSprite(startX, startY, 0, -1, true, 's'));
		int k;
		for (k=1;k<=initialParts;k++) {
			segments.add(new ScalableSprite(startX, startY, k, -1, false, 's'));
			segments.add(new ScalableSprite(startX, startY, k, -1, false, 's'));
			segments.add(new ScalableSprite(startX, startY, k, -1, false, 's'));
			segments.add(new ScalableSprite(startX, startY, k, -1, true, 's'));
		}
	}
	
	/**
	 * Walks the active segments and counts each one that sits on the previous active segment's
	 * position. One repeat sets immune, and two or more also set invulnerable. Example: after
	 * gatherAtHead with three active segments there are two repeats, so both flags are set.
	 */
	private void updateImmunity () {
		ScalableSprite arrayLog=null;
		int prevX=-10000;
		int prevY=-10000;
		int k=0;
		int repeatedSegments=0;
		immune=false;
		invulnerable=false;
		for (k=0;k<segments.size();k++) {
			arrayLog=(ScalableSprite) segments.get(k);
			if (arrayLog.active) {
				if (arrayLog.x==prevX && arrayLog.y==prevY) {
					immune=true;
					repeatedSegments++;
				}
				prevX=arrayLog.x;
				prevY=arrayLog.y;
			}
		}
		if (repeatedSegments>1) {
			Log.d("serpiente inmune por","partes juntas");
			invulnerable=true;
		}
		// immuneCheckTime holds the previous call's reading. Example: startImmunity(50) at count
		// 200 keeps immunity until a stored reading reaches 250, so the effect ends one move late.
		if (immuneCheckTime<immuneUntil) {
			Log.d("serpiente inmune por","contador");
			immune=true;
			invulnerable=true;
		}
		this.immuneCheckTime=GameClock.timer.getCount();
	}
	
	private void updateBoost () {
		// move clears boosted just before this runs, so the flag is set again only while the
		// previous reading is below boostUntil. It then affects the next move.
		if (boostCheckTime<boostUntil) {
			boosted=true;
		}
		this.boostCheckTime=GameClock.timer.getCount();
	}
	
	public boolean isImmune () {
		return immune;
	}
	
	public int getTeamId () {
		return teamId;
	}
	
	public boolean isBoosted () {
		return boosted;
	}
	
	public GameObject findObstacleAt (int newX, int newY) {
		boolean crash=false;
		int k=0;
		// The probe is a partWidth x partHeight box shifted 5 px right and down from the given
		// point.
		newX=newX+5;
		newY=newY+5;;
		GameObject hit=null;
		ScalableSprite arrayLog=null;
		if (!immune) {
			for (k=0;k<segments.size();k++) {
				arrayLog=(ScalableSprite) segments.get(k);
				// After renumberParts, variant is the number of active segments before this one,
				// so segments close behind the head are never a self hit.
				if (arrayLog.variant>4 && arrayLog.active) {
					// A hit needs one of the probe's four corners inside or on the edge of the
					// segment box. The loop does not break, so the last matching segment is
					// returned.
					if ((newX>=arrayLog.x && newX<=arrayLog.x+arrayLog.width && newY>=arrayLog.y && newY<=arrayLog.y+arrayLog.height) || (newX+partWidth>=arrayLog.x && newX+partWidth<=arrayLog.x+arrayLog.width && newY>=arrayLog.y && newY<=arrayLog.y+arrayLog.height) || (newX>=arrayLog.x && newX<=arrayLog.x+arrayLog.width && newY+partHeight>=arrayLog.y && newY+partHeight<=arrayLog.y+arrayLog.height) || (newX+partWidth>=arrayLog.x && newX+partWidth<=arrayLog.x+arrayLog.width && newY+partHeight>=arrayLog.y && newY+partHeight<=arrayLog.y+arrayLog.height)) {
						crash=true;
						hit=arrayLog;
					}
				}
			}
		}
		if (!crash) {
			ArrayList otherSnakes=GameBoard.enemySnakes;
			Iterator i=otherSnakes.iterator();
			EnemySnake snakeLog=null;
			while (i.hasNext()) {
				snakeLog=(EnemySnake) i.next();
				// Immune or destroyed enemies are skipped. For the others, every segment is tested
				// whether or not it is active.
				if (!snakeLog.isImmune() && !snakeLog.isDestroyed()) {
					for (k=0;k<snakeLog.segments.size();k++) {
						arrayLog=(ScalableSprite) snakeLog.segments.get(k);
						if ((newX>=arrayLog.x && newX<=arrayLog.x+arrayLog.width && newY>=arrayLog.y && newY<=arrayLog.y+arrayLog.height) || (newX+partWidth>=arrayLog.x && newX+partWidth<=arrayLog.x+arrayLog.width && newY>=arrayLog.y && newY<=arrayLog.y+arrayLog.height) || (newX>=arrayLog.x && newX<=arrayLog.x+arrayLog.width && newY+partHeight>=arrayLog.y && newY+partHeight<=arrayLog.y+arrayLog.height) || (newX+partWidth>=arrayLog.x && newX+partWidth<=arrayLog.x+arrayLog.width && newY+partHeight>=arrayLog.y && newY+partHeight<=arrayLog.y+arrayLog.height)) {
							crash=true;
							hit=arrayLog;
						}
					}
				}
			}
		}
		if (!crash) {
			// findWall returns a new Wall or null, so hit stays null when no wall pixel is
			// sampled.
			hit=WallFinder.findWall(newX, newY, partWidth, partHeight);
		}
		if (!crash && hit==null) {
			// Board objects come last, and the first active one the probe touches is returned. The
			// result is null when nothing is touched.
			Iterator i=GameBoard.objects.iterator();
			GameObject arrayObjectLog=null;
			while (i.hasNext()) {
				arrayObjectLog=(GameObject) i.next();
				if (arrayObjectLog.active) {
					if ((newX>=arrayObjectLog.x && newX<=arrayObjectLog.x+arrayObjectLog.width && newY>=arrayObjectLog.y && newY<=arrayObjectLog.y+arrayObjectLog.height) || (newX+partWidth>=arrayObjectLog.x && newX+partWidth<=arrayObjectLog.x+arrayObjectLog.width && newY>=arrayObjectLog.y && newY<=arrayObjectLog.y+arrayObjectLog.height) || (newX>=arrayObjectLog.x && newX<=arrayObjectLog.x+arrayObjectLog.width && newY+partHeight>=arrayObjectLog.y && newY+partHeight<=arrayObjectLog.y+arrayObjectLog.height) || (newX+partWidth>=arrayObjectLog.x && newX+partWidth<=arrayObjectLog.x+arrayObjectLog.width && newY+partHeight>=arrayObjectLog.y && newY+partHeight<=arrayObjectLog.y+arrayObjectLog.height)) {
						hit=arrayObjectLog;
						break;
					}
				}
			}			
		}
		return hit;
	}
	
	public boolean penalize (int penalty) {
		boolean outOfParts=false;
		if (!immune) {
			int penaltyCount=0;
			// Each penalty unit removes four tail segments, highest index first, so the lower
			// indices stay valid. Example: 13 segments with penalty 2 leave 9 and then 5.
			int arraySize=segments.size()-1;	
			Log.d("penalizacion",Integer.toString(penalty));
			while (penaltyCount<penalty) {
				if (arraySize>3) {
					segments.remove(arraySize);
					segments.remove(arraySize-1);
					segments.remove(arraySize-2);
					segments.remove(arraySize-3);
					arraySize=segments.size()-1;
					Log.d("partes restantes",Integer.toString(arraySize));
				} else {
					// Setting the count to penalty makes the loop end after the increment below.
					// Four or fewer segments means the snake is out of parts.
					penaltyCount=penalty;
					outOfParts=true;
					Log.d("serpiente sin tamanio","destruccion");
				}
				penaltyCount++;
			}
		} else {
			Log.d("serpiente no penalizada","inmunidad");
		}
		return outOfParts;
	}
	
	public void bounce () {
		int h=0;
		int g=0;
		// The heading moves six steps, half of the 12. The jump points opposite to travel: 64 px
		// along an axis or (50,26) on a diagonal. Example: heading 3 moves +5 x, so it bounces to
		// 9 with a jump of -64 x.
		switch (heading) {
			case 10:
				g=50;
				h=26;
				heading=10-6;
				break;
			case 11:
				g=26;
				h=50;
				heading=11-6;
				break;
			case 0:
				g=0;
				h=64;
				heading=0+6;
				break;
			case 1:
				g=-26;
				h=50;
				heading=1+6;
				break;
			case 2:
				g=-50;
				h=26;
				heading=2+6;;
				break;
			case 3:
				g=-64;
				h=0;
				heading=3+6;;
				break;
			case 4:
				g=-50;
				h=-26;
				heading=4+6;;
				break;
			case 5:
				g=-26;
				h=-50;
				heading=5+6;;
				break;
			case 6:
				g=0;
				h=-64;
				heading=6-6;;
				break;
			case 7:
				g=26;
				h=-50;
				heading=7-6;;
				break;
			case 8:
				g=50;
				h=-26;
				heading=8-6;;
				break;
			case 9:
				g=64;
				h=0;
				heading=9-6;;
				break;
			// Headings outside 0..11 flip by six with no jump.
			default:
				g=0;
				h=0;
				if (heading<6) {
					heading+=6;
				} else {
					heading-=6;
				}
				break;
			}
		stepX=g;
		stepY=h;
		ScalableSprite head=(ScalableSprite) segments.get(0);
		g=head.x+g;
		h=head.y+h;
		int k=0;
		// Every segment, head included, is placed at the head's new point, so the body piles up
		// and spreads out again over later moves.
		for (k=0;k<segments.size();k++) {
			head=(ScalableSprite) segments.get(k);
			head.x=g;
			head.y=h;
		}
		Log.d("serpiente rebota a: ",Integer.toString(g).concat(" / ").concat(Integer.toString(h)));
		if (SaveData.sfxEnabled) {
			Assets.bounceSound.play(.5f);
		}
	}
	
	public void grow () {
		ScalableSprite arrayLog=(ScalableSprite) segments.get(segments.size()-1);
		// The new group's number is one above the existing group count. Example: 13 segments give
		// (13-1)/4+1=4.
		int nextUnit=(segments.size()-1)/4;
		segments.add(new ScalableSprite(arrayLog.x, arrayLog.y, nextUnit+1, -1, false, 's'));
		segments.add(new ScalableSprite(arrayLog.x, arrayLog.y, nextUnit+1, -1, false, 's'));;
		segments.add(new ScalableSprite(arrayLog.x, arrayLog.y, nextUnit+1, -1, false, 's'));
		segments.add(new ScalableSprite(arrayLog.x, arrayLog.y, nextUnit+1, -1, true, 's'));
		renumberParts();
	}

	/**
	 * Both the duration and the timer readings use the units of GameClock.timer.getCount().
	 */
	public void startBoost (int timeBoosted) {
		// Using the current reading as the check time makes any positive boost apply from the next
		// move.
		boostCheckTime=GameClock.timer.getCount();
		boostUntil=GameClock.timer.getCount()+timeBoosted;
	}
	
	public void startImmunity (int timeInvulnerable) {
		immuneCheckTime=GameClock.timer.getCount();
		immuneUntil=GameClock.timer.getCount()+timeInvulnerable;
	}
	
	public void turnLeft () {
		// Headings wrap within 0..11. Each step is one twelfth of a turn, with 0 up, 3 right, 6
		// down and 9 left.
		heading--;
		if (heading<0) {
			heading=11;
		}
	}
	
	public void turnRight () {
		heading++;
		if (heading>11) {
			heading=0;
		}
	}
	
	public void move () {
		int h=-3;
		int g=-6;
		ScalableSprite arrayLog=(ScalableSprite) segments.get(0);
		int k=0;
		// Going tail to head lets each segment copy its predecessor before that predecessor moves.
		for (k=segments.size()-1;k>0;k--) {
			ScalableSprite firstArrayLog=(ScalableSprite) segments.get(k-1);
			ScalableSprite lastArrayLog=(ScalableSprite) segments.get(k);
			lastArrayLog.x=firstArrayLog.x;
			lastArrayLog.y=firstArrayLog.y;
		}
		if (!boosted) {
			// Normal speed is 5 px along an axis, or (4,2) and (2,4) on diagonals. Boosted speed
			// is 8 px, or (6,3) and (3,6).
			switch (heading) {
				case 10:
					g=-4;
					h=-2;
					break;
				case 11:
					g=-2;
					h=-4;
					break;
				case 0:
					g=0;
					h=-5; //-6 para diagonales y -8 impulso
					break;
				case 1:
					g=2;
					h=-4;
					break;
				case 2:
					g=4;
					h=-2;
					break;
				case 3:
					g=5;
					h=0;
					break;
				case 4:
					g=4;
					h=2;
					break;
				case 5:
					g=2;
					h=4;
					break;
				case 6:
					g=0;
					h=5;
					break;
				case 7:
					g=-2;
					h=4;
					break;
				case 8:
					g=-4;
					h=2;
					break;
				case 9:
					g=-5;
					h=0;
					break;
				default:
					g=0;
					h=0;
					break;
			}
		} else {
			switch (heading) {
			case 10:
				g=-6;
				h=-3;
				break;
			case 11:
				g=-3;
				h=-6;
				break;
			case 0:
				g=0;
				h=-8; //-6 para diagonales y -8 impulso en línea recta
				break;
			case 1:
				g=3;
				h=-6;
				break;
			case 2:
				g=6;
				h=-3;
				break;
			case 3:
				g=8;
				h=0;
				break;
			case 4:
				g=6;
				h=3;
				break;
			case 5:
				g=3;
				h=6;
				break;
			case 6:
				g=0;
				h=8;
				break;
			case 7:
				g=-3;
				h=6;
				break;
			case 8:
				g=-6;
				h=3;
				break;
			case 9:
				g=-8;
				h=0;
				break;
			default:
				g=0;
				h=0;
				break;
			}
		}
		stepX=g;
		stepY=h;
		arrayLog.x+=g;
		arrayLog.y+=h;
		// Cleared every move, so the boost lasts only while updateBoost keeps setting it.
		boosted=false;
		updateImmunity();
		updateBoost();
	}
	
	public void renumberParts () {
		ScalableSprite arrayLog=null;
		int unit=0;
		int k=0;
		// The head's variant 0 is never changed. Example: if the head and every fourth segment
		// after it are active, the first group gets 1 and the next gets 2.
		for (k=0;k<segments.size();k++) {
			arrayLog=(ScalableSprite) segments.get(k);
			if (arrayLog.variant != 0) {
				arrayLog.variant=unit;
			}
			if (arrayLog.active) {
				unit++;
			}
		}
	}

	public void gatherAtHead () {
		ScalableSprite arrayLog=(ScalableSprite) segments.get(0);
		int h=arrayLog.x;
		int g=arrayLog.y;
		int k=0;
		// Piles every segment on the head, so the next updateImmunity call sees repeated positions
		// once two active segments meet.
		for (k=0;k<segments.size();k++) {
			arrayLog=(ScalableSprite) segments.get(k);
			arrayLog.x=h;
			arrayLog.y=g;
		}		
	}
}
