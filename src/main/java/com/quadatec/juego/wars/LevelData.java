/*
 * Serves per-level data for levels 1 to 85 through getters that each take a level number and
 * rebuild their data on every call, so nothing is kept between calls. The array-backed getters
 * read entry level minus one, so a level below 1 or past 85 throws ArrayIndexOutOfBoundsException.
 * getConditions, getEnemySnakes, getZones and getSpawnPoints instead switch on the level and
 * return an empty list for any number they do not list. getEnemySnakes alone calls
 * pickUniqueSlots, which reads the shared SaveData.snakeColour and draws at random, so two calls
 * for one level can differ. Levels 41 to 80 largely mirror levels 1 to 40: many tables repeat them
 * entry for entry, and the list data keeps the same shape with changed positions or amounts.
 */
package com.quadatec.juego.wars;

import java.util.ArrayList;
import java.util.Random;

/**
  *
  * LevelData
  * Per-level data tables, indexed by level number starting at 1, plus the
  * conditions, enemy units, zones and spawn points of each level.
  * 
  **/
public class LevelData
{
	
	/**
	  * \n
	  * Picks c unique random slots \n
	  * \n
	  * Returns: Array of c unique values from 1 to 8 inclusive, none of them \n
	  * equal to SaveData.snakeColour \n
	  * 
	**/	
	private int[] pickUniqueSlots(int c)
	{
		// The method keeps drawing until every slot holds a value from 1 to 8 that is neither the
		// snake colour nor a value already picked. It only returns if enough such values exist. With
		// SaveData.snakeColour between 1 and 8 there are 7 candidates, so c must be 7 or less. With
		// any other colour all 8 values qualify, so c may be up to 8. A larger c makes the
		// loop run forever. A c of 0 returns an empty array without drawing. Callers in this class
		// pass only 1, 2, 3 or 5. A new Random is made on every call, so two calls share no
		// sequence and can return different slots.
		Random rand = new Random();
		// The flag turns true only when a draw is accepted for the current slot. It must be false
		// on entry to each slot's while loop, or that loop is skipped.
		boolean isInvalid = false;
		// Kept outside the while loop so the accepted draw is still available after the loop ends
		// and can be stored in the slot.
		int randomInt = 0;
		// A new int array starts filled with zeros. The duplicate scan below also reads the slots
		// that are not filled yet, but draws are never 0, so those zeros can never match a draw.
		int[] uniqueSlots = new int[c];
		// The snake colour is read once here, so every slot of one call excludes the same value.
		int d = SaveData.snakeColour;
		
		// Fills the slots strictly in order, so when slot a is being chosen only slots 0 to a - 1
		// hold real values. Example with c = 2: pass 0 may store 6, and pass 1 then rejects any
		// further 6.
		for(int a = 0; a < c; a++)
		{
			// Each draw is retried when it clashes. Example with snake colour 3 and c = 3: the draws
			// 3, 5, 5, 1, 8 give slots {5, 1, 8}. The 3 is rejected because it equals the
			// snake colour, and the second 5 because slot 0 already holds it.
			while(!isInvalid)
			{
				//Picks Random Number from 1 to 8 inclusive
				randomInt = rand.nextInt(8) + 1;
				
				// A value equal to the snake colour skips the duplicate scan and leaves the flag
				// false, which forces another draw.
				if(randomInt != d)
				{
					// The draw is accepted for now. The scan that follows may set the flag back to
					// false, which sends the while loop round for another draw.
					isInvalid = true;
					
					//checks previous slots if they match randomInt. If a match is found, isInvalid  = false;
					for(int b = 0; b < uniqueSlots.length; b++)
					{
						if(randomInt == uniqueSlots[b])
						{
							// The scan does not stop at the first match. The filled slots are
							// already distinct, so at most one can match, and finishing the scan
							// does not change the result.
							isInvalid = false;
						}
					}
				}
			}
			// This reset is required. Without it the flag stays true from the previous slot, the
			// next slot's while loop never runs, and that slot receives the same randomInt again,
			// which puts a duplicate into the array.
			isInvalid = false;
			
			// Stores the accepted draw only after the while loop has ended, so a rejected value is
			// never written to a slot.
			uniqueSlots[a] = randomInt;
		}
		
		// The returned array has exactly c entries, in the order they were drawn. getEnemySnakes
		// reads them by index, one per unit.
		return uniqueSlots;
	}
	
	
	/**
	 * The table is built anew on each call. The 1-based level number is turned into an array index
	 * by subtracting one, so 0, negative numbers and numbers past 85 throw
	 * ArrayIndexOutOfBoundsException rather than returning a default.
	 */
	public int getWidth(int i)
	{
		// The entries for levels 41 to 80 repeat those of levels 1 to 40 in the same order, and
		// levels 81 to 85 are all 1600 wide. Example: getWidth(41) returns c[40] = 1200, the same as
		// getWidth(1) returns from c[0].
		int[] c = new int[]{1200, 1440, 1600, 1000, 800, 1260, 1200, 1600, 900, 1100, 1600, 1200, 800, 1000, 1500, 1600, 900, 1500, 1600, 1000, 1400, 1000, 1600, 1400, 900, 1000, 1200, 1600, 1300, 1600, 1200, 1200, 1600, 1500, 1000, 1600, 1200, 1400, 1400, 1600, 1200, 1440, 1600, 1000, 800, 1260, 1200, 1600, 900, 1100, 1600, 1200, 800, 1000, 1500, 1600, 900, 1500, 1600, 1000, 1400, 1000, 1600, 1400, 900, 1000, 1200, 1600, 1300, 1600, 1200, 1200, 1600, 1500, 1000, 1600, 1200, 1400, 1400, 1600, 1600, 1600, 1600, 1600, 1600};
		// Example: getWidth(5) reads c[4] and returns 800, and getWidth(85) reads the last entry,
		// c[84], and returns 1600.
		return c[i - 1];
	}

	/**
	 * Same 1-to-85 lookup as getWidth. Levels 41 to 80 repeat levels 1 to 40, and levels 81 to 85
	 * are all 1600. Example: getHeight(42) and getHeight(2) both return 1040.
	 */
	public int getHeight(int i)
	{		
		int[] u = new int[]{800, 1040, 1600, 1000, 1500, 960, 1200, 1600, 1400, 900, 1600, 1200, 1400, 1300, 900, 1600, 900, 1000, 1200, 1600, 1200, 1300, 1600, 1300, 1200, 1000, 1400, 1600, 1200, 800, 1400, 1300, 1600, 1200, 1000, 1600, 1400, 1400, 1400, 1600, 800, 1040, 1600, 1000, 1500, 960, 1200, 1600, 1400, 900, 1600, 1200, 1400, 1300, 900, 1600, 900, 1000, 1200, 1600, 1200, 1300, 1600, 1300, 1200, 1000, 1400, 1600, 1200, 800, 1400, 1300, 1600, 1200, 1000, 1600, 1400, 1400, 1400, 1600, 1600, 1600, 1600, 1600, 1600};
		// Paired with getWidth for the same level, level 1 gives 1200 by 800 and level 5 gives 800
		// by 1500. The two tables are independent, so width and height are not always equal.
		return u[i - 1];
	}
	
	/**
	 * Returns a raw ArrayList, so its elements come out as Object and callers must cast them back
	 * to Point. Each listed level adds a fresh set of Point objects in a fixed order. Any level
	 * outside 1 to 85 matches no case and gets an empty list rather than an exception.
	 */
	public ArrayList getConditions(int i)
	{
		// A new list is made on each call, so a caller that changes the returned list does not
		// affect later calls.
		ArrayList s = new ArrayList();
		
		// Three conditions per level, each made of two values
		switch(i)
		{
			// Each case adds its three pairs in the order they are written. Level 1 therefore
			// returns (3,1), (2,30) and (1,9) at indexes 0, 1 and 2.
			case 1:
			s.add(new Point(3,1));
			s.add(new Point(2,30));
			s.add(new Point(1,9));
			break;
			case 2:
			s.add(new Point(3,4));
			s.add(new Point(12,5));
			s.add(new Point(6,60));
			break;
			case 3:
			s.add(new Point(13,2));
			s.add(new Point(0,110));
			s.add(new Point(10,1));
			break;
			case 4:
			s.add(new Point(2,100));
			s.add(new Point(8,1));
			s.add(new Point(7,4));
			break;
			case 5:
			s.add(new Point(5,5));
			s.add(new Point(9,2));
			s.add(new Point(16,1));
			break;
			case 6:
			s.add(new Point(15,16));
			s.add(new Point(11,1));
			s.add(new Point(14,3));
			break;
			case 7:
			s.add(new Point(15,25));
			s.add(new Point(6,90));
			s.add(new Point(3,9));
			break;
			case 8:
			s.add(new Point(13,2));
			s.add(new Point(0,90));
			s.add(new Point(8,1));
			break;
			case 9:
			s.add(new Point(15,20));
			s.add(new Point(9,3));
			s.add(new Point(5,2));
			break;
			case 10:
			s.add(new Point(11,1));
			s.add(new Point(16,2));
			s.add(new Point(1,25));
			break;
			case 11:
			s.add(new Point(13,2));
			s.add(new Point(0,110));
			s.add(new Point(9,1));
			break;
			case 12:
			s.add(new Point(9,4));
			s.add(new Point(10,8));
			s.add(new Point(12,4));
			break;
			case 13:
			s.add(new Point(8,2));
			s.add(new Point(15,20));
			s.add(new Point(3,10));
			break;
			case 14:
			s.add(new Point(2,150));
			s.add(new Point(6,90));
			s.add(new Point(11,1));
			break;
			case 15:
			s.add(new Point(9,3));
			s.add(new Point(7,10));
			s.add(new Point(14,2));
			break;
			case 16:
			s.add(new Point(13,1));
			s.add(new Point(8,1));
			s.add(new Point(0,150));	
			break;
			case 17:
			s.add(new Point(12,5));
			s.add(new Point(14,3));
			s.add(new Point(5,7));
			break;
			case 18:
			s.add(new Point(11,1));
			s.add(new Point(16,3));
			s.add(new Point(15,20));
			break;
			case 19:
			s.add(new Point(10,5));
			s.add(new Point(8,1));
			s.add(new Point(9,3));
			break;
			case 20:
			s.add(new Point(13,2));
			s.add(new Point(0,70));
			s.add(new Point(3,6));
			break;
			case 21:
			s.add(new Point(14,6));
			s.add(new Point(2,220));
			s.add(new Point(6,90));
			break;
			case 22:
			s.add(new Point(9,4));
			s.add(new Point(8,1));
			s.add(new Point(7,5));
			break;
			case 23:
			s.add(new Point(13,1));
			s.add(new Point(0,100));
			s.add(new Point(1,8));
			break;
			case 24:
			s.add(new Point(14,5));
			s.add(new Point(16,2));
			s.add(new Point(12,4));
			break;
			case 25:
			// A second value of 0 occurs here and only with a first value of 5. Levels 25, 37, 49,
			// 65 and 77 each have a (5,0) pair, so code reading these pairs must accept zero.
			s.add(new Point(5,0));
			s.add(new Point(15,40));
			s.add(new Point(10,3));
			break;
			case 26:
			s.add(new Point(9,3));
			s.add(new Point(12,5));
			s.add(new Point(14,4));
			break;
			case 27:
			s.add(new Point(8,3));
			s.add(new Point(0,240));
			s.add(new Point(7,6));
			break;
			case 28:
			s.add(new Point(13,2));
			s.add(new Point(0,85));
			s.add(new Point(2,40));
			break;
			case 29:
			s.add(new Point(6,150));
			s.add(new Point(14,7));
			s.add(new Point(2,250));
			break;
			case 30:
			s.add(new Point(6,110));
			s.add(new Point(5,8));
			s.add(new Point(7,5));
			break;
			case 31:
			s.add(new Point(9,3));
			s.add(new Point(11,1));
			s.add(new Point(12,4));
			break;
			case 32:
			s.add(new Point(3,7));
			s.add(new Point(16,3));
			s.add(new Point(1,35));
			break;
			case 33:
			s.add(new Point(13,1));
			s.add(new Point(10,3));
			s.add(new Point(0,120));
			break;
			case 34:
			s.add(new Point(9,3));
			s.add(new Point(14,5));
			s.add(new Point(8,2));
			break;
			case 35:
			s.add(new Point(3,12));
			s.add(new Point(1,22));
			s.add(new Point(10,2));
			break;
			case 36:
			s.add(new Point(0,90));
			s.add(new Point(15,15));
			s.add(new Point(13,2));
			break;
			case 37:
			s.add(new Point(6,130));
			s.add(new Point(5,0));
			s.add(new Point(2,200));
			break;
			case 38:
			s.add(new Point(9,3));
			s.add(new Point(14,6));
			s.add(new Point(16,4));
			break;
			case 39:
			s.add(new Point(7,8));
			s.add(new Point(1,40));
			s.add(new Point(11,1));
			break;
			case 40:
			s.add(new Point(1,12));
			s.add(new Point(0,110));
			s.add(new Point(13,1));
			break;
			// For every level n from 41 to 80, the three first values appear in the same order as
			// in level n - 40, and only the second values change. Example: level 4 gives (2,100),
			// (8,1), (7,4) and level 44 gives (2,150), (8,1), (7,2).
			case 41:
			s.add(new Point(3,10));
			s.add(new Point(2,80));
			s.add(new Point(1,8));
			break;
			case 42:
			s.add(new Point(3,5));
			s.add(new Point(12,5));
			s.add(new Point(6,90));
			break;
			case 43:
			s.add(new Point(13,2));
			s.add(new Point(0,90));
			s.add(new Point(10,1));
			break;
			case 44:
			s.add(new Point(2,150));
			s.add(new Point(8,1));
			s.add(new Point(7,2));
			break;
			case 45:
			s.add(new Point(5,3));
			s.add(new Point(9,2));
			s.add(new Point(16,1));
			break;
			case 46:
			s.add(new Point(15,20));
			s.add(new Point(11,1));
			s.add(new Point(14,4));
			break;
			case 47:
			s.add(new Point(15,30));
			s.add(new Point(6,120));
			s.add(new Point(3,12));
			break;
			case 48:
			s.add(new Point(13,2));
			s.add(new Point(0,80));
			s.add(new Point(8,1));
			break;
			case 49:
			s.add(new Point(15,25));
			s.add(new Point(9,3));
			s.add(new Point(5,0));
			break;
			case 50:
			s.add(new Point(11,2));
			s.add(new Point(16,3));
			s.add(new Point(1,30));
			break;
			case 51:
			s.add(new Point(13,1));
			s.add(new Point(0,100));
			s.add(new Point(9,1));
			break;
			case 52:
			s.add(new Point(9,4));
			s.add(new Point(10,10));
			s.add(new Point(12,5));
			break;
			case 53:
			s.add(new Point(8,2));
			s.add(new Point(15,20));
			s.add(new Point(3,20));
			break;
			case 54:
			s.add(new Point(2,200));
			s.add(new Point(6,90));
			s.add(new Point(11,2));
			break;
			case 55:
			s.add(new Point(9,3));
			s.add(new Point(7,10));
			s.add(new Point(14,5));
			break;
			case 56:
			s.add(new Point(13,1));
			s.add(new Point(8,2));
			s.add(new Point(0,150));	
			break;
			case 57:
			s.add(new Point(12,6));
			s.add(new Point(14,5));
			s.add(new Point(5,6));
			break;
			case 58:
			s.add(new Point(11,2));
			s.add(new Point(16,4));
			s.add(new Point(15,20));
			break;
			case 59:
			s.add(new Point(10,6));
			s.add(new Point(8,2));
			s.add(new Point(9,3));
			break;
			case 60:
			s.add(new Point(13,2));
			s.add(new Point(0,60));
			s.add(new Point(3,10));
			break;
			case 61:
			s.add(new Point(14,8));
			s.add(new Point(2,250));
			s.add(new Point(6,90));
			break;
			case 62:
			s.add(new Point(9,5));
			s.add(new Point(8,1));
			s.add(new Point(7,3));
			break;
			case 63:
			s.add(new Point(13,1));
			s.add(new Point(0,90));
			s.add(new Point(1,10));
			break;
			case 64:
			s.add(new Point(14,7));
			s.add(new Point(16,2));
			s.add(new Point(12,6));
			break;
			case 65:
			s.add(new Point(5,0));
			s.add(new Point(15,50));
			s.add(new Point(10,5));
			break;
			case 66:
			s.add(new Point(9,3));
			s.add(new Point(12,6));
			s.add(new Point(14,5));
			break;
			case 67:
			s.add(new Point(8,5));
			s.add(new Point(0,240));
			s.add(new Point(7,6));
			break;
			case 68:
			s.add(new Point(13,2));
			s.add(new Point(0,75));
			s.add(new Point(2,60));
			break;
			case 69:
			s.add(new Point(6,180));
			s.add(new Point(14,8));
			s.add(new Point(2,300));
			break;
			case 70:
			s.add(new Point(6,120));
			s.add(new Point(5,5));
			s.add(new Point(7,5));
			break;
			case 71:
			s.add(new Point(9,4));
			s.add(new Point(11,1));
			s.add(new Point(12,5));
			break;
			case 72:
			s.add(new Point(3,10));
			s.add(new Point(16,3));
			s.add(new Point(1,40));
			break;
			case 73:
			s.add(new Point(13,1));
			s.add(new Point(10,5));
			s.add(new Point(0,110));
			break;
			case 74:
			s.add(new Point(9,3));
			s.add(new Point(14,6));
			s.add(new Point(8,3));
			break;
			case 75:
			s.add(new Point(3,15));
			s.add(new Point(1,25));
			s.add(new Point(10,3));
			break;
			case 76:
			s.add(new Point(0,80));
			s.add(new Point(15,20));
			s.add(new Point(13,2));			
			break;
			case 77:
			s.add(new Point(6,150));
			s.add(new Point(5,0));
			s.add(new Point(2,250));
			break;
			case 78:
			s.add(new Point(9,3));
			s.add(new Point(14,7));
			s.add(new Point(16,4));
			break;
			case 79:
			s.add(new Point(7,5));
			s.add(new Point(1,40));
			s.add(new Point(11,1));
			break;
			case 80:
			s.add(new Point(1,15));
			s.add(new Point(0,100));
			s.add(new Point(13,1));
			break;
			// Levels 81 to 85 share one identical list, and these are the only cases with 17 as a
			// first value. Their second values count down 3, 2, 1 across the three entries.
			case 81:
			s.add(new Point(17,3));
			s.add(new Point(17,2));
			s.add(new Point(17,1));
			break;
			case 82:
			s.add(new Point(17,3));
			s.add(new Point(17,2));
			s.add(new Point(17,1));
			break;
			case 83:
			s.add(new Point(17,3));
			s.add(new Point(17,2));
			s.add(new Point(17,1));
			break;
			case 84:
			s.add(new Point(17,3));
			s.add(new Point(17,2));
			s.add(new Point(17,1));
			break;
			case 85:
			s.add(new Point(17,3));
			s.add(new Point(17,2));
			s.add(new Point(17,1));
			break;
		}
		
		// For levels 1 to 85 the list always holds exactly three Points, because every case adds
		// three and ends with break, so no case falls through into the next.
		return s;
	}

	/**
	 * Same 1-to-85 lookup. Level 1 returns 999, a value no other level has. For levels 42 to 80,
	 * the bonus start follows level n - 40, mapped 20 to 30, 50 to 60 and 70 to 90. Example: level 7
	 * gives 70 and level 47 gives 90. Level 41 gives 30. Levels 81 to 85 rise in steps of 10, from
	 * 100 to 140.
	 */
	public int getBonusStart(int i)
	{		
		int[] r = new int[]{999, 50, 20, 20, 20, 50, 70, 20, 50, 70, 20, 70, 50, 50, 50, 20, 50, 20, 20, 20, 20, 50, 20, 50, 50, 50, 70, 20, 20, 50, 50, 70, 20, 20, 70, 20, 50, 20, 20, 20, 30, 60, 30, 30, 30, 60, 90, 30, 60, 90, 30, 90, 60, 60, 60, 30, 60, 30, 30, 30, 30, 60, 30, 60, 60, 60, 90, 30, 30, 60, 60, 90, 30, 30, 90, 30, 60, 30, 30, 30, 100, 110, 120, 130, 140};
		return r[i - 1];
	}
	
	/**
	 * Same 1-to-85 lookup. Unlike width, height and most other tables, the hole and start
	 * position tables do not repeat levels 1 to 40 for levels 41 to 80; each of those levels has its
	 * own value. Levels 81 to 85 all return 800 here.
	 */
	public int getHoleX(int i)
	{
		int[] w = new int[]{240, 540, 1350, 240, 600, 740, 600, 800, 680, 560, 730, 580, 505, 480, 750, 780, 460, 860, 900, 490, 430, 590, 195, 740, 430, 500, 350, 800, 670, 190, 500, 410, 1260, 670, 500, 1050, 600, 700, 690, 800, 928, 868, 218, 728, 168, 488, 568, 768, 188, 508, 850, 588, 263, 488, 718, 788, 408, 608, 668, 478, 938, 378, 1373, 628, 438, 468, 818, 768, 598, 1378, 668, 758, 308, 798, 468, 518, 568, 668, 678, 780, 800, 800, 800, 800, 800};
		return w[i - 1];
	}
	
	/**
	 * Same 1-to-85 lookup as getHoleX, with no repeat between levels 1 to 40 and 41 to 80. Levels
	 * 81 to 85 all return 840.
	 */
	public int getHoleY(int i)
	{
		int[] x = new int[]{240, 840, 1350, 240, 740, 540, 600, 710, 210, 500, 870, 760, 600, 430, 400, 890, 450, 300, 640, 200, 490, 910, 275, 1070, 800, 470, 1110, 815, 560, 400, 680, 840, 200, 480, 500, 1360, 700, 700, 720, 800, 528, 180, 218, 740, 728, 388, 568, 858, 1158, 368, 698, 408, 768, 838, 468, 678, 418, 668, 528, 1368, 678, 358, 1293, 198, 368, 498, 258, 753, 608, 368, 688, 428, 1368, 688, 468, 208, 668, 668, 648, 768, 840, 840, 840, 840, 840};
		return x[i - 1];
	}
	
	/**
	 * Same 1-to-85 lookup as getHoleX, with no repeat between the two level ranges. Levels 81 to
	 * 85 all return 800.
	 */
	public int getStartX(int i)
	{
		// For level 1, getHoleX and getHoleY give 240, 240 while getStartX and getStartY give 300,
		// 240, so the two points differ only in x for that level.
		int[] y = new int[]{300, 1200, 800, 780, 300, 850, 890, 1375, 660, 740, 630, 300, 163, 660, 260, 220, 690, 200, 230, 800, 1080, 300, 1300, 1150, 570, 290, 320, 1255, 400, 530, 840, 580, 310, 855, 760, 620, 330, 700, 1130, 280, 868, 202, 768, 188, 468, 378, 278, 193, 208, 328, 938, 868, 605, 308, 1208, 1348, 178, 1268, 1338, 168, 288, 668, 268, 218, 298, 678, 848, 313, 868, 1038, 328, 588, 1258, 613, 208, 948, 838, 668, 238, 1288, 800, 800, 800, 800, 800};
		return y[i - 1];
	}
	
	/**
	 * Same 1-to-85 lookup as getHoleX, with no repeat between the two level ranges. Levels 81 to
	 * 85 all return 840.
	 */
	public int getStartY(int i)
	{
		// For levels 81 to 85 the start tables give 800, 840, which is the same point that
		// getHoleX and getHoleY return for those levels.
		int[] z = new int[]{240, 800, 250, 400, 500, 700, 870, 1370, 630, 250, 190, 260, 360, 650, 630, 1360, 690, 320, 650, 200, 840, 910, 1390, 590, 240, 280, 750, 360, 380, 540, 240, 640, 1360, 630, 230, 200, 1060, 640, 1090, 450, 528, 208, 1350, 568, 968, 228, 298, 198, 738, 618, 1378, 908, 1008, 618, 238, 208, 178, 648, 518, 1368, 328, 358, 178, 678, 928, 688, 618, 1208, 788, 228, 1128, 628, 208, 538, 738, 1368, 308, 728, 278, 1118, 840, 840, 840, 840, 840};
		return z[i - 1];
	}
	
	/**
	 * Same 1-to-85 lookup. Levels 41 to 80 repeat levels 1 to 40, and levels 81 to 85 run from 10
	 * to 14. This value is not the length of the getEnemySnakes list: level 1 returns 4 here, while
	 * getEnemySnakes(1) builds one unit.
	 */
	public int getStartParts(int i)
	{
		int[] uc = new int[]{4, 7, 3, 6, 3, 4, 7, 7, 9, 9, 3, 6, 6, 4, 3, 8, 8, 7, 4, 5, 15, 4, 3, 12, 6, 7, 4, 7, 15, 10, 9, 18, 6, 5, 3, 6, 4, 6, 7, 5, 4, 7, 3, 6, 3, 4, 7, 7, 9, 9, 3, 6, 6, 4, 3, 8, 8, 7, 4, 5, 15, 4, 3, 12, 6, 7, 4, 7, 15, 10, 9, 18, 6, 5, 3, 6, 4, 6, 7, 5, 10, 11, 12, 13, 14};
		return uc[i - 1];
	}
	
	/**
	 * The table is built on each call and indexed with the level minus one, so only 1 to 85 are
	 * valid. Values range from 0 to 11. The range 41 to 80 does not repeat 1 to 40; it follows a
	 * fixed shift, described at the array below.
	 */
	public int getStartHeading(int i)
	{
		// Entries that are never assigned keep Java's default 0, and that 0 is a real value in the
		// table's pattern. For every level n from 1 to 40, level n + 40 returns (value of n + 6)
		// mod 12. Example: level 3 gives 6, and level 43, never assigned, gives (6 + 6) mod 12 =
		// 0. Assigning one of the missing entries changes what that level returns.
		int[] bc = new int[85];
		bc[0] = 3;
		bc[1] = 11;
		bc[2] = 6;
		bc[3] = 6;
		bc[4] = 2;
		bc[5] = 9;
		bc[6] = 11;
		bc[7] = 11;
		bc[8] = 7;
		bc[9] = 6;
		bc[10] = 9;
		bc[11] = 5;
		bc[12] = 6;
		bc[13] = 7;
		bc[14] = 2;
		// Indexes 15 and 16 are skipped, so levels 16 and 17 return 0. That matches the pattern,
		// since levels 56 and 57 are set to 6 = (0 + 6) mod 12.
		bc[17] = 6;
		bc[18] = 4;
		bc[19] = 6;
		bc[20] = 9;
		bc[21] = 1;
		bc[22] = 9;
		bc[23] = 8;
		bc[24] = 7;
		bc[25] = 4;
		bc[26] = 2;
		bc[27] = 2;
		bc[28] = 4;
		bc[29] = 3;
		bc[30] = 6;
		bc[31] = 5;
		bc[32] = 9;
		bc[33] = 5;
		bc[34] = 7;
		bc[35] = 6;
		bc[36] = 9;
		bc[38] = 11;
		bc[39] = 7;
		bc[40] = 9;
		bc[41] = 5;
		bc[44] = 8;
		bc[45] = 3;
		bc[46] = 5;
		bc[47] = 5;
		bc[48] = 1;
		bc[50] = 3;
		bc[51] = 11;
		bc[53] = 1;
		bc[54] = 8;
		bc[55] = 6;
		bc[56] = 6;
		bc[58] = 10;
		bc[60] = 3;
		bc[61] = 7;
		bc[62] = 3;
		bc[63] = 2;
		bc[64] = 1;
		bc[65] = 10;
		bc[66] = 8;
		bc[67] = 8;
		bc[68] = 10;
		bc[69] = 9;
		bc[71] = 11;
		bc[72] = 3;
		bc[73] = 11;
		bc[74] = 1;
		bc[76] = 3;
		bc[77] = 6;
		bc[78] = 5;
		bc[79] = 2;
		
		// Levels 81 to 85 all return 6 and sit outside the shift pattern that links levels 1 to 40
		// with 41 to 80.
		bc[80] = 6;
		bc[81] = 6;
		bc[82] = 6;
		bc[83] = 6;
		bc[84] = 6;
		
		// Example: getStartHeading(2) reads bc[1] = 11, and getStartHeading(42) reads bc[41] = 5,
		// which equals (11 + 6) mod 12.
		return bc[i - 1];
	}
	
	/**
	  * \n
	  * Enemy units of each level \n
	  * \n
	  * Every unit of a level gets its own slot from pickUniqueSlots.
	**/
	public ArrayList getEnemySnakes(int i)
	{
		// Each unit is a new EnemySnake built on every call, so the list never shares objects with
		// an earlier result. It is a raw list, so callers must cast its elements to EnemySnake.
		ArrayList ui = new ArrayList();
		// Assigned only inside a case. A level outside 1 to 85 matches no case, so pickUniqueSlots
		// is never called and the method returns an empty list.
		int[] slots;
		
		// For every level n from 41 to 80, the units match those of level n - 40 in count and
		// order, and in every argument except the first, second and fourth. Each such fourth
		// argument is (fourth argument of level n - 40 + 6) mod 12, the same shift used in
		// getStartHeading. Example: level 1's unit has fourth argument 6, and level 41's has 0.
		switch(i)
		{
			// In every case, the count passed to pickUniqueSlots must equal the number of units
			// added, because the units read slots[0], slots[1] and so on in turn. Adding a unit
			// without raising the count throws ArrayIndexOutOfBoundsException when its slot is
			// read. The count must also stay within the pickUniqueSlots limit of 7. As a result,
			// no two units of one level share a last argument, and none of them equals
			// SaveData.snakeColour.
			case 1:
			// With one unit, one slot is drawn, so level 1's unit may take any value from 1 to 8
			// except the snake colour.
			slots = pickUniqueSlots(1);
			
			// In every case the sixth argument counts 0, 1, 2 and so on, in the order the units
			// are added. That is the same index each unit uses to read its slot, so both must
			// change together when a unit is inserted or removed.
			ui.add(new EnemySnake   (700,300,3,6,6,0,-1,-1,        20,70,90,  -50,  slots[0]));
			break;
			case 2:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (250,300,3,6,4,0,-1,-1,        20,80,90,  20,   slots[0]));
			ui.add(new EnemySnake   (600,500,4,6,6,1,-1,-1,        40,70,90,  10,   slots[1]));
			ui.add(new EnemySnake   (1200,250,5,6,7,2,-1,-1,       50,60,90,  0,    slots[2]));
			break;
			case 3:
			slots = pickUniqueSlots(2);
			
			// Both units have 99 as their seventh argument, and getSpawnPoints(3) lists groups 0
			// and 1, which are the same numbers as these units' sixth arguments.
			ui.add(new EnemySnake   (930,230,6,3,0,0,99,-1,        100,100,100, -1000, slots[0]));
			ui.add(new EnemySnake   (690,240,6,6,0,1,99,-1,        100,100,100, -1000, slots[1]));
			break;
			case 4:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (250,700,6,9,2,0,-1,-1,         70,90,95,   -30,   slots[0]));
			break;
			case 5:
			slots = pickUniqueSlots(1);
			
			// The eighth argument here is 50 instead of -1, and getZones(5) returns two zones
			// although this level has one unit, so the zone count need not equal the unit count.
			ui.add(new EnemySnake   (200,1200,3,3,6,0,-1,50,        60,90,95,   0,     slots[0]));
			break;
			case 6:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (300,300,5,7,3,0,-1,-1,         40,50,80,   10,    slots[0]));
			ui.add(new EnemySnake   (900,200,8,8,5,1,-1,-1,         60,90,95,   10,    slots[1]));
			break;
			case 7:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (320,320,5,4,5,0,-1,-1,         80,90,95,   0,     slots[0]));
			ui.add(new EnemySnake   (870,340,6,7,6,1,-1,-1,         50,60,90,   10,    slots[1]));
			ui.add(new EnemySnake   (320,850,4,2,7,2,-1,-1,         20,70,95,   20,    slots[2]));
			break;
			case 8:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (220,280,3,3,0,0,99,-1,         100,100,100, -20,  slots[0]));
			ui.add(new EnemySnake   (230,1355,4,3,0,1,99,-1,        100,100,100, -50,  slots[1]));
			ui.add(new EnemySnake   (1360,225,3,6,0,2,99,-1,        100,100,100, -40,  slots[2]));
			break;
			case 9:
			slots = pickUniqueSlots(2);
			
			// In every unit whose seventh or eighth argument is not -1, that argument is lower
			// than the ninth. Here 50 sits below 70 and 70 below 80, and the same holds for level
			// 40's 20, 40 and 60 against 21, 41 and 61.
			ui.add(new EnemySnake   (320,700,5,5,3,0,-1,50,         70,80,95,   -100,  slots[0]));
			ui.add(new EnemySnake   (430,350,4,5,3,1,-1,70,         80,90,95,   0,     slots[1]));
			break;
			case 10:
			slots = pickUniqueSlots(2);
			ui.add(new EnemySnake   (360,630,8,0,8,0,-1,-1,         20,85,90,   0,     slots[0]));
			ui.add(new EnemySnake   (200,200,4,6,4,1,-1,-1,         10,80,95,   20,    slots[1]));
			break;
			case 11:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (760,190,3,3,0,0,99,-1,         100,100,100, 0, slots[0]));
			ui.add(new EnemySnake   (1390,720,3,0,0,1,99,-1,        100,100,100, 0, slots[1]));
			ui.add(new EnemySnake   (1390,1340,3,0,0,2,99,-1,       100,100,100, 0, slots[2]));
			break;
			case 12:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (290,900,5,1,4,0,-1,50,         60,80,90,   -20,  slots[0]));
			ui.add(new EnemySnake   (860,900,6,11,3,1,-1,70,        75,80,90,   0,    slots[1]));
			break;
			case 13:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (240,1000,3,3,0,0,-1,-1,        50,70,90,   -1000, slots[0]));
			ui.add(new EnemySnake   (550,270,3,5,0,1,-1,-1,         75,80,90,   -1000, slots[1]));
			break;
			case 14:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (240,260,3,6,2,0,-1,-1,         20,70,90,   30,    slots[0]));
			ui.add(new EnemySnake   (460,950,3,10,4,1,-1,-1,        10,60,95,   50,    slots[1]));
			break;
			case 15:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (260,210,3,6,2,0,-1,70,         75,85,90,   50,    slots[0]));
			ui.add(new EnemySnake   (1250,220,3,6,4,1,-1,50,        60,80,90,   20,    slots[1]));
			ui.add(new EnemySnake   (1250,670,3,9,5,2,-1,50,        60,70,90,   10,    slots[2]));
			break;
			case 16:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1375,1375,3,9,0,0,99,-1,       100,100,100, -40,  slots[0]));
			ui.add(new EnemySnake   (1345,230,3,9,0,1,99,-1,        100,100,100, -50,  slots[1]));
			ui.add(new EnemySnake   (220,250,3,6,0,2,99,-1,         100,100,100, -40,  slots[2]));
			break;
			case 17:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (340,340,6,6,4,0,-1,-1,         20,70,90,   70,    slots[0]));
			break;
			case 18:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (1270,420,8,7,2,0,-1,-1,        60,80,90,   -20,    slots[0]));
			ui.add(new EnemySnake   (600,700,8,11,4,1,-1,-1,        50,90,95,   -10,     slots[1]));
			break;
			case 19:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1240,300,3,6,3,0,-1,60,        65,80,90,   80,    slots[0]));
			ui.add(new EnemySnake   (260,910,3,2,4,1,-1,30,         40,70,90,   10,     slots[1]));
			ui.add(new EnemySnake   (1250,900,3,10,5,2,-1,20,       55,60,90,   30,     slots[2]));
			break;
			case 20:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (200,200,6,6,0,0,99,-1,         100,100,100, 20,    slots[0]));
			ui.add(new EnemySnake   (320,200,6,6,0,1,99,-1,         100,100,100, 10,    slots[1]));
			ui.add(new EnemySnake   (660,200,6,6,0,2,99,-1,         100,100,90,  0,     slots[2]));
			break;
			case 21:
			slots = pickUniqueSlots(3);

			ui.add(new EnemySnake   (280,330,5,5,6,0,-1,-1,         30,85,95,   20,    slots[0]));
			// The spacing differs from the other rows, but the argument order does not: 40, 80 and
			// 90 are still the ninth to eleventh arguments and 50 the twelfth.
			ui.add(new EnemySnake   (300,720,6,7,7,1,-1,-1,40,      80,90,   50,    slots[1]));
			ui.add(new EnemySnake   (540,270,4,2,8,2,-1,-1,20,      85,95,   10,    slots[2]));
			break;
			case 22:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (330,270,5,5,2,0,-1,40,         45,70,80,   10,    slots[0]));
			ui.add(new EnemySnake   (670,600,5,9,3,1,-1,70,         72,74,98,   10,    slots[1]));
			break;
			case 23:
			slots = pickUniqueSlots(3);
			
			// The three units here share every argument after the fourth except the sixth, so they
			// differ only in position, fourth argument and slot. Level 63 repeats this set with
			// the shifted fourth arguments.
			ui.add(new EnemySnake   (1320,240,8,6,1,0,-1,-1,         1,2,99,    30,    slots[0]));
			ui.add(new EnemySnake   (430,730,8,5,1,1,-1,-1,          1,2,99,    30,    slots[1]));
			ui.add(new EnemySnake   (430,260,8,3,1,2,-1,-1,          1,2,99,    30,    slots[2]));
			break;
			case 24:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (330,250,4,5,3,0,-1,-1,         20,90,90,   0,    slots[0]));
			ui.add(new EnemySnake   (300,970,4,2,2,1,-1,-1,         10,70,90,   0,     slots[1]));
			ui.add(new EnemySnake   (1030,780,6,9,3,2,-1,-1,        20,70,95,   0,     slots[2]));
			break;
			case 25:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (220,980,4,0,3,0,-1,-1,         80,85,99,   30,    slots[0]));
			ui.add(new EnemySnake   (600,980,4,0,3,1,-1,-1,         70,90,100,  30,     slots[1]));
			break;
			case 26:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (740,740,5,10,5,0,-1,60,         65,70,95,   20,    slots[0]));
			break;
			case 27:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (350,290,3,5,3,0,-1,-1,         20,90,90,   0,    slots[0]));
			ui.add(new EnemySnake   (430,1040,3,2,2,1,-1,-1,        10,70,90,   0,     slots[1]));
			ui.add(new EnemySnake   (790,640,3,9,3,2,-1,-1,         20,70,95,   0,     slots[2]));
			break;
			case 28:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1270,1290,6,6,0,0,99,-1,         100,100,100, 10,    slots[0]));
			ui.add(new EnemySnake   (300,330,6,6,0,1,99,-1,           100,100,100, 10,    slots[1]));
			ui.add(new EnemySnake   (280,1300,6,3,0,2,99,-1,          100,100,100, 10,    slots[2]));
			break;
			case 29:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (800,900,4,10,5,0,-1,-1,        30,70,99,   40,    slots[0]));
			ui.add(new EnemySnake   (1050,490,4,7,7,1,-1,-1,        30,90,99,   40,     slots[1]));
			break;
			case 30:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (240,280,3,6,5,0,-1,-1,           20,70,90,  10,    slots[0]));
			ui.add(new EnemySnake   (960,200,3,9,8,1,-1,-1,           30,55,95,  50,    slots[1]));
			ui.add(new EnemySnake   (1130,520,6,8,4,2,-1,-1,          40,85,95,   20,    slots[2]));
			break;
			case 31:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (350,250,6,6,5,0,-1,90,        92,94,99,   0,    slots[0]));
			ui.add(new EnemySnake   (850,1100,6,0,3,1,-1,60,       65,80,99,   10,     slots[1]));
			break;
			case 32:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (660,250,6,5,6,0,-1,-1,           30,85,95,  0,    slots[0]));
			ui.add(new EnemySnake   (240,750,6,4,7,1,-1,-1,           30,80,90,  0,     slots[1]));
			ui.add(new EnemySnake   (880,850,6,10,8,2,-1,-1,          20,85,95,   0,    slots[2]));
			break;
			case 33:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (545,1380,3,2,0,0,99,-1,         100,100,100, -20,  slots[0]));
			ui.add(new EnemySnake   (200,1170,3,5,0,1,99,-1,         100,100,100, -10,    slots[1]));
			ui.add(new EnemySnake   (200,1380,3,3,0,2,99,-1,         100,100,100, 0,     slots[2]));
			break;
			case 34:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (800,260,3,5,0,0,-1,99,         100,100,100, -20,  slots[0]));
			ui.add(new EnemySnake   (540,770,3,7,0,1,-1,99,         100,100,100, -10,    slots[1]));
			ui.add(new EnemySnake   (380,240,3,5,0,2,-1,99,         100,100,100, 0,     slots[2]));
			break;
			case 35:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (740,760,6,9,3,0,-1,-1,         20,80,90,   -50,    slots[0]));
			break;
			case 36:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (550,200,5,9,1,0,99,-1,         100,100,100, 20,  slots[0]));
			ui.add(new EnemySnake   (960,200,5,7,2,1,99,-1,         100,100,100, 10,     slots[1]));
			ui.add(new EnemySnake   (1030,200,5,4,3,2,99,-1,        100,100,100, 20,   slots[2]));
			break;
			case 37:
			slots = pickUniqueSlots(3);

			ui.add(new EnemySnake   (330,370,6,6,1,0,-1,-1,           20,60,90,  80,    slots[0]));
			ui.add(new EnemySnake   (870,370,8,6,1,1,-1,-1,           10,50,90,  40,     slots[1]));
			ui.add(new EnemySnake   (870,1060,6,9,1,2,-1,-1,          20,40,90,   30,    slots[2]));
			break;
			case 38:
			slots = pickUniqueSlots(3);

			ui.add(new EnemySnake   (640,700,6,9,2,0,-1,40,        50,80,100,   0,    slots[0]));
			ui.add(new EnemySnake   (700,760,6,6,3,1,-1,60,        80,90,100,   10,     slots[1]));
			ui.add(new EnemySnake   (760,700,6,3,4,2,-1,80,        90,95,100,   20,    slots[2]));
			break;
			case 39:
			slots = pickUniqueSlots(3);

			ui.add(new EnemySnake   (320,360,3,6,5,0,-1,-1,           40,70,90,  10,    slots[0]));
			ui.add(new EnemySnake   (780,420,3,6,4,1,-1,-1,           10,80,90,  20,     slots[1]));
			ui.add(new EnemySnake   (400,860,3,3,3,2,-1,-1,           20,70,95,   0,    slots[2]));
			break;
			case 40:
			slots = pickUniqueSlots(3);
			
			// Each unit has a different seventh argument, 20, 40 or 60, instead of the 99 or -1
			// used elsewhere. getSpawnPoints(40) gives each of the three groups one point, all at
			// the same coordinates.
			ui.add(new EnemySnake   (395,1250,9,4,0,0,20,-1,          21,99,100,  20,    slots[0]));
			ui.add(new EnemySnake   (1290,1130,9,1,0,1,40,-1,         41,99,100,  10,     slots[1]));
			ui.add(new EnemySnake   (1130,290,9,11,0,2,60,-1,         61,99,100,   20,    slots[2]));
			break;
			// First level of the mirrored range. Compared with level 1, the position changes to
			// 468, 468 and the fourth argument goes from 6 to (6 + 6) mod 12 = 0. The third
			// argument and everything from the fifth on, including -50, stay the same.
			case 41:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (468,468,3,0,6,0,-1,-1,         20,70,90,   -50,    slots[0]));
			break;
			case 42:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1158,708,3,0,4,0,-1,-1,         20,80,90,   20,    slots[0]));
			ui.add(new EnemySnake   (808,508,4,0,6,1,-1,-1,         40,70,90,   10,    slots[1]));
			ui.add(new EnemySnake   (208,758,5,0,7,2,-1,-1,         50,60,90,   0,     slots[2]));
			break;
			case 43:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (638,1338,6,9,0,0,99,-1,        100,100,100, -1000,    slots[0]));
			ui.add(new EnemySnake   (878,1328,6,0,0,1,99,-1,        100,100,100, -1000,    slots[1]));
			break;
			case 44:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (718,268,6,3,2,0,-1,-1,           70,90,95,   -30,    slots[0]));
			break;
			case 45:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (568,268,3,9,6,0,-1,50,         60,90,95,   0,    slots[0]));
			break;
			case 46:
			slots = pickUniqueSlots(2);

			ui.add(new EnemySnake   (928,528,5,1,3,0,-1,-1,         40,50,80,   10,    slots[0]));
			ui.add(new EnemySnake   (328,628,8,2,5,1,-1,-1,         60,90,95,   10,     slots[1]));
			break;
			case 47:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (848,848,5,10,5,0,-1,-1,        80,90,95,   0,    slots[0]));
			ui.add(new EnemySnake   (298,828,6,1,6,1,-1,-1,         50,60,90,   10,     slots[1]));
			ui.add(new EnemySnake   (848,318,4,8,7,2,-1,-1,         20,70,95,   20,    slots[2]));
			break;
			case 48:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1348,1288,3,9,0,0,99,-1,         100,100,100, -20,  slots[0]));
			ui.add(new EnemySnake   (1338,213,4,9,0,1,99,-1,          100,100,100, -50,  slots[1]));
			ui.add(new EnemySnake   (208,1343,3,0,0,2,99,-1,          100,100,100, -40,  slots[2]));
			break;
			case 49:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (548,668,5,11,3,0,-1,50,         70,80,95,   -100,     slots[0]));
			ui.add(new EnemySnake   (438,1018,4,11,3,1,-1,70,        80,90,95,   0,     slots[1]));
			break;
			case 50:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (708,238,8,6,8,0,-1,-1,           20,85,90,  0,    slots[0]));
			ui.add(new EnemySnake   (868,668,4,0,4,1,-1,-1,           10,80,95,  20,     slots[1]));
			break;
			case 51:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (808,1378,3,9,0,0,99,-1,         100,100,100, 0,    slots[0]));
			ui.add(new EnemySnake   (178,848,3,6,0,1,99,-1,          100,100,100,  0,    slots[1]));
			ui.add(new EnemySnake   (178,228,3,6,0,2,99,-1,            100,100,100,   0,    slots[2]));
			break;
			case 52:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (878,268,5,7,4,0,-1,50,         60,80,90,   -20,     slots[0]));
			ui.add(new EnemySnake   (308,268,6,5,3,1,-1,70,        75,80,90,   0,    slots[1]));
			break;
			case 53:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (528,368,3,9,0,0,-1,-1,         50,70,90,   -1000,    slots[0]));
			ui.add(new EnemySnake   (218,1098,3,11,0,1,-1,-1,         75,80,90,   -1000,    slots[1]));
			break;
			case 54:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (728,1008,3,0,2,0,-1,-1,         20,70,90,   30,    slots[0]));
			ui.add(new EnemySnake   (508,318,3,4,4,1,-1,-1,         10,60,95,   50,    slots[1]));
			break;
			case 55:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1208,658,3,0,2,0,-1,70,         75,85,90,   50,    slots[0]));
			ui.add(new EnemySnake   (218,648,3,0,4,1,-1,50,         60,80,90,   20,     slots[1]));
			ui.add(new EnemySnake   (218,198,3,3,5,2,-1,50,          60,70,90,   10,    slots[2]));
			break;
			case 56:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (193,193,3,3,0,0,99,-1,         100,100,100, -40,    slots[0]));
			ui.add(new EnemySnake   (223,1338,3,3,0,1,99,-1,        100,100,100, -50,    slots[1]));
			ui.add(new EnemySnake   (1348,1318,3,0,0,2,99,-1,       100,100,100, -40,    slots[2]));
			break;
			case 57:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (528,528,6,0,4,0,-1,-1,         20,70,90,   70,    slots[0]));
			break;
			case 58:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (198,548,8,1,2,0,-1,-1,         60,80,90,   -20,    slots[0]));
			ui.add(new EnemySnake   (868,268,8,5,4,1,-1,-1,         50,90,95,   -10,     slots[1]));
			break;
			case 59:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (328,868,3,0,3,0,-1,60,         65,80,90,   80,    slots[0]));
			ui.add(new EnemySnake   (1308,258,3,8,4,1,-1,30,         40,70,90,   10,     slots[1]));
			ui.add(new EnemySnake   (318,268,3,4,5,2,-1,20,       55,60,90,   30,     slots[2]));
			break;
			case 60:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (768,1368,6,0,0,0,99,-1,         100,100,100, 20,    slots[0]));
			ui.add(new EnemySnake   (648,1368,6,0,0,1,99,-1,         100,100,100, 10,    slots[1]));
			ui.add(new EnemySnake   (308,1368,6,0,0,2,99,-1,         100,100,90,  0,     slots[2]));
			break;
			case 61:
			slots = pickUniqueSlots(3);

			ui.add(new EnemySnake   (1088,838,5,11,6,0,-1,-1,         30,85,95,   20,    slots[0]));
			ui.add(new EnemySnake   (1068,448,6,1,7,1,-1,-1,         40,80,90,   50,     slots[1]));
			ui.add(new EnemySnake   (828,898,4,8,8,2,-1,-1,         20,85,95,   10,    slots[2]));
			break;
			case 62:
			slots = pickUniqueSlots(2);

			ui.add(new EnemySnake   (638,998,5,11,2,0,-1,40,        45,70,80,   10,    slots[0]));
			ui.add(new EnemySnake   (298,668,5,3,3,1,-1,70,         72,74,98,   10,     slots[1]));
			break;
			case 63:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (248,1328,8,0,1,0,-1,-1,         1,2,99,    30,    slots[0]));
			ui.add(new EnemySnake   (1138,838,8,11,1,1,-1,-1,          1,2,99,    30,    slots[1]));
			ui.add(new EnemySnake   (1138,1308,8,9,1,2,-1,-1,          1,2,99,    30,    slots[2]));
			break;
			case 64:
			slots = pickUniqueSlots(3);

			ui.add(new EnemySnake   (1038,1018,4,11,3,0,-1,-1,           20,90,90,  0,    slots[0]));
			ui.add(new EnemySnake   (1068,298,4,8,2,1,-1,-1,           10,70,90,  0,     slots[1]));
			ui.add(new EnemySnake   (338,488,6,3,3,2,-1,-1,           20,70,95,   0,    slots[2]));
			break;
			case 65:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (648,188,4,6,3,0,-1,-1,         80,85,99,   30,    slots[0]));
			ui.add(new EnemySnake   (268,188,4,6,3,1,-1,-1,         70,90,100,  30,     slots[1]));
			break;
			case 66:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (228,228,5,4,5,0,-1,60,         65,70,95,   20,    slots[0]));
			break;
			case 67:
			slots = pickUniqueSlots(3);

			ui.add(new EnemySnake   (818,1078,3,11,3,0,-1,-1,         20,90,90,   0,    slots[0]));
			ui.add(new EnemySnake   (738,328,3,8,2,1,-1,-1,         10,70,90,   0,     slots[1]));
			ui.add(new EnemySnake   (378,728,3,3,3,2,-1,-1,         20,70,95,   0,    slots[2]));
			break;
			case 68:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (298,1290,6,0,0,0,99,-1,         100,100,100, 10,    slots[0]));
			ui.add(new EnemySnake   (1268,330,6,0,0,1,99,-1,         100,100,100, 10,    slots[1]));
			ui.add(new EnemySnake   (1288,1300,6,9,0,2,99,-1,         100,100,100, 10,    slots[2]));
			break;
			case 69:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (388,268,4,4,5,0,-1,-1,        30,70,99,   40,    slots[0]));
			ui.add(new EnemySnake   (218,678,4,1,7,1,-1,-1,        30,90,99,   40,     slots[1]));
			break;
			case 70:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1328,488,3,0,5,0,-1,-1,           20,70,90,  10,    slots[0]));
			ui.add(new EnemySnake   (608,568,3,3,8,1,-1,-1,           30,55,95,  50,    slots[1]));
			ui.add(new EnemySnake   (438,248,6,2,4,2,-1,-1,         40,85,95,   20,    slots[2]));
			break;
			case 71:
			slots = pickUniqueSlots(2);
			
			ui.add(new EnemySnake   (818,1118,6,0,5,0,-1,90,        92,94,99,   0,    slots[0]));
			ui.add(new EnemySnake   (318,268,6,6,3,1,-1,60,       65,80,99,   10,     slots[1]));
			break;
			case 72:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (508,1018,6,11,6,0,-1,-1,           30,85,95,  0,    slots[0]));
			ui.add(new EnemySnake   (928,518,6,10,7,1,-1,-1,           30,80,90,  0,    slots[1]));
			ui.add(new EnemySnake   (288,418,6,4,8,2,-1,-1,           20,85,95,   0,    slots[2]));
			break;
			case 73:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1023,188,3,8,0,0,99,-1,         100,100,100, -20,  slots[0]));
			ui.add(new EnemySnake   (1368,398,3,11,0,1,99,-1,          100,100,100, -10,    slots[1]));
			ui.add(new EnemySnake   (1368,188,3,9,0,2,99,-1,            100,100,100,   0,    slots[2]));
			break;
			case 74:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (668,908,3,11,0,0,-1,99,         100,100,100, -20,  slots[0]));
			ui.add(new EnemySnake   (928,398,3,1,0,1,-1,99,          100,100,100, -10,    slots[1]));
			ui.add(new EnemySnake   (1088,928,3,11,0,2,-1,99,            100,100,100,   0,    slots[2]));
			break;
			case 75:
			slots = pickUniqueSlots(1);
			
			ui.add(new EnemySnake   (228,208,6,3,3,0,-1,-1,         20,80,90,   -50,    slots[0]));
			break;
			case 76:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1018,1368,5,3,1,0,99,-1,          100,100,100, 20,    slots[0]));
			ui.add(new EnemySnake   (608,1368,5,1,2,1,99,-1,         100,100,100, 10,     slots[1]));
			ui.add(new EnemySnake   (538,1368,5,10,3,2,99,-1,         100,100,100,   20,    slots[2]));
			break;
			case 77:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (838,998,6,0,1,0,-1,-1,           20,60,90,  80,    slots[0]));
			ui.add(new EnemySnake   (298,998,8,0,1,1,-1,-1,           10,50,90,  40,     slots[1]));
			ui.add(new EnemySnake   (298,308,6,3,1,2,-1,-1,           20,40,90,   30,    slots[2]));
			break;
			case 78:
			slots = pickUniqueSlots(3);

			ui.add(new EnemySnake   (728,668,6,3,2,0,-1,40,        50,80,100,   0,    slots[0]));
			ui.add(new EnemySnake   (668,608,6,0,3,1,-1,60,        80,90,100,   10,     slots[1]));
			ui.add(new EnemySnake   (608,668,6,9,4,2,-1,80,        90,95,100,   20,    slots[2]));
			break;
			case 79:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1048,1008,3,0,5,0,-1,-1,         40,70,90,  10,    slots[0]));
			ui.add(new EnemySnake   (588,948,3,0,4,1,-1,-1,         10,80,90,  20,     slots[1]));
			ui.add(new EnemySnake   (968,508,3,9,3,2,-1,-1,         20,70,95,   0,    slots[2]));
			break;
			case 80:
			slots = pickUniqueSlots(3);
			
			ui.add(new EnemySnake   (1173,318,9,10,0,0,20,-1,         21,99,100,  20,    slots[0]));
			ui.add(new EnemySnake   (278,438,9,7,0,1,40,-1,         41,99,100,  10,     slots[1]));
			ui.add(new EnemySnake   (438,1278,9,5,0,2,60,-1,         61,99,100,   20,    slots[2]));
			break;
			case 81:
			// Levels 81 to 85 are the only ones with five units, which uses five of the at most
			// seven slots pickUniqueSlots can supply. Their seventh and eighth arguments are both
			// 0.
			slots = pickUniqueSlots(5);
			
			// Across levels 81 to 85 the five positions and the fourth arguments 4, 8, 10, 0 and 2
			// stay fixed. The third argument rises from 5 to 9 and the fifth falls 3, 3, 2, 1, 0.
			// The twelfth rises from 20 to 60 in steps of 10, and the tenth is 80, then 75, then
			// 70 at level 85.
			ui.add(new EnemySnake   (880,780,5,4,3,0,0,0,          10,80,100,   20,    slots[0]));
			ui.add(new EnemySnake   (720,780,5,8,3,1,0,0,           10,80,100,   20,     slots[1]));
			ui.add(new EnemySnake   (720,680,5,10,3,2,0,0,          10,80,100,   20,    slots[2]));
			ui.add(new EnemySnake   (800,630,5,0,3,3,0,0,           10,80,100,   20,    slots[3]));
			ui.add(new EnemySnake   (880,680,5,2,3,4,0,0,           10,80,100,   20,    slots[4]));
			break;
			case 82:
			slots = pickUniqueSlots(5);
			
			ui.add(new EnemySnake   (880,780,6,4,3,0,0,0,          10,75,100,   30,    slots[0]));
			ui.add(new EnemySnake   (720,780,6,8,3,1,0,0,           10,75,100,   30,     slots[1]));
			ui.add(new EnemySnake   (720,680,6,10,3,2,0,0,          10,75,100,   30,    slots[2]));
			ui.add(new EnemySnake   (800,630,6,0,3,3,0,0,           10,75,100,   30,    slots[3]));
			ui.add(new EnemySnake   (880,680,6,2,3,4,0,0,           10,75,100,   30,    slots[4]));
			break;
			case 83:
			slots = pickUniqueSlots(5);
			
			ui.add(new EnemySnake   (880,780,7,4,2,0,0,0,          10,75,100,   40,    slots[0]));
			ui.add(new EnemySnake   (720,780,7,8,2,1,0,0,           10,75,100,   40,     slots[1]));
			ui.add(new EnemySnake   (720,680,7,10,2,2,0,0,          10,75,100,   40,    slots[2]));
			ui.add(new EnemySnake   (800,630,7,0,2,3,0,0,           10,75,100,   40,    slots[3]));
			ui.add(new EnemySnake   (880,680,7,2,2,4,0,0,           10,75,100,   40,    slots[4]));
			break;
			case 84:
			slots = pickUniqueSlots(5);
			
			ui.add(new EnemySnake   (880,780,8,4,1,0,0,0,          10,75,100,   50,    slots[0]));
			ui.add(new EnemySnake   (720,780,8,8,1,1,0,0,           10,75,100,   50,     slots[1]));
			ui.add(new EnemySnake   (720,680,8,10,1,2,0,0,          10,75,100,   50,    slots[2]));
			ui.add(new EnemySnake   (800,630,8,0,1,3,0,0,           10,75,100,   50,    slots[3]));
			ui.add(new EnemySnake   (880,680,8,2,1,4,0,0,           10,75,100,   50,    slots[4]));
			break;
			case 85:
			slots = pickUniqueSlots(5);
			
			ui.add(new EnemySnake   (880,780,9,4,0,0,0,0,          10,70,100,   60,    slots[0]));
			ui.add(new EnemySnake   (720,780,9,8,0,1,0,0,           10,70,100,   60,     slots[1]));
			ui.add(new EnemySnake   (720,680,9,10,0,2,0,0,          10,70,100,   60,    slots[2]));
			ui.add(new EnemySnake   (800,630,9,0,0,3,0,0,           10,70,100,   60,    slots[3]));
			ui.add(new EnemySnake   (880,680,9,2,0,4,0,0,           10,70,100,   60,    slots[4]));
			break;
		}
		
		// Every case ends with break, so each listed level adds only its own units. The list
		// length equals the count passed to pickUniqueSlots in that case.
		return ui;
	}
	
	/**
	 * The values run from .06 to .09. Levels 41 to 80 repeat levels 1 to 40 entry for entry, and
	 * levels 81 to 85 are all .07. Example: levels 8 and 48 both return .09, the only levels with
	 * that value.
	 */
	public float getTickInterval(int i)
	{
		float[] d = new float[]{.08f, .08f, .08f, .08f, .08f, .08f, .07f, .09f, .08f, .08f, .08f, .08f, .08f, .07f, .08f, .08f, .08f, .08f, .08f, .08f, .07f, .08f, .08f, .07f, .08f, .06f, .08f, .08f, .08f, .06f, .08f, .08f, .08f, .08f, .07f, .08f, .07f, .08f, .07f, .08f, .08f, .08f, .08f, .08f, .08f, .08f, .07f, .09f, .08f, .08f, .08f, .08f, .08f, .07f, .08f, .08f, .08f, .08f, .08f, .08f, .07f, .08f, .08f, .07f, .08f, .06f, .08f, .08f, .08f, .06f, .08f, .08f, .08f, .08f, .07f, .08f, .07f, .08f, .07f, .08f, .07f, .07f, .07f, .07f, .07f};
		// These are float literals, so a value such as .08f is the nearest float to 0.08 rather
		// than exactly 0.08. Arithmetic built on it carries that small rounding.
		float finalDrop = d[i - 1];
		return finalDrop;
	}
	
	/**
	 * Same 1-to-85 lookup and the same repeat pattern as getTickInterval. Every entry is either .01
	 * or .02, and levels 81 to 85 are all .01.
	 */
	public float getSpeedStep(int i)
	{
		float[] c = new float[]{.02f, .02f, .01f, .01f, .02f, .01f, .01f, .01f, .01f, .02f, .01f, .02f, .01f, .01f, .01f, .01f, .02f, .01f, .01f, .02f, .01f, .01f, .01f, .01f, .01f, .01f, .02f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .02f, .02f, .01f, .01f, .02f, .01f, .01f, .01f, .01f, .02f, .01f, .02f, .01f, .01f, .01f, .01f, .02f, .01f, .01f, .02f, .01f, .01f, .01f, .01f, .01f, .01f, .02f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f, .01f};
		float finalC = c[i - 1];
		return finalC;
	}
	
	/**
	 * Levels 41 to 80 repeat levels 1 to 40 entry for entry, and levels 81 to 85 all return 250,
	 * well above the 30 to 90 range of every other level. Example: getSpeedUpInterval(21) and
	 * getSpeedUpInterval(61) both return 30.
	 */
	public int getSpeedUpInterval(int i)
	{
		int[] a = new int[]{80, 60, 50, 80, 70, 60, 50, 50, 80, 90, 90, 60, 50, 40, 80, 50, 60, 90, 80, 40, 30, 70, 50, 80, 70, 30, 50, 60, 60, 50, 60, 60, 70, 80, 30, 40, 50, 70, 90, 50, 80, 60, 50, 80, 70, 60, 50, 50, 80, 90, 90, 60, 50, 40, 80, 50, 60, 90, 80, 40, 30, 70, 50, 80, 70, 30, 50, 60, 60, 50, 60, 60, 70, 80, 30, 40, 50, 70, 90, 50, 250, 250, 250, 250, 250};
		return a[i - 1];
	}
	
	/**
	 * The values run from 2 to 8, and levels 41 to 80 repeat levels 1 to 40 in order. Levels 81 to
	 * 85 all return 3. Example: level 9 and level 49 both give 8, the largest entry.
	 */
	public int getSpawnInterval(int i)
	{
		int[] s = new int[]{6, 4, 3, 5, 5, 4, 3, 3, 8, 6, 2, 4, 5, 3, 6, 3, 4, 6, 5, 3, 5, 3, 3, 5, 3, 2, 6, 2, 2, 6, 7, 6, 4, 5, 4, 3, 4, 6, 4, 2, 6, 4, 3, 5, 5, 4, 3, 3, 8, 6, 2, 4, 5, 3, 6, 3, 4, 6, 5, 3, 5, 3, 3, 5, 3, 2, 6, 2, 2, 6, 7, 6, 4, 5, 4, 3, 4, 6, 4, 2, 3, 3, 3, 3, 3};
		return s[i - 1];
	}
	
	/**
	 * The values run from 6 to 15, and levels 41 to 80 repeat levels 1 to 40. Levels 81 to 85 all
	 * return 12. Example: getMaxObjects(2) and getMaxObjects(42) both read 15.
	 */
	public int getMaxObjects(int i)
	{
		int[] r = new int[]{7, 15, 15, 8, 6, 15, 10, 10, 6, 10, 10, 14, 9, 12, 8, 10, 6, 10, 10, 10, 15, 9, 14, 11, 10, 7, 9, 13, 14, 8, 10, 8, 12, 6, 8, 12, 10, 9, 13, 15, 7, 15, 15, 8, 6, 15, 10, 10, 6, 10, 10, 14, 9, 12, 8, 10, 6, 10, 10, 10, 15, 9, 14, 11, 10, 7, 9, 13, 14, 8, 10, 8, 12, 6, 8, 12, 10, 9, 13, 15, 12, 12, 12, 12, 12};
		return r[i - 1];
	}
	/**
	 * Returns four ints for the level. In every row the values never decrease and the last is 100.
	 * All 85 rows are built on each call, but only the one selected by the level minus one is
	 * returned.
	 */
	public int[] getThresholds(int i)
	{
		// A jagged array with 85 rows. Any row left unassigned would be null, but each index from
		// 0 to 84 is set below, so every valid level gets an array.
		int[][] t = new int[85][];
		t[0] = new int[]{85, 90, 95, 100};
		t[1] = new int[]{80, 85, 95, 100};
		t[2] = new int[]{70, 95, 98, 100};
		t[3] = new int[]{60, 65, 98, 100};
		t[4] = new int[]{80, 90, 95, 100};
		t[5] = new int[]{40, 80, 90, 100};
		t[6] = new int[]{40, 50, 80, 100};
		t[7] = new int[]{50, 80, 90, 100};
		t[8] = new int[]{70, 85, 90, 100};
		t[9] = new int[]{60, 90, 95, 100};
		// Level 11 is the only pattern whose first value is 0 and whose third value already
		// reaches 100, so its third and fourth entries are equal.
		t[10] = new int[]{0, 99, 100, 100};
		t[11] = new int[]{40, 70, 80, 100};
		t[12] = new int[]{20, 40, 70, 100};
		t[13] = new int[]{70, 75, 85, 100};
		t[14] = new int[]{30, 50, 85, 100};
		t[15] = new int[]{50, 65, 70, 100};
		t[16] = new int[]{30, 70, 80, 100};
		t[17] = new int[]{30, 40, 80, 100};
		t[18] = new int[]{50, 80, 90, 100};
		t[19] = new int[]{30, 80, 90, 100};
		t[20] = new int[]{70, 90, 95, 100};
		t[21] = new int[]{60, 65, 70, 100};
		t[22] = new int[]{50, 55, 70, 100};
		t[23] = new int[]{40, 60, 95, 100};
		t[24] = new int[]{30, 35, 80, 100};
		t[25] = new int[]{50, 80, 90, 100};
		t[26] = new int[]{60, 75, 80, 100};
		t[27] = new int[]{60, 65, 80, 100};
		t[28] = new int[]{30, 50, 80, 100};
		t[29] = new int[]{30, 60, 70, 100};
		t[30] = new int[]{70, 90, 92, 100};
		t[31] = new int[]{40, 50, 75, 100};
		t[32] = new int[]{40, 75, 80, 100};
		t[33] = new int[]{70, 75, 80, 100};
		t[34] = new int[]{50, 80, 90, 100};
		t[35] = new int[]{40, 50, 90, 100};
		t[36] = new int[]{70, 75, 80, 100};
		t[37] = new int[]{70, 75, 80, 100};
		t[38] = new int[]{50, 55, 80, 100};
		t[39] = new int[]{50, 55, 80, 100};
		// Rows 40 to 79 copy rows 0 to 39 value for value, so levels 41 to 80 return the same
		// thresholds as levels 1 to 40. Example: level 41 gives 85, 90, 95, 100, just like level
		// 1.
		t[40] = new int[]{85, 90, 95, 100};
		t[41] = new int[]{80, 85, 95, 100};
		t[42] = new int[]{70, 95, 98, 100};
		t[43] = new int[]{60, 65, 98, 100};
		t[44] = new int[]{80, 90, 95, 100};
		t[45] = new int[]{40, 80, 90, 100};
		t[46] = new int[]{40, 50, 80, 100};
		t[47] = new int[]{50, 80, 90, 100};
		t[48] = new int[]{70, 85, 90, 100};
		t[49] = new int[]{60, 90, 95, 100};
		t[50] = new int[]{0, 99, 100, 100};
		t[51] = new int[]{40, 70, 80, 100};
		t[52] = new int[]{20, 40, 70, 100};
		t[53] = new int[]{70, 75, 85, 100};
		t[54] = new int[]{30, 50, 85, 100};
		t[55] = new int[]{50, 65, 70, 100};
		t[56] = new int[]{30, 70, 80, 100};
		t[57] = new int[]{30, 40, 80, 100};
		t[58] = new int[]{50, 80, 90, 100};
		t[59] = new int[]{30, 80, 90, 100};
		t[60] = new int[]{70, 90, 95, 100};
		t[61] = new int[]{60, 65, 70, 100};
		t[62] = new int[]{50, 55, 70, 100};
		t[63] = new int[]{40, 60, 95, 100};
		t[64] = new int[]{30, 35, 80, 100};
		t[65] = new int[]{50, 80, 90, 100};
		t[66] = new int[]{60, 75, 80, 100};
		t[67] = new int[]{60, 65, 80, 100};
		t[68] = new int[]{30, 50, 80, 100};
		t[69] = new int[]{30, 60, 70, 100};
		t[70] = new int[]{70, 90, 92, 100};
		t[71] = new int[]{40, 50, 75, 100};
		t[72] = new int[]{40, 75, 80, 100};
		t[73] = new int[]{70, 75, 80, 100};
		t[74] = new int[]{50, 80, 90, 100};
		t[75] = new int[]{40, 50, 90, 100};
		t[76] = new int[]{70, 75, 80, 100};
		t[77] = new int[]{70, 75, 80, 100};
		t[78] = new int[]{50, 55, 80, 100};
		t[79] = new int[]{50, 55, 80, 100};
		// Levels 81 to 85 share one pattern. Its steps between values are 50, 25, 1 and 24, so its
		// second and third values sit only 1 apart.
		t[80] = new int[]{50, 75, 76, 100};
		t[81] = new int[]{50, 75, 76, 100};
		t[82] = new int[]{50, 75, 76, 100};
		t[83] = new int[]{50, 75, 76, 100};
		t[84] = new int[]{50, 75, 76, 100};
		// The row itself is returned, not a copy, but it belongs to a table built on this call. A
		// caller that changes it does not alter what later calls return.
		return t[i - 1];
	}
	
	/**
	 * Only the levels listed below have zones. Any other level number, including numbers
	 * outside 1 to 85, gives an empty list, not null. The list keeps the order of the add calls,
	 * and every entry here has 0 as its third argument. Among levels 1 to 80, every listed level
	 * except 11 and 51 is one whose units in getEnemySnakes have an eighth argument other than -1.
	 * The units of levels 11 and 51 have 99 as their seventh argument instead, and those two
	 * levels are also listed in getSpawnPoints.
	 */
	public ArrayList getZones(int levelNumber)
	{
		// A new list is made on every call and each zone is a new object, so callers may change
		// the result without affecting later calls.
		ArrayList zones = new ArrayList();
		switch(levelNumber)
		{
			// Level 5 adds two zones in written order: index 0 is at 500, 300 and index 1 at 300,
			// 1250.
			case 5:
			zones.add(new TileSpriteZ(500,300,0));
			zones.add(new TileSpriteZ(300,1250,0));
			break;
			case 9:
			zones.add(new TileSpriteZ(520,300,0));
			zones.add(new TileSpriteZ(320,710,0));
			zones.add(new TileSpriteZ(540,1050,0));
			break;
			case 11:
			zones.add(new TileSpriteZ(740,1255,0));
			break;
			case 12:
			zones.add(new TileSpriteZ(360,330,0));
			zones.add(new TileSpriteZ(770,370,0));
			zones.add(new TileSpriteZ(370,760,0));
			zones.add(new TileSpriteZ(610,640,0));
			zones.add(new TileSpriteZ(820,870,0));
			break;
			case 15:
			zones.add(new TileSpriteZ(460,470,0));
			zones.add(new TileSpriteZ(460,330,0));
			zones.add(new TileSpriteZ(1030,330,0));
			zones.add(new TileSpriteZ(1030,490,0));
			break;
			case 19:
			zones.add(new TileSpriteZ(1240,710,0));
			zones.add(new TileSpriteZ(500,480,0));
			zones.add(new TileSpriteZ(370,920,0));
			break;
			case 22:
			zones.add(new TileSpriteZ(268,290,0));
			zones.add(new TileSpriteZ(692,269,0));
			zones.add(new TileSpriteZ(283,581,0));
			zones.add(new TileSpriteZ(740,590,0));
			zones.add(new TileSpriteZ(270,930,0));
			zones.add(new TileSpriteZ(740,940,0));
			break;
			case 26:
			zones.add(new TileSpriteZ(200,650,0));
			zones.add(new TileSpriteZ(685,375,0));
			zones.add(new TileSpriteZ(640,730,0));
			break;
			case 31:
			zones.add(new TileSpriteZ(350,285,0));
			zones.add(new TileSpriteZ(840,275,0));
			zones.add(new TileSpriteZ(350,1090,0));
			zones.add(new TileSpriteZ(840,1100,0));
			zones.add(new TileSpriteZ(600,680,0));
			break;
			case 34:
			zones.add(new TileSpriteZ(420,280,0));
			zones.add(new TileSpriteZ(1050,340,0));
			zones.add(new TileSpriteZ(380,810,0));
			break;
			case 38:
			zones.add(new TileSpriteZ(400,410,0));
			zones.add(new TileSpriteZ(970,410,0));
			zones.add(new TileSpriteZ(395,1000,0));
			zones.add(new TileSpriteZ(990,1000,0));
			break;
			// From here on the listed levels are the earlier ones plus 40, each with the same
			// number of zones but different coordinates. Example: level 5 and level 45 both have
			// two zones, and level 22 and level 62 both have six.
			case 45:
			zones.add(new TileSpriteZ(268,1168,0));
			zones.add(new TileSpriteZ(468,218,0));
			break;
			case 49:
			zones.add(new TileSpriteZ(348,1068,0));
			zones.add(new TileSpriteZ(548,658,0));
			zones.add(new TileSpriteZ(328,318,0));
			break;
			case 51:
			zones.add(new TileSpriteZ(828,313,0));
			break;
			case 52:
			zones.add(new TileSpriteZ(808,838,0));
			zones.add(new TileSpriteZ(398,798,0));
			zones.add(new TileSpriteZ(798,408,0));
			zones.add(new TileSpriteZ(558,528,0));
			zones.add(new TileSpriteZ(348,298,0));
			break;
			case 55:
			zones.add(new TileSpriteZ(1008,398,0));
			zones.add(new TileSpriteZ(1008,538,0));
			zones.add(new TileSpriteZ(438,538,0));
			zones.add(new TileSpriteZ(438,378,0));
			break;
			case 59:
			zones.add(new TileSpriteZ(328,458,0));
			zones.add(new TileSpriteZ(1068,688,0));
			zones.add(new TileSpriteZ(1198,248,0));
			break;
			case 62:
			zones.add(new TileSpriteZ(700,978,0));
			zones.add(new TileSpriteZ(276,999,0));
			zones.add(new TileSpriteZ(685,687,0));
			zones.add(new TileSpriteZ(228,678,0));
			zones.add(new TileSpriteZ(698,338,0));
			zones.add(new TileSpriteZ(228,328,0));
			break;
			case 66:
			zones.add(new TileSpriteZ(768,318,0));
			zones.add(new TileSpriteZ(283,593,0));
			zones.add(new TileSpriteZ(328,238,0));
			break;
			case 71:
			zones.add(new TileSpriteZ(818,1083,0));
			zones.add(new TileSpriteZ(328,1093,0));
			zones.add(new TileSpriteZ(818,278,0));
			zones.add(new TileSpriteZ(328,268,0));
			zones.add(new TileSpriteZ(568,688,0));
			break;
			case 74:
			zones.add(new TileSpriteZ(1048,888,0));
			zones.add(new TileSpriteZ(418,828,0));
			zones.add(new TileSpriteZ(1088,358,0));
			break;
			case 78:
			zones.add(new TileSpriteZ(968,958,0));
			zones.add(new TileSpriteZ(398,958,0));
			zones.add(new TileSpriteZ(973,368,0));
			zones.add(new TileSpriteZ(378,368,0));
			break;
		}
		// Every case ends with break, so a listed level returns only its own zones.
		return zones;
	}
	
	
	/**
	 * Only the levels listed below have spawn points; any other level number gives an empty list.
	 * Among levels 1 to 80, the listed levels are exactly those whose units in getEnemySnakes have a
	 * seventh argument other than -1. The third argument here runs from 0 up to one less than that
	 * level's unit count. Example: level 3 has two units and groups 0 and 1, and level 8 has three
	 * units and groups 0, 1 and 2.
	 */
	public ArrayList getSpawnPoints(int levelNumber)
	{
		// A new list is made on every call. Entries are added group by group in ascending group
		// order, so all of one group's points sit together in the list.
		ArrayList spawnpoints = new ArrayList();
		switch(levelNumber)
		{
			// Group 0 has five points, and group 1 reuses the last four of them. Each reused point
			// is a separate TileSpriteP object with equal coordinates, not a shared reference.
			case 3:
			spawnpoints.add(new TileSpriteP(563,980,0));
			spawnpoints.add(new TileSpriteP(303,540,0));
			spawnpoints.add(new TileSpriteP(420,1096,0));
			spawnpoints.add(new TileSpriteP(905,1225,0));
			spawnpoints.add(new TileSpriteP(1351,1351,0));
			
			spawnpoints.add(new TileSpriteP(303,540,1));
			spawnpoints.add(new TileSpriteP(420,1096,1));
			spawnpoints.add(new TileSpriteP(905,1225,1));
			spawnpoints.add(new TileSpriteP(1351,1351,1));
			break;
			case 8:
			// Some coordinates appear in more than one group. Here 820, 730 ends all three groups,
			// so one location can serve every group while each group keeps its own object.
			spawnpoints.add(new TileSpriteP(400,380,0));
			spawnpoints.add(new TileSpriteP(700,880,0));
			spawnpoints.add(new TileSpriteP(820,730,0));
			
			spawnpoints.add(new TileSpriteP(480,1370,1));
			spawnpoints.add(new TileSpriteP(460,1130,1));
			spawnpoints.add(new TileSpriteP(1000,1340,1));
			spawnpoints.add(new TileSpriteP(1210,750,1));
			spawnpoints.add(new TileSpriteP(740,1025,1));
			spawnpoints.add(new TileSpriteP(600,520,1));
			spawnpoints.add(new TileSpriteP(820,730,1));
			
			spawnpoints.add(new TileSpriteP(1170,550,2));
			spawnpoints.add(new TileSpriteP(1210,750,2));
			spawnpoints.add(new TileSpriteP(740,1025,2));
			spawnpoints.add(new TileSpriteP(600,520,2));
			spawnpoints.add(new TileSpriteP(820,730,2));
			break;
			case 11:
			spawnpoints.add(new TileSpriteP(312,303,0));
			spawnpoints.add(new TileSpriteP(347,743,0));
			spawnpoints.add(new TileSpriteP(635,1387,0));
			spawnpoints.add(new TileSpriteP(1106,785,0));
			spawnpoints.add(new TileSpriteP(638,650,0));
			spawnpoints.add(new TileSpriteP(790,1012,0));
			spawnpoints.add(new TileSpriteP(730,870,0));
			
			spawnpoints.add(new TileSpriteP(312,303,1));
			spawnpoints.add(new TileSpriteP(347,743,1));
			spawnpoints.add(new TileSpriteP(635,1387,1));
			spawnpoints.add(new TileSpriteP(1106,785,1));
			spawnpoints.add(new TileSpriteP(638,650,1));
			spawnpoints.add(new TileSpriteP(790,1012,1));
			spawnpoints.add(new TileSpriteP(730,870,1));
			
			spawnpoints.add(new TileSpriteP(312,303,2));
			spawnpoints.add(new TileSpriteP(347,743,2));
			spawnpoints.add(new TileSpriteP(635,1387,2));
			spawnpoints.add(new TileSpriteP(1106,785,2));
			spawnpoints.add(new TileSpriteP(638,650,2));
			spawnpoints.add(new TileSpriteP(790,1012,2));
			spawnpoints.add(new TileSpriteP(730,870,2));
			break;
			case 16:
			spawnpoints.add(new TileSpriteP(1370,1060,0));
			spawnpoints.add(new TileSpriteP(860,1290,0));
			spawnpoints.add(new TileSpriteP(780,890,0));
			
			spawnpoints.add(new TileSpriteP(1160,1040,1));
			spawnpoints.add(new TileSpriteP(860,1290,1));
			spawnpoints.add(new TileSpriteP(780,890,1));
			
			spawnpoints.add(new TileSpriteP(530,490,2));
			spawnpoints.add(new TileSpriteP(360,1040,2));
			spawnpoints.add(new TileSpriteP(590,1370,2));
			spawnpoints.add(new TileSpriteP(860,1290,2));
			spawnpoints.add(new TileSpriteP(780,890,2));
			break;
			case 20:
			spawnpoints.add(new TileSpriteP(200,770,0));
			spawnpoints.add(new TileSpriteP(430,1400,0));
			spawnpoints.add(new TileSpriteP(490,200,0));
				
			spawnpoints.add(new TileSpriteP(200,770,1));
			spawnpoints.add(new TileSpriteP(430,1400,1));
			spawnpoints.add(new TileSpriteP(490,200,1));
			
			spawnpoints.add(new TileSpriteP(800,780,2));
			spawnpoints.add(new TileSpriteP(550,1400,2));
			spawnpoints.add(new TileSpriteP(490,200,2));
			break;
			case 28:
			spawnpoints.add(new TileSpriteP(1150,1190,0));
			spawnpoints.add(new TileSpriteP(590,1140,0));
			spawnpoints.add(new TileSpriteP(870,1000,0));
			spawnpoints.add(new TileSpriteP(1110,970,0));
			spawnpoints.add(new TileSpriteP(1010,750,0));
			spawnpoints.add(new TileSpriteP(775,665,0));
			spawnpoints.add(new TileSpriteP(800,815,0));
			
			spawnpoints.add(new TileSpriteP(380,555,1));
			spawnpoints.add(new TileSpriteP(680,440,1));
			spawnpoints.add(new TileSpriteP(1175,550,1));
			spawnpoints.add(new TileSpriteP(1130,1150,1));
			spawnpoints.add(new TileSpriteP(590,1140,1));
			spawnpoints.add(new TileSpriteP(870,1000,1));
			spawnpoints.add(new TileSpriteP(1110,970,1));
			spawnpoints.add(new TileSpriteP(1010,750,1));
			spawnpoints.add(new TileSpriteP(775,665,1));
			spawnpoints.add(new TileSpriteP(800,815,1));
			
			spawnpoints.add(new TileSpriteP(1150,1190,2));
			spawnpoints.add(new TileSpriteP(590,1140,2));
			spawnpoints.add(new TileSpriteP(870,1000,2));
			spawnpoints.add(new TileSpriteP(1110,970,2));
			spawnpoints.add(new TileSpriteP(1010,750,2));
			spawnpoints.add(new TileSpriteP(775,665,2));
			spawnpoints.add(new TileSpriteP(800,815,2));
			break;
			case 33:
			spawnpoints.add(new TileSpriteP(1025,1160,0));
			spawnpoints.add(new TileSpriteP(880,625,0));
			spawnpoints.add(new TileSpriteP(1325,580,0));
			spawnpoints.add(new TileSpriteP(1135,1030,0));
			spawnpoints.add(new TileSpriteP(570,280,0));
			spawnpoints.add(new TileSpriteP(1065,430,0));
			spawnpoints.add(new TileSpriteP(1260,200,0));
				
			spawnpoints.add(new TileSpriteP(435,1185,1));
			spawnpoints.add(new TileSpriteP(430,540,1));
			spawnpoints.add(new TileSpriteP(760,1170,1));
			spawnpoints.add(new TileSpriteP(1290,1200,1));
			spawnpoints.add(new TileSpriteP(570,280,1));
			spawnpoints.add(new TileSpriteP(1065,430,1));
			spawnpoints.add(new TileSpriteP(1260,200,1));
			
			spawnpoints.add(new TileSpriteP(435,1185,2));
			spawnpoints.add(new TileSpriteP(430,540,2));
			spawnpoints.add(new TileSpriteP(760,1170,2));
			spawnpoints.add(new TileSpriteP(1290,1200,2));
			spawnpoints.add(new TileSpriteP(570,280,2));
			spawnpoints.add(new TileSpriteP(1065,430,2));
			spawnpoints.add(new TileSpriteP(1260,200,2));
			break;
			case 36:
			spawnpoints.add(new TileSpriteP(370,450,0));
			spawnpoints.add(new TileSpriteP(255,600,0));
			spawnpoints.add(new TileSpriteP(255,1200,0));
			spawnpoints.add(new TileSpriteP(455,1120,0));
			spawnpoints.add(new TileSpriteP(575,1225,0));
			spawnpoints.add(new TileSpriteP(730,1130,0));
			spawnpoints.add(new TileSpriteP(870,1370,0));
			spawnpoints.add(new TileSpriteP(1050,1360,0));
			
			spawnpoints.add(new TileSpriteP(825,385,1));
			spawnpoints.add(new TileSpriteP(950,630,1));
			spawnpoints.add(new TileSpriteP(730,745,1));
			spawnpoints.add(new TileSpriteP(685,980,1));
			spawnpoints.add(new TileSpriteP(210,980,1));
			spawnpoints.add(new TileSpriteP(255,1200,1));
			spawnpoints.add(new TileSpriteP(455,1120,1));
			spawnpoints.add(new TileSpriteP(575,1225,1));
			spawnpoints.add(new TileSpriteP(730,1130,1));
			spawnpoints.add(new TileSpriteP(870,1370,1));
			spawnpoints.add(new TileSpriteP(1050,1360,1));

			spawnpoints.add(new TileSpriteP(1300,400,2));
			spawnpoints.add(new TileSpriteP(950,630,2));
			spawnpoints.add(new TileSpriteP(730,745,2));
			spawnpoints.add(new TileSpriteP(685,980,2));
			spawnpoints.add(new TileSpriteP(210,980,2));
			spawnpoints.add(new TileSpriteP(255,1200,2));
			spawnpoints.add(new TileSpriteP(455,1120,2));
			spawnpoints.add(new TileSpriteP(575,1225,2));
			spawnpoints.add(new TileSpriteP(730,1130,2));
			spawnpoints.add(new TileSpriteP(870,1370,2));
			spawnpoints.add(new TileSpriteP(1050,1360,2));
			break;
			case 40:
			// One location serves all three groups, and each group has exactly one point. Level 80
			// follows the same layout at 768, 773.
			spawnpoints.add(new TileSpriteP(800,795,0));
			spawnpoints.add(new TileSpriteP(800,795,1));
			spawnpoints.add(new TileSpriteP(800,795,2));
			break;
			// Level 43 keeps level 3's group sizes of five and four, with group 1 again reusing
			// the last four points of group 0 but at new coordinates.
			case 43:
			spawnpoints.add(new TileSpriteP(1037,620,0));
			spawnpoints.add(new TileSpriteP(1297,1060,0));
			spawnpoints.add(new TileSpriteP(1180,504,0));
			spawnpoints.add(new TileSpriteP(695,375,0));
			spawnpoints.add(new TileSpriteP(249,249,0));
			
			spawnpoints.add(new TileSpriteP(1297,1060,1));
			spawnpoints.add(new TileSpriteP(1180,504,1));
			spawnpoints.add(new TileSpriteP(695,375,1));
			spawnpoints.add(new TileSpriteP(249,249,1));
			break;
			case 48:
			spawnpoints.add(new TileSpriteP(1168,1188,0));
			spawnpoints.add(new TileSpriteP(868,688,0));
			spawnpoints.add(new TileSpriteP(748,838,0));
			
			spawnpoints.add(new TileSpriteP(1088,198,1));
			spawnpoints.add(new TileSpriteP(1108,438,1));
			spawnpoints.add(new TileSpriteP(568,228,1));
			spawnpoints.add(new TileSpriteP(358,818,1));
			spawnpoints.add(new TileSpriteP(828,543,1));
			spawnpoints.add(new TileSpriteP(968,1048,1));
			spawnpoints.add(new TileSpriteP(748,838,1));
			
			spawnpoints.add(new TileSpriteP(398,1018,2));
			spawnpoints.add(new TileSpriteP(358,818,2));
			spawnpoints.add(new TileSpriteP(828,543,2));
			spawnpoints.add(new TileSpriteP(968,1048,2));
			spawnpoints.add(new TileSpriteP(748,838,2));
			break;
			case 51:
			spawnpoints.add(new TileSpriteP(1256,1268,0));
			spawnpoints.add(new TileSpriteP(1221,825,0));
			spawnpoints.add(new TileSpriteP(933,181,0));
			spawnpoints.add(new TileSpriteP(462,783,0));
			spawnpoints.add(new TileSpriteP(930,918,0));
			spawnpoints.add(new TileSpriteP(778,556,0));
			spawnpoints.add(new TileSpriteP(838,698,0));
			
			spawnpoints.add(new TileSpriteP(1256,1268,1));
			spawnpoints.add(new TileSpriteP(1221,825,1));
			spawnpoints.add(new TileSpriteP(933,181,1));
			spawnpoints.add(new TileSpriteP(462,783,1));
			spawnpoints.add(new TileSpriteP(930,918,1));
			spawnpoints.add(new TileSpriteP(778,556,1));
			spawnpoints.add(new TileSpriteP(838,698,1));
			
			spawnpoints.add(new TileSpriteP(1256,1268,2));
			spawnpoints.add(new TileSpriteP(1221,825,2));
			spawnpoints.add(new TileSpriteP(933,181,2));
			spawnpoints.add(new TileSpriteP(462,783,2));
			spawnpoints.add(new TileSpriteP(930,918,2));
			spawnpoints.add(new TileSpriteP(778,556,2));
			spawnpoints.add(new TileSpriteP(838,698,2));
			break;
			case 56:
			spawnpoints.add(new TileSpriteP(198,508,0));
			spawnpoints.add(new TileSpriteP(708,278,0));
			spawnpoints.add(new TileSpriteP(788,678,0));
			
			spawnpoints.add(new TileSpriteP(408,528,1));
			spawnpoints.add(new TileSpriteP(708,278,1));
			spawnpoints.add(new TileSpriteP(788,678,1));
			
			spawnpoints.add(new TileSpriteP(1038,1078,2));
			spawnpoints.add(new TileSpriteP(1208,528,2));
			spawnpoints.add(new TileSpriteP(978,198,2));
			spawnpoints.add(new TileSpriteP(708,278,2));
			spawnpoints.add(new TileSpriteP(788,678,2));
			break;
			case 60:
			spawnpoints.add(new TileSpriteP(768,798,0));
			spawnpoints.add(new TileSpriteP(538,168,0));
			spawnpoints.add(new TileSpriteP(478,1368,0));
			
			spawnpoints.add(new TileSpriteP(768,798,1));
			spawnpoints.add(new TileSpriteP(538,168,1));
			spawnpoints.add(new TileSpriteP(478,1368,1));
			
			spawnpoints.add(new TileSpriteP(168,788,2));
			spawnpoints.add(new TileSpriteP(418,168,2));
			spawnpoints.add(new TileSpriteP(478,1368,2));
			break;
			case 68:
			spawnpoints.add(new TileSpriteP(418,378,0));
			spawnpoints.add(new TileSpriteP(978,428,0));
			spawnpoints.add(new TileSpriteP(698,568,0));
			spawnpoints.add(new TileSpriteP(458,598,0));
			spawnpoints.add(new TileSpriteP(558,818,0));
			spawnpoints.add(new TileSpriteP(793,903,0));
			spawnpoints.add(new TileSpriteP(768,753,0));
			
			spawnpoints.add(new TileSpriteP(1188,1013,1));
			spawnpoints.add(new TileSpriteP(888,1128,1));
			spawnpoints.add(new TileSpriteP(393,1018,1));
			spawnpoints.add(new TileSpriteP(438,418,1));
			spawnpoints.add(new TileSpriteP(978,428,1));
			spawnpoints.add(new TileSpriteP(698,568,1));
			spawnpoints.add(new TileSpriteP(458,598,1));
			spawnpoints.add(new TileSpriteP(558,818,1));
			spawnpoints.add(new TileSpriteP(793,903,1));
			spawnpoints.add(new TileSpriteP(768,753,1));
			
			spawnpoints.add(new TileSpriteP(418,378,2));
			spawnpoints.add(new TileSpriteP(978,428,2));
			spawnpoints.add(new TileSpriteP(698,568,2));
			spawnpoints.add(new TileSpriteP(458,598,2));
			spawnpoints.add(new TileSpriteP(558,818,2));
			spawnpoints.add(new TileSpriteP(793,903,2));
			spawnpoints.add(new TileSpriteP(768,753,2));
			break;
			case 73:
			spawnpoints.add(new TileSpriteP(543,408,0));
			spawnpoints.add(new TileSpriteP(688,943,0));
			spawnpoints.add(new TileSpriteP(243,988,0));
			spawnpoints.add(new TileSpriteP(433,538,0));
			spawnpoints.add(new TileSpriteP(998,1288,0));
			spawnpoints.add(new TileSpriteP(503,1138,0));
			spawnpoints.add(new TileSpriteP(308,1368,0));
			
			spawnpoints.add(new TileSpriteP(1133,383,1));
			spawnpoints.add(new TileSpriteP(1138,1028,1));
			spawnpoints.add(new TileSpriteP(808,398,1));
			spawnpoints.add(new TileSpriteP(278,368,1));
			spawnpoints.add(new TileSpriteP(998,1288,1));
			spawnpoints.add(new TileSpriteP(503,1138,1));
			spawnpoints.add(new TileSpriteP(308,1368,1));
			
			spawnpoints.add(new TileSpriteP(1133,383,2));
			spawnpoints.add(new TileSpriteP(1138,1028,2));
			spawnpoints.add(new TileSpriteP(808,398,2));
			spawnpoints.add(new TileSpriteP(278,368,2));
			spawnpoints.add(new TileSpriteP(998,1288,2));
			spawnpoints.add(new TileSpriteP(503,1138,2));
			spawnpoints.add(new TileSpriteP(308,1368,2));
			break;
			case 76:
			spawnpoints.add(new TileSpriteP(1198,1118,0));
			spawnpoints.add(new TileSpriteP(1313,968,0));
			spawnpoints.add(new TileSpriteP(1313,368,0));
			spawnpoints.add(new TileSpriteP(1113,448,0));
			spawnpoints.add(new TileSpriteP(993,343,0));
			spawnpoints.add(new TileSpriteP(838,438,0));
			spawnpoints.add(new TileSpriteP(698,198,0));
			spawnpoints.add(new TileSpriteP(518,208,0));
			
			// Level 76's group 1 is split by a blank line into four points and then seven, giving
			// eleven, the same size as level 36's group 1. The split has no effect on the list,
			// which stays in add order.
			spawnpoints.add(new TileSpriteP(743,1183,1));
			spawnpoints.add(new TileSpriteP(618,938,1));
			spawnpoints.add(new TileSpriteP(838,823,1));
			spawnpoints.add(new TileSpriteP(883,588,1));
			
			spawnpoints.add(new TileSpriteP(1358,588,1));
			spawnpoints.add(new TileSpriteP(1313,368,1));
			spawnpoints.add(new TileSpriteP(1113,448,1));
			spawnpoints.add(new TileSpriteP(993,343,1));
			spawnpoints.add(new TileSpriteP(838,438,1));
			spawnpoints.add(new TileSpriteP(698,198,1));
			spawnpoints.add(new TileSpriteP(518,208,1));
			
			spawnpoints.add(new TileSpriteP(268,1168,2));
			spawnpoints.add(new TileSpriteP(618,938,2));
			spawnpoints.add(new TileSpriteP(838,823,2));
			spawnpoints.add(new TileSpriteP(883,588,2));
			
			spawnpoints.add(new TileSpriteP(1358,588,2));
			spawnpoints.add(new TileSpriteP(1313,368,2));
			spawnpoints.add(new TileSpriteP(1113,448,2));
			spawnpoints.add(new TileSpriteP(993,343,2));
			spawnpoints.add(new TileSpriteP(838,438,2));
			spawnpoints.add(new TileSpriteP(698,198,2));
			spawnpoints.add(new TileSpriteP(518,208,2));
			break;
			case 80:
			spawnpoints.add(new TileSpriteP(768,773,0));
			spawnpoints.add(new TileSpriteP(768,773,1));
			spawnpoints.add(new TileSpriteP(768,773,2));
			break;
		}
		// Every case ends with break, so a listed level returns only its own points. A level with
		// no case, including 81 to 85, returns an empty list.
		return spawnpoints;
	}
}
