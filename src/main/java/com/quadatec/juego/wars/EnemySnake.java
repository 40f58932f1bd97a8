package com.quadatec.juego.wars;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Logica completa de las serpientes rivales: deteccion, evasion, objetivos y estados.
 */
public class EnemySnake {
	/**
	 * Sprite 0 is the head, followed by groups of four; the constructor and grow keep the size at
	 * 1 + 4 × groups, and penalize, grow and the targeting code derive the group count as (size -
	 * 1) / 4.
	 */
	public ArrayList segments = new ArrayList();
	final int cellWidth = 32;
	final int cellHeight = 32;
	/**
	 * TileSpriteP tiles added by addTarget, visited in insertion order through the index
	 * targetsEaten and also reported as hits by findObjectAt.
	 */
	private ArrayList targets = new ArrayList();
	public int targetsEaten = 0;
	/**
	 * Heading 0 to 11, numbered clockwise: 0 moves up (negative y), 3 right, 6 down and 9 left, so
	 * adding or taking 6 reverses it, as bounce does.
	 */
	public int direction = 0;
	/**
	 * Written by computeTargetDirection during checkAhead and read by steerTowardTarget later in
	 * the same avoidCollision call.
	 */
	public int targetDirection = 0;
	/**
	 * Clock counts that startTurnDelay holds off steering; set from the constructor's speed
	 * argument.
	 */
	public int turnDelay = 3;
	private int nextTurnTime = 0;
	public int lastMoveTime = 0;
	/**
	 * Point the snake heads for, 240, 160 until a target is picked; onTargetRemoved compares
	 * removed spots with it exactly.
	 */
	private int targetX = 240;
	private int targetY = 160;
	/**
	 * Copy of sprite 0's position taken at the end of each move; the probes and the distance tests
	 * read these, not the sprite.
	 */
	public int headX = 0;
	public int headY = 0;
	public int deathY = 0;
	/**
	 * hasTarget false or chasePlayer true makes move call pickNewTarget on that step.
	 */
	private boolean hasTarget = false;
	public boolean chasePlayer = false;
	public int snakeId = 0;
	private boolean destroyed = false;
	/**
	 * Rebuilt by updateImmunity on every move; penalize checks only immune, while invulnerable
	 * also needs two stacked pairs or the timer.
	 */
	private boolean immune = false;
	private Random random = new Random();
	/**
	 * Upper bounds of the roll bands in pickNewTarget, in the order target list, 'z', crate, 'b',
	 * player; rolls from playerChance up take the item band, and -1 leaves a band empty.
	 */
	public int crateChance = 25;
	public int bonusChance = 50;
	public int playerChance = 75;
	public int targetChance = -1;
	public int zoneChance = -1;
	/**
	 * Tiers at 40, 80, 120 and 160 decide how deep into the player's body a chase may aim; at 0 or
	 * less the player's sprites count as obstacles in checkAhead and isTurnClear.
	 */
	public int aggression = 10;
	/**
	 * Sentinel start for the nearest-object searches; a best distance still equal to it afterwards
	 * means nothing qualified.
	 */
	private int maxDistance = 99999999;
	/**
	 * clockNow and counterEnd run the timed immunity; clockNow holds the clock saved by the
	 * previous updateImmunity or by startImmunity.
	 */
	private int clockNow = 100;
	private int counterEnd = 0;
	public boolean invulnerable = false;
	/**
	 * slowed selects move's 8-pixel step table; lastSpeedCheck and speedDeadline work the same way
	 * as clockNow and counterEnd.
	 */
	private boolean slowed = false;
	private int lastSpeedCheck = 100;
	private int speedDeadline = 0;
	public int teamId = 0;
	public int deltaX = 0;
	public int deltaY = 0;
	/**
	 * Results of the latest probes: checkAhead fills all three, chooseTurn reads them, and
	 * isTurnClear overwrites frontObject with its side probe.
	 */
	private GameObject frontObject = null;
	private GameObject rightObject = null;
	private GameObject leftObject = null;
	public int deathTime = 0;
	private boolean leavesCorpse = true;

	/**
	 * Builds a snake at (x, y) with size groups of four sprites behind a head, every sprite at
	 * that one point, so updateImmunity can report it immune on early moves while active sprites
	 * still coincide. Example: size 3 gives 1 + 12 = 13 sprites. speed only sets turnDelay; the
	 * step length comes from move's tables.
	 */
	public EnemySnake(int x, int y, int size, int dir, int speed, int id,
			int targetChance, int zoneChance, int crateChance,
			int bonusChance, int playerChance, int aggression, int team) {
		this.direction = dir;
		this.headX = x;
		this.headY = y;
		this.turnDelay = speed;
		this.snakeId = id;
		this.crateChance = crateChance;
		this.bonusChance = bonusChance;
		this.playerChance = playerChance;
		this.targetChance = targetChance;
		this.zoneChance = zoneChance;
		this.aggression = aggression;
		this.teamId = team;
		this.segments.clear();
		this.targets.clear();
		// The head is built with 0 where each following group passes its number i, and only the
		// fourth sprite of each group gets true, the same pattern grow repeats.
		this.segments.add(new ScalableSprite(x, y, 0, id, true, 'e'));
		for (int i = 1; i <= size; ++i) {
			this.segments.add(new ScalableSprite(x, y, i, id, false, 'e'));
			this.segments.add(new ScalableSprite(x, y, i, id, false, 'e'));
			this.segments.add(new ScalableSprite(x, y, i, id, false, 'e'));
			this.segments.add(new ScalableSprite(x, y, i, id, true, 'e'));
		}
	}

	/**
	 * Returns -3 to turn right, -2 to turn left and -1 to keep heading. The state is 0 for an 'm'
	 * ahead, 1 for an 'e' and 2 for an 's' while aggression is not positive. A free side on the
	 * preferred side wins, then any free side. The kind tables are only read when both sides are
	 * occupied. In the right-preferring branch, kinds or states not listed keep the initial -3.
	 */
	private int chooseTurn(int state, GameObject side, GameObject frontCheck, int turnDir) {
		// Every branch reads the fields rightObject and leftObject rather than the side and
		// frontCheck arguments, which only feed the logs; checkAhead passes those same fields, so
		// the two always agree.
		int result = -3;
		Log.d("choque enfrente: ", Character.toString(this.frontObject.kind));
		Log.d("coordenadas objeto:",
				Integer.toString(this.frontObject.x).concat(" / ")
						.concat(Integer.toString(this.frontObject.y)));
		if (turnDir == -3) {
			if (this.rightObject == null) {
				Log.d("derecha libre", "d");
			} else if (this.leftObject == null) {
				result = -2;
				Log.d("izquierda libre", "i");
			} else {
				Log.d("deteccion izquierda: ",
						Character.toString(frontCheck.kind));
				Log.d("deteccion derecha: ", Character.toString(side.kind));
				// Example: state 0 (an 'm' ahead) with right 'e' and left 's' gives -2, while
				// right 'e' and left 'm' keeps -3.
				switch (state) {
				case 0:
					switch (this.rightObject.kind) {
					case 'e':
						if (this.leftObject.kind == 's')
							result = -2;
						break;
					case 'm':
						result = -2;
						break;
					}
					break;
				case 1:
					switch (this.rightObject.kind) {
					case 'e':
						if (this.leftObject.kind == 's')
							result = -2;
						break;
					case 'm':
						result = this.leftObject.kind == 's' ? -2 : -1;
						break;
					}
					break;
				// With an 's' ahead at aggression 0 or less, a right side holding 'e' or 'm' makes
				// the snake hold course (-1); any other kind there keeps the right turn.
				case 2:
					switch (this.rightObject.kind) {
					case 'e':
						result = -1;
						break;
					case 'm':
						result = -1;
						break;
					}
					break;
				}
			}
		} else if (turnDir == -2) {
			if (this.leftObject == null) {
				result = -2;
				Log.d("izquierda libre", "i");
			} else if (this.rightObject == null) {
				Log.d("derecha libre", "d");
			} else {
				Log.d("deteccion izquierda: ",
						Character.toString(frontCheck.kind));
				Log.d("deteccion derecha: ", Character.toString(side.kind));
				// Unlike the right-preferring branch, each inner switch here has a default, so an
				// unlisted kind on the left still gives -2. Example: state 1 with left 'm' and
				// right 's' gives -3, with right 'e' it gives -1.
				switch (state) {
				case 0:
					switch (this.leftObject.kind) {
					case 'e':
						if (this.rightObject.kind == 's')
							result = -3;
						else
							result = -2;
						break;
					case 'm':
						result = -3;
						break;
					default:
						result = -2;
						break;
					}
					break;
				case 1:
					switch (this.leftObject.kind) {
					case 'e':
						if (this.rightObject.kind == 's')
							result = -3;
						else
							result = -2;
						break;
					case 'm':
						if (this.rightObject.kind == 's')
							result = -3;
						else
							result = -1;
						break;
					default:
						result = -2;
						break;
					}
					break;
				case 2:
					switch (this.leftObject.kind) {
					case 'e':
						result = -1;
						break;
					case 'm':
						result = -1;
						break;
					default:
						result = -2;
						break;
					}
					break;
				default:
					result = -2;
					break;
				}
			}
		} else if (turnDir == -1) {
			// With no preference, because the snake already faces its target, a free right side
			// still wins before a free left side.
			if (this.rightObject == null) {
				Log.d("derecha libre", "d");
			} else if (this.leftObject == null) {
				result = -2;
				Log.d("izquierda libre", "i");
			} else {
				Log.d("deteccion izquierda: ",
						Character.toString(frontCheck.kind));
				Log.d("deteccion derecha: ", Character.toString(side.kind));
				switch (state) {
				case 0:
					switch (this.rightObject.kind) {
					case 'e':
						if (this.leftObject.kind == 'm')
							result = -3;
						else
							result = -2;
						break;
					case 'm':
						result = -2;
						break;
					// A Java switch matches the case 's' below this default wherever the default
					// stands, so an 's' on the right gives -3 and only other kinds get -1.
					default:
						result = -1;
						break;
					case 's':
						result = -3;
						break;
					}
					break;
				case 1:
					switch (this.rightObject.kind) {
					case 'e':
						if (this.leftObject.kind == 's')
							result = -2;
						else
							result = -1;
						break;
					case 'm':
						if (this.leftObject.kind == 's')
							result = -2;
						else
							result = -1;
						break;
					default:
						result = -1;
						break;
					case 's':
						result = -3;
						break;
					}
					break;
				// With an 's' ahead and both sides blocked, the snake holds course whatever the
				// sides contain.
				case 2:
				default:
					result = -1;
					break;
				}
			}
		} else {
			result = -1;
		}
		return result;
	}

	/**
	 * Called when the player's body is right ahead and aggression is positive. It always returns -1,
	 * so checkAhead makes no avoidance turn and the snake keeps heading into the player. Higher
	 * aggression aims at the sprite that was hit; lower tiers need a higher variant and a longer own
	 * body, and otherwise aim at the player's last sprite. Example: 21 player sprites give chunk
	 * 5. At aggression 100, a hit on variant 4 is chased if myChunk is above 1.
	 */
	private int chooseTargetFrom(GameObject obj) {
		// The cast needs the 's' hit from findCollision to be a ScalableSprite; its variant is
		// compared with chunk, the player's group count.
		ScalableSprite snakeObj = (ScalableSprite) obj;
		int index = snakeObj.variant;
		int lastPlayer = com.quadatec.juego.wars.Snake.segments.size() - 1;
		// Example for this snake: 13 sprites give myChunk (13 - 1) / 4 = 3.
		int chunk = lastPlayer / 4;
		int myChunk = (this.segments.size() - 1) / 4;
		// Setting chasePlayer makes move call pickNewTarget on every step, which keeps re-aiming
		// at the moving player while the chase lasts.
		this.hasTarget = true;
		this.chasePlayer = true;
		if (this.aggression >= 160) {
			this.targetX = snakeObj.x;
			this.targetY = snakeObj.y;
		} else if (this.aggression >= 120 && this.aggression < 160) {
			// Example at aggression 130 with chunk 5: chunk / 4 is 1, so a hit on variant 3 is
			// chased when myChunk exceeds 5 - 3 = 2, otherwise the player's last sprite is.
			if (index > chunk / 4 && myChunk > chunk - index) {
				this.targetX = snakeObj.x;
				this.targetY = snakeObj.y;
			} else {
				this.targetX = ((ScalableSprite) com.quadatec.juego.wars.Snake.segments
						.get(lastPlayer)).x;
				this.targetY = ((ScalableSprite) com.quadatec.juego.wars.Snake.segments
						.get(lastPlayer)).y;
			}
		} else if (this.aggression >= 80 && this.aggression < 120) {
			if (index > chunk / 2 && myChunk > chunk - index) {
				this.targetX = snakeObj.x;
				this.targetY = snakeObj.y;
			} else {
				this.targetX = ((ScalableSprite) com.quadatec.juego.wars.Snake.segments
						.get(lastPlayer)).x;
				this.targetY = ((ScalableSprite) com.quadatec.juego.wars.Snake.segments
						.get(lastPlayer)).y;
			}
		} else if (this.aggression >= 40 && this.aggression < 80) {
			// (int) (5 * 0.75) truncates 3.75 to 3, so with chunk 5 only variants above 3 can be
			// chased directly.
			if (index > (int) (chunk * 0.75) && myChunk > chunk - index) {
				this.targetX = snakeObj.x;
				this.targetY = snakeObj.y;
			} else {
				this.targetX = ((ScalableSprite) com.quadatec.juego.wars.Snake.segments
						.get(lastPlayer)).x;
				this.targetY = ((ScalableSprite) com.quadatec.juego.wars.Snake.segments
						.get(lastPlayer)).y;
			}
		} else if (this.aggression >= 0 && this.aggression < 40) {
			// Aggression 1 to 39 always aims at the player's last sprite; lastPlayer must be a
			// valid index, so the player's list cannot be empty on these paths.
			this.targetX = ((ScalableSprite) com.quadatec.juego.wars.Snake.segments
					.get(lastPlayer)).x;
			this.targetY = ((ScalableSprite) com.quadatec.juego.wars.Snake.segments
					.get(lastPlayer)).y;
		}
		return -1;
	}

	/**
	 * Probes the side a steering turn would swing into, using the same boxes checkAhead uses for
	 * rightObject and leftObject, and overwrites frontObject with what it finds. True means the
	 * turn may go ahead: the box is empty, or it holds an 's' object while aggression is positive.
	 */
	private boolean isTurnClear(int direction, int turnDir) {
		int x = this.headX;
		int y = this.headY;
		boolean clear = false;
		// Any turnDir other than -3 probes the left box; steerTowardTarget only passes -3 or -2.
		switch (direction) {
		case 0:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x + 32 + 4, y - 32, 32, 64);
			} else {
				this.frontObject = this.findCollision(x - 32 - 4, y - 32, 32, 64);
			}
			break;
		case 1:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x + 32 + 4, y - 16, 32, 48);
			} else {
				this.frontObject = this.findCollision(x - 16 - 4, y - 32 - 4, 32, 48);
			}
			break;
		case 2:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x + 16 + 4, y + 16 + 4, 48, 32);
			} else {
				this.frontObject = this.findCollision(x, y - 32 - 4, 48, 32);
			}
			break;
		case 3:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x, y + 32 + 4, 64, 32);
			} else {
				this.frontObject = this.findCollision(x, y - 32 - 4, 64, 32);
			}
			break;
		case 4:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x, y + 32 + 4, 48, 32);
			} else {
				this.frontObject = this.findCollision(x + 16 + 4, y - 16 - 4, 48, 32);
			}
			break;
		case 5:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x - 16 - 4, y + 16 + 4, 32, 48);
			} else {
				this.frontObject = this.findCollision(x + 32 + 4, y, 32, 48);
			}
			break;
		case 6:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x - 32 - 4, y, 32, 64);
			} else {
				this.frontObject = this.findCollision(x + 32 + 4, y, 32, 64);
			}
			break;
		case 7:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x - 32 - 4, y, 32, 48);
			} else {
				this.frontObject = this.findCollision(x + 16 + 4, y + 16 + 4, 32, 48);
			}
			break;
		case 8:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x - 32 - 4, y - 16 - 4, 48, 32);
			} else {
				this.frontObject = this.findCollision(x - 16, y + 32 + 4, 48, 32);
			}
			break;
		case 9:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x - 32, y - 32 - 4, 64, 32);
			} else {
				this.frontObject = this.findCollision(x - 32, y + 32 + 4, 64, 32);
			}
			break;
		case 10:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x - 16, y - 32 - 4, 48, 32);
			} else {
				this.frontObject = this.findCollision(x - 32 - 4, y + 16 + 4, 48, 32);
			}
			break;
		case 11:
			if (turnDir == -3) {
				this.frontObject = this.findCollision(x + 16 + 4, y - 32 - 4, 32, 48);
			} else {
				this.frontObject = this.findCollision(x - 32 - 4, y - 16, 32, 48);
			}
			break;
		}
		// A heading outside 0 to 11 probes nothing, so the test then reads whatever frontObject
		// held before.
		if (this.frontObject == null) {
			clear = true;
		} else if (this.frontObject.kind == 's' && this.aggression > 0) {
			clear = true;
		}
		return clear;
	}

	/**
	 * Probes a 32 by 32 box in front of the head, pushed 8 extra pixels out on the four axis
	 * headings and 4 on the diagonal ones, and only when it is occupied probes both side boxes.
	 * Returns -3 (turn right), -2 (turn left) or -1 (hold course) from chooseTurn or
	 * chooseTargetFrom, and -4 when nothing is ahead or the hit's kind is not 'e', 'm' or 's'. It
	 * refreshes targetDirection, deltaX and deltaY first, which steerTowardTarget reads
	 * afterwards.
	 */
	private int checkAhead() {
		int x = this.headX;
		int y = this.headY;
		int result = -4;
		// Stays -1 when already facing the target; otherwise the side rule below matches the one
		// in steerTowardTarget.
		int turnPreference = -1;
		int targetDir = computeTargetDirection();
		int currentDir = this.direction;
		if (currentDir != targetDir) {
			// Example: heading 2 with target 5 lies within the next five clockwise steps, so right
			// (-3); target 8 is exactly opposite and goes left for headings below 6, while heading
			// 8 with target 2 goes right.
			if (currentDir < 6) {
				if (targetDir > currentDir && targetDir < currentDir + 6) {
					turnPreference = -3;
				} else {
					turnPreference = -2;
				}
			} else if (targetDir < currentDir
					&& targetDir > currentDir - 6) {
				turnPreference = -2;
			} else {
				turnPreference = -3;
			}
		}
		switch (this.direction) {
		case 0:
			this.frontObject = this.findCollision(x, y - 32 - 8, 32, 32);
			// rightObject and leftObject are refreshed only when something is ahead; with nothing
			// ahead they keep older hits, which this path does not read.
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x + 32 + 4, y - 32, 32, 64);
				this.leftObject = this.findCollision(x - 32 - 4, y - 32, 32, 64);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				// Only this heading spells out a default; in the others an unlisted kind leaves
				// the initial -4 all the same.
				default:
					result = -4;
					break;
				}
			}
			break;
		case 1:
			this.frontObject = this.findCollision(x + 16, y - 32 - 4, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x + 32 + 4, y - 16, 32, 48);
				this.leftObject = this.findCollision(x - 16 - 4, y - 32 - 4, 32,
						48);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 2:
			this.frontObject = this.findCollision(x + 32 + 4, y - 16, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x + 16 + 4, y + 16 + 4, 48, 32);
				this.leftObject = this.findCollision(x, y - 32 - 4, 48, 32);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 3:
			this.frontObject = this.findCollision(x + 32 + 8, y, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x, y + 32 + 4, 64, 32);
				this.leftObject = this.findCollision(x, y - 32 - 4, 64, 32);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 4:
			this.frontObject = this.findCollision(x + 32 + 4, y + 16, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x, y + 32 + 4, 48, 32);
				this.leftObject = this.findCollision(x + 16 + 4, y - 16 - 4, 48, 32);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 5:
			this.frontObject = this.findCollision(x + 16, y + 32 + 4, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x - 16 - 4, y + 16 + 4, 32, 48);
				this.leftObject = this.findCollision(x + 32 + 4, y, 32, 48);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 6:
			this.frontObject = this.findCollision(x, y + 32 + 8, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x - 32 - 4, y, 32, 64);
				this.leftObject = this.findCollision(x + 32 + 4, y, 32, 64);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 7:
			this.frontObject = this.findCollision(x - 16, y + 32 + 4, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x - 32 - 4, y, 32, 48);
				this.leftObject = this.findCollision(x + 16 + 4, y + 16 + 4, 32, 48);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 8:
			this.frontObject = this.findCollision(x - 32 - 4, y + 16, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x - 32 - 4, y - 16 - 4, 48, 32);
				this.leftObject = this.findCollision(x - 16, y + 32 + 4, 48, 32);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 9:
			this.frontObject = this.findCollision(x - 32 - 8, y, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x - 32, y - 32 - 4, 64, 32);
				this.leftObject = this.findCollision(x - 32, y + 32 + 4, 64, 32);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 10:
			this.frontObject = this.findCollision(x - 32 - 4, y - 16, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x - 16, y - 32 - 4, 48, 32);
				this.leftObject = this.findCollision(x - 32 - 4, y + 16 + 4, 48, 32);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		case 11:
			this.frontObject = this.findCollision(x - 16, y - 32 - 4, 32, 32);
			if (this.frontObject != null) {
				this.rightObject = this.findCollision(x + 16 + 4, y - 32 - 4, 32, 48);
				this.leftObject = this.findCollision(x - 32 - 4, y - 16, 32, 48);
				switch (this.frontObject.kind) {
				case 'e':
					result = chooseTurn(1, this.rightObject, this.leftObject,
							turnPreference);
					break;
				case 'm':
					result = chooseTurn(0, this.rightObject,
							this.leftObject, turnPreference);
					break;
				case 's':
					if (this.aggression > 0) {
						result = chooseTargetFrom(this.frontObject);
					} else {
						result = chooseTurn(2, this.rightObject,
								this.leftObject, turnPreference);
					}
					break;
				}
			}
			break;
		}
		return result;
	}

	/**
	 * Maps the offset from head to target onto the twelve headings, treating an axis offset within
	 * 11 pixels as zero, and keeps the current heading when both offsets are within 11. In a
	 * diagonal quadrant the larger offset picks between the two headings, and a tie takes the one
	 * nearer vertical. Example: deltaX -40, deltaY -20 gives 10; deltaX 20, deltaY -20 gives 1;
	 * deltaX 100, deltaY 5 gives 3.
	 */
	private int computeTargetDirection() {
		this.deltaX = this.targetX - this.headX;
		this.deltaY = this.targetY - this.headY;
		this.targetDirection = this.direction;
		if (this.deltaX < -11) {
			if (this.deltaY < -11) {
				this.targetDirection = Math.abs(this.deltaX) > Math
						.abs(this.deltaY) ? 10 : 11;
			} else if (this.deltaY > 11) {
				this.targetDirection = Math.abs(this.deltaX) > Math
						.abs(this.deltaY) ? 8 : 7;
			}
		}
		if (this.deltaX > 11) {
			if (this.deltaY < -11) {
				this.targetDirection = Math.abs(this.deltaX) > Math
						.abs(this.deltaY) ? 2 : 1;
			} else if (this.deltaY > 11) {
				this.targetDirection = Math.abs(this.deltaX) > Math
						.abs(this.deltaY) ? 4 : 5;
			}
		}
		if (this.deltaX >= -11 && this.deltaX <= 11) {
			if (this.deltaY < -11) {
				this.targetDirection = 0;
			} else if (this.deltaY > 11) {
				this.targetDirection = 6;
			}
		}
		if (this.deltaY >= -11 && this.deltaY <= 11) {
			if (this.deltaX < -11) {
				this.targetDirection = 9;
			} else if (this.deltaX > 11) {
				this.targetDirection = 3;
			}
		}
		return this.targetDirection;
	}

	/**
	 * Walking the active sprites in order, each one at exactly the same spot as the previous
	 * active sprite sets immune and counts once; two such matches anywhere, for example three
	 * active sprites on one spot, also set invulnerable. A running timer sets both flags. After
	 * bounce stacks every sprite on one point, a snake with three or more active sprites becomes
	 * immune and invulnerable until the body spreads again.
	 */
	private void updateImmunity() {
		this.immune = false;
		this.invulnerable = false;
		int prevY = -10000;
		int prevX = -10000;
		int stacked = 0;
		Iterator iter = this.segments.iterator();
		while (iter.hasNext()) {
			ScalableSprite seg = (ScalableSprite) iter.next();
			if (seg.active) {
				int sx = seg.x;
				int sy = seg.y;
				if (sx == prevX && sy == prevY) {
					this.immune = true;
					++stacked;
				}
				prevY = sy;
				prevX = sx;
			}
		}
		if (stacked > 1) {
			Log.d("serpiente enemiga inmune por", "partes juntas");
			this.invulnerable = true;
		}
		// clockNow is the clock saved by the previous call or by startImmunity, so the timer check
		// lags one move: startImmunity(50) at count 1000 sets counterEnd 1050, and every move
		// whose saved clock is below 1050 is immune.
		if (this.clockNow < this.counterEnd) {
			Log.d("serpiente enemiga inmune por", "contador");
			this.immune = true;
			this.invulnerable = true;
		}
		this.clockNow = com.quadatec.juego.wars.GameClock.timer.getCount();
	}

	/**
	 * Same one-move lag as the immunity timer; move clears slowed just before this call, so the
	 * flag set here applies to the next step only while the window is open.
	 */
	private void updateSlowdown() {
		int now = this.lastSpeedCheck;
		if (now < this.speedDeadline) {
			this.slowed = true;
		}
		this.lastSpeedCheck = com.quadatec.juego.wars.GameClock.timer.getCount();
	}

	/**
	 * Reports what overlaps a 22 by 22 box inset 5 pixels inside the 32 by 32 cell at (x, y),
	 * checking in order walls, rival snakes, the player snake, board objects and this snake's
	 * target tiles, and returns null when none match. An object counts when a corner of the inset
	 * box lies inside its rectangle, edges included. Among snake sprites the last match in the
	 * scan wins; board objects and tiles return on the first. Unlike findCollision, immune rivals
	 * are skipped, and the player is skipped while Snake.immune is set.
	 */
	public GameObject findObjectAt(int x, int y) {
		int left = x + 5;
		int top = y + 5;
		int right = left + 32 - 10;
		int bottom = top + 32 - 10;
		int selfId = this.snakeId;
		boolean collided = false;
		GameObject hit = WallFinder.findWall(left, top, 22, 22);
		if (hit != null) {
			Log.d("comprobar muro en mapa",
					Integer.toString(hit.x).concat(" / ")
							.concat(Integer.toString(hit.y)));
			return hit;
		}
		Iterator iter = GameBoard.enemySnakes.iterator();
		while (iter.hasNext()) {
			com.quadatec.juego.wars.EnemySnake other = (com.quadatec.juego.wars.EnemySnake) iter.next();
			if (!other.isImmune() && !other.isDestroyed()) {
				Iterator segIter = other.segments.iterator();
				while (segIter.hasNext()) {
					ScalableSprite seg = (ScalableSprite) segIter.next();
					if (seg.active) {
						// A snake's own sprites are tested only when their variant is above 4, so
						// its sprites of variant 4 or less never block it; every active sprite of
						// other snakes is tested.
						if (seg.subIndex == selfId && seg.variant > 4
								|| seg.subIndex != selfId) {
							// Each clause is true when one corner of the box lies outside the
							// sprite, so continue means none of the four corners is inside it.
							if ((left < seg.x || left > seg.x + seg.width
									|| top < seg.y || top > seg.y + seg.height)
									&& (right < seg.x || right > seg.x
											+ seg.width || top < seg.y
											|| top > seg.y + seg.height)
									&& (left < seg.x || left > seg.x
											+ seg.width || bottom < seg.y
											|| bottom > seg.y + seg.height)
									&& (right < seg.x || right > seg.x
											+ seg.width || bottom < seg.y
											|| bottom > seg.y + seg.height)) {
								continue;
							}
							hit = seg;
							collided = true;
						}
					}
				}
			}
		}
		if (!collided) {
			if (!com.quadatec.juego.wars.Snake.immune) {
				Iterator segIter = com.quadatec.juego.wars.Snake.segments.iterator();
				while (segIter.hasNext()) {
					ScalableSprite seg = (ScalableSprite) segIter.next();
					if (seg.active) {
						if ((left < seg.x || left > seg.x + seg.width
								|| top < seg.y || top > seg.y + seg.height)
								&& (right < seg.x || right > seg.x + seg.width
										|| top < seg.y || top > seg.y
										+ seg.height)
								&& (left < seg.x || left > seg.x + seg.width
										|| bottom < seg.y || bottom > seg.y
										+ seg.height)
								&& (right < seg.x || right > seg.x + seg.width
										|| bottom < seg.y || bottom > seg.y
										+ seg.height)) {
							continue;
						}
						hit = seg;
						collided = true;
					}
				}
			}
			if (!collided) {
				Iterator objIter = GameBoard.objects.iterator();
				while (objIter.hasNext()) {
					GameObject go = (GameObject) objIter.next();
					if (go.active) {
						if ((left < go.x || left > go.x + go.width
								|| top < go.y || top > go.y + go.height)
								&& (right < go.x || right > go.x + go.width
										|| top < go.y || top > go.y
										+ go.height)
								&& (left < go.x || left > go.x + go.width
										|| bottom < go.y || bottom > go.y
										+ go.height)
								&& (right < go.x || right > go.x + go.width
										|| bottom < go.y || bottom > go.y
										+ go.height)) {
							continue;
						}
						return go;
					}
				}
				// Tiles use the same corner test written positively, and the first tile holding a
				// corner is returned, which needs each TileSpriteP to be a GameObject for the
				// cast.
				if (this.targets.size() > 0) {
					for (int i = 0; i < this.targets.size(); ++i) {
						if (left >= ((TileSpriteP) this.targets.get(i)).x
								&& left <= ((TileSpriteP) this.targets.get(i)).x
										+ ((TileSpriteP) this.targets.get(i)).width
								&& top >= ((TileSpriteP) this.targets.get(i)).y
								&& top <= ((TileSpriteP) this.targets.get(i)).y
										+ ((TileSpriteP) this.targets.get(i)).height) {
							return (GameObject) this.targets.get(i);
						}
						if (right >= ((TileSpriteP) this.targets.get(i)).x
								&& right <= ((TileSpriteP) this.targets
										.get(i)).x
										+ ((TileSpriteP) this.targets.get(i)).width
								&& top >= ((TileSpriteP) this.targets.get(i)).y
								&& top <= ((TileSpriteP) this.targets.get(i)).y
										+ ((TileSpriteP) this.targets.get(i)).height) {
							return (GameObject) this.targets.get(i);
						}
						if (left >= ((TileSpriteP) this.targets.get(i)).x
								&& left <= ((TileSpriteP) this.targets.get(i)).x
										+ ((TileSpriteP) this.targets.get(i)).width
								&& bottom >= ((TileSpriteP) this.targets
										.get(i)).y
								&& bottom <= ((TileSpriteP) this.targets
										.get(i)).y
										+ ((TileSpriteP) this.targets.get(i)).height) {
							return (GameObject) this.targets.get(i);
						}
						if (right >= ((TileSpriteP) this.targets.get(i)).x
								&& right <= ((TileSpriteP) this.targets.get(i)).x
										+ ((TileSpriteP) this.targets.get(i)).width
								&& bottom >= ((TileSpriteP) this.targets
										.get(i)).y
								&& bottom <= ((TileSpriteP) this.targets
										.get(i)).y
										+ ((TileSpriteP) this.targets.get(i)).height) {
							return (GameObject) this.targets.get(i);
						}
					}
				}
				return null;
			}
		}
		// Reached only after a snake sprite matched, since the no-match path returns above.
		return hit;
	}

	/**
	 * Probe used by the steering code: returns a wall WallFinder reports in the box, else the last
	 * rival sprite found, else the last player sprite found, else null. The test runs the other
	 * way round from findObjectAt: a sprite counts when one of its own corners lies inside the
	 * box, edges included. Immunity is ignored here, though destroyed snakes and inactive sprites
	 * are skipped, and board objects and target tiles are not scanned, so only walls and snake
	 * sprites reach checkAhead.
	 */
	public GameObject findCollision(int x, int y, int width, int height) {
		int right = x + width;
		int bottom = y + height;
		int selfId = this.snakeId;
		boolean hit = false;
		Log.d("comprobar choque desde: ",
				Integer.toString(x).concat(" / ").concat(Integer.toString(y)));
		Log.d("comprobar choque hasta: ",
				Integer.toString(right).concat(" / ")
						.concat(Integer.toString(bottom)));
		GameObject found = WallFinder.findWall(x, y, width, height);
		if (found != null) {
			Log.d("comprobar muro en deteccion",
					Integer.toString(found.x).concat(" / ")
							.concat(Integer.toString(found.y)));
			return found;
		}
		Iterator iter = GameBoard.enemySnakes.iterator();
		while (iter.hasNext()) {
			com.quadatec.juego.wars.EnemySnake other = (com.quadatec.juego.wars.EnemySnake) iter.next();
			if (!other.isDestroyed()) {
				Iterator segIter = other.segments.iterator();
				while (segIter.hasNext()) {
					ScalableSprite seg = (ScalableSprite) segIter.next();
					if (seg.active) {
						// Same self filter as findObjectAt: this snake's own sprites matter only
						// from variant 5 up.
						if (seg.subIndex == selfId && seg.variant > 4
								|| seg.subIndex != selfId) {
							if ((seg.x < x || seg.x > right || seg.y < y || seg.y > bottom)
									&& (seg.x + seg.width < x
											|| seg.x + seg.width > right
											|| seg.y < y || seg.y > bottom)
									&& (seg.x < x || seg.x > right
											|| seg.y + seg.height < y || seg.y
											+ seg.height > bottom)
									&& (seg.x + seg.width < x
											|| seg.x + seg.width > right
											|| seg.y + seg.height < y || seg.y
											+ seg.height > bottom)) {
								continue;
							}
							found = seg;
							hit = true;
						}
					}
				}
			}
		}
		if (hit) {
			Log.d("choque contra E: ",
					Integer.toString(found.x).concat(" / ")
							.concat(Integer.toString(found.y)));
			return found;
		}
		Iterator segIter = com.quadatec.juego.wars.Snake.segments.iterator();
		while (segIter.hasNext()) {
			ScalableSprite seg = (ScalableSprite) segIter.next();
			// Player sprites need no self filter; this corner test is the positive form of the one
			// used for rivals above.
			if (seg.active
					&& (seg.x >= x && seg.x <= right && seg.y >= y && seg.y <= bottom
							|| seg.x + seg.width >= x
									&& seg.x + seg.width <= right && seg.y >= y && seg.y <= bottom
							|| seg.x >= x && seg.x <= right
									&& seg.y + seg.height >= y && seg.y
									+ seg.height <= bottom
							|| seg.x + seg.width >= x
									&& seg.x + seg.width <= right && seg.y + seg.height >= y && seg.y
									+ seg.height <= bottom)) {
				found = seg;
				hit = true;
			}
		}
		if (hit) {
			Log.d("choque contra S: ",
					Integer.toString(found.x).concat(" / ")
							.concat(Integer.toString(found.y)));
			return found;
		}
		return null;
	}

	/**
	 * Steps the heading one place counterclockwise, wrapping from 0 to 11.
	 */
	public void turnLeft() {
		--this.direction;
		if (this.direction < 0) {
			this.direction = 11;
		}
	}

	/**
	 * The order of calls sets the route, because pickNewTarget reads the list at index
	 * targetsEaten, which onTargetRemoved advances.
	 */
	public void addTarget(TileSpriteP tile) {
		this.targets.add(tile);
	}

	/**
	 * Empties segments. move, bounce, grow and shiftHead read sprite 0 or the last sprite, so they
	 * must not run after this. leavesCorpse is returned by getLeavesCorpse.
	 */
	public void die(boolean leavesCorpse) {
		this.destroyed = true;
		this.leavesCorpse = leavesCorpse;
		// deathY and deathTime keep the head height and the clock count at death, since the
		// sprites are gone after the clear below.
		this.deathY = this.headY;
		this.deathTime = com.quadatec.juego.wars.GameClock.timer.getCount();
		this.segments.clear();
	}

	/**
	 * Cuts four sprites from the tail per point unless immune is set. If fewer than four sprites
	 * follow the head when a cut is due, it sets destroyed and returns true, with the earlier cuts
	 * kept; otherwise it returns false. Example: 13 sprites and 5 points cut to 9, 5 and then 1,
	 * and the fourth point finds tail 0, destroying the snake.
	 */
	public boolean penalize(int points) {
		boolean destroyedNow = false;
		if (!this.immune) {
			int tail = this.segments.size() - 1;
			Log.d("penalizacion", Integer.toString(points));
			for (int i = 0; i < points; ++i) {
				if (tail <= 3) {
					Log.d("serpiente enemiga sin tamanio", "destruccion");
					this.destroyed = true;
					return true;
				}
				// Removing from the highest index down keeps the lower indices valid, so tail - 1
				// to tail - 3 still name the three sprites before the removed one.
				this.segments.remove(tail);
				this.segments.remove(tail - 1);
				this.segments.remove(tail - 2);
				this.segments.remove(tail - 3);
				tail = this.segments.size() - 1;
				Log.d("partes restantes", Integer.toString(tail));
			}
		} else {
			Log.d("serpienteEnemiga no penalizada", "inmunidad");
		}
		return destroyedNow;
	}

	/**
	 * Moves the snake back against its heading after a hit. Without reverse, every sprite is
	 * stacked at the head's spot plus an offset opposite the heading, 96 pixels on axis headings
	 * with halfTurn and 64 without, and a wall in the 32 by 32 box there sets destroyed and
	 * returns true. With reverse, the offset is ignored: every sprite is stacked on the head and
	 * the heading turns around by 6. Either way the collapsed body lets updateImmunity report
	 * immunity on the next moves.
	 */
	public boolean bounce(boolean halfTurn, boolean reverse) {
		int dx = 0;
		int dy = 0;
		boolean destroyedNow = false;
		if (halfTurn) {
			// Diagonal offsets point back along the step: heading 1 steps (2, -4) in move and
			// bounces by (-40, 75) here.
			switch (this.direction) {
			case 0:
				dy = 96;
				dx = 0;
				break;
			case 1:
				dx = -40;
				dy = 75;
				break;
			case 2:
				dy = 40;
				dx = -75;
				break;
			case 3:
				dx = -96;
				dy = 0;
				break;
			case 4:
				dx = -75;
				dy = -40;
				break;
			case 5:
				dx = -40;
				dy = -75;
				break;
			case 6:
				dy = -96;
				dx = 0;
				break;
			case 7:
				dx = 40;
				dy = -75;
				break;
			case 8:
				dx = 75;
				dy = -40;
				break;
			case 9:
				dx = 96;
				dy = 0;
				break;
			case 10:
				dx = 75;
				dy = 40;
				break;
			case 11:
				dx = 40;
				dy = 75;
				break;
			default:
				dx = 0;
				dy = 0;
				break;
			}
		} else {
			switch (this.direction) {
			case 0:
				dx = 0;
				dy = 64;
				break;
			case 1:
				dx = -26;
				dy = 50;
				break;
			case 2:
				dx = -50;
				dy = 26;
				break;
			case 3:
				dx = -64;
				dy = 0;
				break;
			case 4:
				dx = -50;
				dy = -26;
				break;
			case 5:
				dx = -26;
				dy = -50;
				break;
			case 6:
				dx = 0;
				dy = -64;
				break;
			case 7:
				dx = 26;
				dy = -50;
				break;
			case 8:
				dx = 50;
				dy = -26;
				break;
			case 9:
				dx = 64;
				dy = 0;
				break;
			case 10:
				dx = 50;
				dy = 26;
				break;
			case 11:
				dx = 26;
				dy = 50;
				break;
			default:
				dx = 0;
				dy = 0;
				break;
			}
		}
		ScalableSprite head = (ScalableSprite) this.segments.get(0);
		if (!reverse) {
			// newX and newY are taken from the head before the loop, which moves the head itself
			// as well.
			int newX = dx + head.x;
			int newY = dy + head.y;
			Iterator iter = this.segments.iterator();
			while (iter.hasNext()) {
				ScalableSprite seg = (ScalableSprite) iter.next();
				seg.x = newX;
				seg.y = newY;
			}
			Log.d("serpiente enemiga rebota a: ",
					Integer.toString(newX).concat(" / ")
							.concat(Integer.toString(newY)));
			if (SaveData.sfxEnabled)
				Assets.bounceSound.play(0.5f);
			if (WallFinder.findWall(newX, newY, 32, 32) != null) {
				this.destroyed = true;
				destroyedNow = true;
			}
		} else {
			if (SaveData.sfxEnabled)
				Assets.bounceSound.play(0.5f);
			Iterator iter = this.segments.iterator();
			while (iter.hasNext()) {
				ScalableSprite seg = (ScalableSprite) iter.next();
				seg.x = head.x;
				seg.y = head.y;
			}
			if (this.direction < 6) {
				this.direction += 6;
			} else {
				this.direction -= 6;
			}
		}
		return destroyedNow;
	}

	/**
	 * Steps the heading one place clockwise, wrapping from 11 to 0.
	 */
	public void turnRight() {
		++this.direction;
		if (this.direction > 11) {
			this.direction = 0;
		}
	}

	/**
	 * One unit is 10 aggression, so the tiers at 40, 80, 120 and 160 are 4, 8, 12 and 16 units.
	 */
	public void gainAggression(int amount) {
		this.aggression += amount * 10;
	}

	/**
	 * Called with the spot of a removed object. Only an exact match with the current target clears
	 * hasTarget and chasePlayer, so move picks again next step; each target-list entry at that
	 * spot adds one to targetsEaten. Example: with tiles A, B and C and the target at A, removing
	 * A moves the index from 0 to 1, so the next list roll aims at B. A snake with aggression 0 or
	 * less leaves every removal with no chase.
	 */
	public void onTargetRemoved(int x, int y) {
		Log.d("objetivo eliminado en: ",
				Integer.toString(x).concat(" / ").concat(Integer.toString(y)));
		if (x == this.targetX && y == this.targetY) {
			Log.d("buscando nuevo objetivo", Integer.toString(this.snakeId));
			this.hasTarget = false;
			this.chasePlayer = false;
			if (this.targets.size() > 0) {
				for (int i = 0; i < this.targets.size(); ++i) {
					if (x == ((TileSpriteP) this.targets.get(i)).x
							&& y == ((TileSpriteP) this.targets.get(i)).y) {
						++this.targetsEaten;
					}
				}
			}
		}
		if (this.aggression <= 0) {
			this.chasePlayer = false;
			this.hasTarget = false;
		}
	}

	/**
	 * Appends one group of four sprites at the tail's spot, numbered one past the current group
	 * count: 9 sprites give depth (9 - 1) / 4 = 2 and a new group 3. As in the constructor, only
	 * the fourth new sprite gets true.
	 */
	public void grow() {
		ScalableSprite tail = (ScalableSprite) this.segments
				.get(this.segments.size() - 1);
		int depth = (this.segments.size() - 1) / 4;
		this.segments.add(new ScalableSprite(tail.x, tail.y, depth + 1,
				this.snakeId, false, 'e'));
		this.segments.add(new ScalableSprite(tail.x, tail.y, depth + 1,
				this.snakeId, false, 'e'));
		this.segments.add(new ScalableSprite(tail.x, tail.y, depth + 1,
				this.snakeId, false, 'e'));
		this.segments.add(new ScalableSprite(tail.x, tail.y, depth + 1,
				this.snakeId, true, 'e'));
	}

	/**
	 * lastSpeedCheck is stamped too, so the very next updateSlowdown already sees a time before
	 * the deadline and sets slowed.
	 */
	public void startSlowdown(int duration) {
		this.lastSpeedCheck = com.quadatec.juego.wars.GameClock.timer.getCount();
		this.speedDeadline = com.quadatec.juego.wars.GameClock.timer.getCount() + duration;
	}

	/**
	 * Advances the snake one tick: each body sprite takes its predecessor's old spot, a new target
	 * is picked when there is none or the player is being chased, avoidCollision may turn the
	 * heading, and the head steps by the table for that heading, 5 pixels on axis headings or 8
	 * while slowed. headX and headY are copied from the head only afterwards, so the probes in
	 * avoidCollision use the previous tick's head position. The immunity and slowdown checks run
	 * last.
	 */
	public void move() {
		int nextX;
		int nextY;
		ScalableSprite head = (ScalableSprite) this.segments.get(0);
		int i = this.segments.size() - 1;
		// Copying from the tail forward lets each sprite read its predecessor before that one is
		// overwritten; going head first would stack the whole body on one spot.
		while (i > 0) {
			ScalableSprite prev = (ScalableSprite) this.segments
					.get(i - 1);
			ScalableSprite cur = (ScalableSprite) this.segments.get(i);
			cur.x = prev.x;
			cur.y = prev.y;
			--i;
		}
		if (!this.hasTarget || this.chasePlayer) {
			pickNewTarget();
		}
		avoidCollision();
		if (this.slowed) {
			switch (this.direction) {
			case 0:
				nextX = 0;
				nextY = -8;
				break;
			case 1:
				nextX = 3;
				nextY = -6;
				break;
			case 2:
				nextX = 6;
				nextY = -3;
				break;
			case 3:
				nextX = 8;
				nextY = 0;
				break;
			case 4:
				nextX = 6;
				nextY = 3;
				break;
			case 5:
				nextX = 3;
				nextY = 6;
				break;
			case 6:
				nextX = 0;
				nextY = 8;
				break;
			case 7:
				nextX = -3;
				nextY = 6;
				break;
			case 8:
				nextX = -6;
				nextY = 3;
				break;
			case 9:
				nextX = -8;
				nextY = 0;
				break;
			case 10:
				nextX = -6;
				nextY = -3;
				break;
			case 11:
				nextX = -3;
				nextY = -6;
				break;
			default:
				nextX = 0;
				nextY = 0;
				break;
			}
		} else {
			switch (this.direction) {
			case 0:
				nextX = 0;
				nextY = -5;
				break;
			case 1:
				nextX = 2;
				nextY = -4;
				break;
			case 2:
				nextX = 4;
				nextY = -2;
				break;
			case 3:
				nextX = 5;
				nextY = 0;
				break;
			case 4:
				nextX = 4;
				nextY = 2;
				break;
			case 5:
				nextX = 2;
				nextY = 4;
				break;
			case 6:
				nextX = 0;
				nextY = 5;
				break;
			case 7:
				nextX = -2;
				nextY = 4;
				break;
			case 8:
				nextX = -4;
				nextY = 2;
				break;
			case 9:
				nextX = -5;
				nextY = 0;
				break;
			case 10:
				nextX = -4;
				nextY = -2;
				break;
			case 11:
				nextX = -2;
				nextY = -4;
				break;
			default:
				nextX = 0;
				nextY = 0;
				break;
			}
		}
		head.x += nextX;
		head.y += nextY;
		Log.d("coordenada x", Integer.toString(head.x));
		Log.d("coordenada y", Integer.toString(head.y));
		Log.d("objetivo x", Integer.toString(this.targetX));
		Log.d("objetivo y", Integer.toString(this.targetY));
		this.headX = head.x;
		this.headY = head.y;
		// Cleared before updateSlowdown, so slowed stays set only while the slowdown window is
		// open.
		this.slowed = false;
		updateImmunity();
		updateSlowdown();
	}

	/**
	 * Saving the current clock in clockNow, not only the deadline, lets the next updateImmunity
	 * see the timer as running at once.
	 */
	public void startImmunity(int duration) {
		this.clockNow = com.quadatec.juego.wars.GameClock.timer.getCount();
		this.counterEnd = com.quadatec.juego.wars.GameClock.timer.getCount() + duration;
	}

	/**
	 * Makes the avoidance turn checkAhead asks for; a result of -1 (hold course) falls to the
	 * default like -4, so steering toward the target can still follow. Steering waits until the
	 * clock has passed nextTurnTime, which startTurnDelay sets and which starts at 0, so a new
	 * snake may steer at once.
	 */
	public void avoidCollision() {
		// Compared strictly below: a turn delay of 3 set at count 100 gives nextTurnTime 103, so
		// steering resumes at count 104.
		this.lastMoveTime = com.quadatec.juego.wars.GameClock.timer.getCount();
		int turn;
		switch (checkAhead()) {
		case -3:
			Log.d("colision giro dcha en direccion: ",
					Integer.toString(this.direction));
			turnRight();
			turn = -3;
			break;
		case -2:
			Log.d("colision giro izqda en direccion: ",
					Integer.toString(this.direction));
			turnLeft();
			turn = -2;
			break;
		default:
			turn = -4;
			break;
		}
		if (turn == -4 && this.lastMoveTime > this.nextTurnTime) {
			steerTowardTarget();
		}
	}

	/**
	 * Turns at most one heading per call toward targetDirection, and only when isTurnClear finds
	 * the side box open; otherwise the heading stays. Example: heading 10 toward 1 fails the 5 to
	 * 9 test, so it turns right through 11 and 0, reaching 1 over three calls.
	 */
	public void steerTowardTarget() {
		int current = this.direction;
		Log.d("Direccion actual / objetivo: ",
				Integer.toString(this.direction).concat(" / ")
						.concat(Integer.toString(this.targetDirection)));
		if (current != this.targetDirection) {
			if (current < 6) {
				if (this.targetDirection > current
						&& this.targetDirection < current + 6) {
					Log.d("direccion menor que 6, derecha",
							Integer.toString(current));
					if (isTurnClear(current, -3)) {
						turnRight();
					}
				} else {
					Log.d("direccion menor que 6 izquierda",
							Integer.toString(current));
					if (isTurnClear(current, -2)) {
						turnLeft();
					}
				}
			} else if (this.targetDirection < current
					&& this.targetDirection > current - 6) {
				Log.d("direccion mayor que 6, izquierda",
						Integer.toString(current));
				if (isTurnClear(current, -2)) {
					turnLeft();
				}
			} else {
				Log.d("direccion mayor que 6, derecha",
						Integer.toString(current));
				if (isTurnClear(current, -3)) {
					turnRight();
				}
			}
		}
	}

	/**
	 * Gives each sprite with a nonzero variant the number of active sprites before it in the list;
	 * sprites with variant 0 are left alone, and one given 0 here keeps 0 in later calls. Example:
	 * a sprite preceded by three active sprites gets 3. Since collision checks ignore this snake's
	 * own sprites of variant 4 or less, renumbering changes which of them can block it.
	 */
	public void renumberSegments() {
		int counter = 0;
		Iterator iter = this.segments.iterator();
		while (iter.hasNext()) {
			ScalableSprite seg = (ScalableSprite) iter.next();
			if (seg.variant != 0) {
				seg.variant = counter;
			}
			if (seg.active) {
				++counter;
			}
		}
	}

	/**
	 * Pulls the head back onto sprite 1's spot; a lone head stays where it is.
	 */
	public void shiftHead() {
		ScalableSprite head = (ScalableSprite) this.segments.get(0);
		if (this.segments.size() > 1) {
			head.x = ((ScalableSprite) this.segments.get(1)).x;
			head.y = ((ScalableSprite) this.segments.get(1)).y;
		}
	}

	/**
	 * Holds off steering for turnDelay clock counts; avoidCollision restamps lastMoveTime itself,
	 * so the stamp here only matters until the next move.
	 */
	public void startTurnDelay() {
		this.lastMoveTime = com.quadatec.juego.wars.GameClock.timer.getCount();
		this.nextTurnTime = com.quadatec.juego.wars.GameClock.timer.getCount() + this.turnDelay;
	}

	/**
	 * Clears hasTarget first, and each band sets it again only when it finds a target, so an empty
	 * band leaves move to roll again next step. With the default chances -1, -1, 25, 50 and 75,
	 * the first two bands are empty, giving crates for 0 to 24, 'b' for 25 to 49, the player for
	 * 50 to 74 and the item band for 75 to 98.
	 */
	public void pickNewTarget() {
		// The roll is 0 to 98, and the first matching band wins, so the chance fields must ascend.
		// Example: with 10, 20, 40, 60 and 80, rolls 0–9 take the target list, 10–19 the nearest
		// 'z', 20–39 a crate, 40–59 a 'b', 60–79 the player and 80–98 an item. While chasing, the
		// roll is forced to playerChance - 1 so the player band is picked again.
		int roll = this.random.nextInt(99);
		this.hasTarget = false;
		if (this.chasePlayer) {
			roll = this.playerChance - 1;
		}
		if (roll >= 0 && roll < this.targetChance) {
			if (this.targets.size() > 0) {
				// Eating more tiles than the list holds clamps the index to the last tile, so the
				// snake keeps aiming there.
				if (this.targetsEaten >= this.targets.size()) {
					this.targetsEaten = this.targets.size() - 1;
				}
				this.targetX = ((TileSpriteP) this.targets
						.get(this.targetsEaten)).x;
				this.targetY = ((TileSpriteP) this.targets
						.get(this.targetsEaten)).y;
				this.hasTarget = true;
			}
		} else if (roll >= this.targetChance && roll < this.zoneChance) {
			int bestDist = this.maxDistance;
			GameObject obj = null;
			Iterator iter = GameBoard.objects.iterator();
			while (iter.hasNext()) {
				obj = (GameObject) iter.next();
				// Only 'z' objects whose frameIndex differs from teamId qualify, and the cast
				// needs each 'z' object to be a TileSpriteZ.
				if (obj.kind == 'z'
						&& ((TileSpriteZ) obj).frameIndex != this.teamId) {
					int dist = Math.abs(this.headX - obj.x)
							+ Math.abs(this.headY - obj.y);
					// A strictly smaller Manhattan distance wins, so the first of equally near
					// objects is kept.
					if (dist < bestDist) {
						this.targetX = obj.x;
						this.targetY = obj.y;
						this.hasTarget = true;
						bestDist = dist;
					}
				}
			}
			// bestDist still at the sentinel means nothing qualified, leaving hasTarget false.
			if (bestDist == this.maxDistance) {
				return;
			}
		} else if (roll >= this.zoneChance && roll < this.crateChance) {
			int bestDist = this.maxDistance;
			GameObject obj = null;
			Iterator iter = GameBoard.objects.iterator();
			while (iter.hasNext()) {
				obj = (GameObject) iter.next();
				if (obj.kind == 'c') {
					int dist = Math.abs(this.headX - obj.x)
							+ Math.abs(this.headY - obj.y);
					if (dist < bestDist) {
						this.targetX = obj.x;
						this.targetY = obj.y;
						this.hasTarget = true;
						bestDist = dist;
					}
				}
			}
			if (bestDist == this.maxDistance) {
				return;
			}
		} else if (roll >= this.crateChance && roll < this.bonusChance) {
			int bestDist = this.maxDistance;
			GameObject obj = null;
			Iterator iter = GameBoard.objects.iterator();
			while (iter.hasNext()) {
				obj = (GameObject) iter.next();
				if (obj.kind == 'b') {
					int dist = Math.abs(this.headX - obj.x)
							+ Math.abs(this.headY - obj.y);
					if (dist < bestDist) {
						this.targetX = obj.x;
						this.targetY = obj.y;
						this.hasTarget = true;
						bestDist = dist;
					}
				}
			}
			if (bestDist == this.maxDistance) {
				return;
			}
		} else if (roll >= this.bonusChance && roll < this.playerChance) {
			if (this.aggression > 0) {
				int chunk = (com.quadatec.juego.wars.Snake.segments.size() - 1) / 4;
				int myChunk = (this.segments.size() - 1) / 4;
				int bestDist = this.maxDistance;
				// hasTarget is set before the search; if no player sprite qualifies, chasePlayer
				// is cleared below while hasTarget stays true, so move stops calling this and the
				// snake keeps its previous target point.
				this.hasTarget = true;
				this.chasePlayer = true;
				// Sets the lowest player variant worth aiming at, using aggression tiers of 40, 80,
				// 120 and 160. Example: chunk 8 and aggression 130 gives 2. At aggression 90 with myChunk
				// 3, myChunk is not above 4 and 3 + 1 is not above 8, so the result is 8 - 3 + 1 =
				// 6. Negative aggression falls to 0.
				int index = this.aggression >= 160 ? 0 : 
					(this.aggression >= 120 && this.aggression < 160) ? chunk / 4 : 
					(this.aggression >= 80 && this.aggression < 120) ? 
						(myChunk > chunk / 2 ? chunk / 2 : (myChunk + 1 > chunk ? chunk : chunk - myChunk + 1)) : 
						(this.aggression >= 40 && this.aggression < 80) ? 
							(myChunk > chunk / 4 ? (int) (chunk * 0.75) : (myChunk + 1 > chunk ? chunk : chunk - myChunk + 1)) : 
							(this.aggression >= 0 && this.aggression < 40) ? chunk : 0;
				// Every player sprite is scanned, active or not, and the nearest by Manhattan
				// distance whose variant is at least index becomes the target.
				Iterator iter = com.quadatec.juego.wars.Snake.segments.iterator();
				while (iter.hasNext()) {
					ScalableSprite seg = (ScalableSprite) iter.next();
					if (seg.variant >= index) {
						int dist = Math.abs(this.headX - seg.x)
								+ Math.abs(this.headY - seg.y);
						if (dist < bestDist) {
							this.targetX = seg.x;
							this.targetY = seg.y;
							bestDist = dist;
						}
					}
				}
				if (bestDist == this.maxDistance) {
					this.chasePlayer = false;
				}
			} else {
				// With aggression 0 or less the player band sets no target, so hasTarget stays
				// false and move rolls again next step.
				this.chasePlayer = false;
			}
		} else if (roll >= this.playerChance && roll < 100) {
			GameObject obj = null;
			Iterator iter = GameBoard.objects.iterator();
			while (iter.hasNext()) {
				obj = (GameObject) iter.next();
				// No distance test here: the last 'b', 'c' or 'i' object in the list is the one
				// kept.
				if (obj.kind == 'b' || obj.kind == 'c' || obj.kind == 'i') {
					this.targetX = obj.x;
					this.targetY = obj.y;
					this.hasTarget = true;
				}
			}
			if (!this.hasTarget) {
				this.targetDirection = this.direction;
			}
		}
	}

	/**
	 * Set by die, by penalize and by a bounce into a wall; both collision scans skip snakes that
	 * report it.
	 */
	public boolean isDestroyed() {
		return this.destroyed;
	}

	/**
	 * Recomputed on every move; findObjectAt skips rivals that report it, while findCollision does
	 * not.
	 */
	public boolean isImmune() {
		return this.immune;
	}

	public boolean getLeavesCorpse() {
		return this.leavesCorpse;
	}

	/**
	 * Clock count stamped by die, 0 until then.
	 */
	public int getDeathTime() {
		return this.deathTime;
	}

	/**
	 * pickNewTarget skips 'z' objects whose frameIndex equals this value.
	 */
	public int getTeamId() {
		return this.teamId;
	}
}
