package com.quadatec.juego.wars;

import com.quadatec.juego.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Locale;

/**
 * Static settings and progress, stored in ".wars" as one value per line.
 */
public class SaveData {
	public static boolean sfxEnabled=true;
	public static boolean musicEnabled=true;
	public static boolean spanish=true;
	public static int snakeColour=1;
	/**
	 * stars holds slots 1..80 and specialStars holds slots 81..85, as mapped by getSlot and setSlot.
	 */
	public static int stars[]=new int[80];
	public static int specialStars[]=new int[5];
	public static int[] thresholds={0,60,120,180,240};
	public static boolean firstRun=true;
	
	/**
	 * Slot numbers are 1-based: 1..80 map to stars[0..79] and 81..85 map to specialStars[0..4]. For
	 * example, slot 83 is specialStars[2]. Any other value throws ArrayIndexOutOfBoundsException.
	 */
	public static int getSlot (int slot) {
		if (slot>80) {
			return specialStars[slot-81];
		} else {
			return stars[slot-1];
		}
	}
	
	public static void setSlot (int toSave, int slot) {
		if (slot>80) {
			specialStars[slot-81]=toSave;
		} else {
			stars[slot-1]=toSave;
		}
	}
	
	/**
	 * Returns the 0-based index of the first zero score, or 80 when none is zero. A stored zero
	 * counts as free.
	 */
	public static int firstFreeSlot () {
		int k=0;
		for (k=0;k<80;k++) {
			if (stars[k]==0) {
				return k;
			}
		}
		return 80;
	}
	
	public static int getThreshold (int num) {
		return thresholds[num];
	}
	
	/**
	 * Sums slots firstSlot..lastSlot, both inclusive and 1-based. For example, (1,10) adds
	 * stars[0] through stars[9].
	 */
	public static int sumStars (int firstSlot, int lastSlot) {
		int sum=0;
		int k=0;
		for (k=firstSlot-1;k<lastSlot;k++) {
			sum=sum+stars[k];
		}
		return sum;
	}
	
	public static int totalStars () {
		int i;
		int j=0;
		for (i=0;i<80;i++) {
			j=j+stars[i];
		}
		return j;
	}
	
	/**
	 * Only special levels with stars above zero are counted.
	 */
	public static int countSpecialLevelsWon () {
		int i;
		int j=0;
		for (i=0;i<5;i++) {
			if (specialStars[i]>0) {
				j++;
			}
		}
		return j;
	}
	
	public static void loadData (FileIO fileIO) {
		BufferedReader in = null;
		// Language comes from the locale ("es" or "eu" means Spanish), but a readable save file
		// overwrites it below.
		if (Locale.getDefault().getLanguage().compareTo("es")==0 || Locale.getDefault().getLanguage().compareTo("eu")==0) {
			spanish=true;
		} else {
			spanish=false;
		}
		  try {
                  in = new BufferedReader(new InputStreamReader(fileIO.readFile(".wars")));
                  String line = null;
                  // Lines are read by position in the same order saveData writes them: five
                  // settings, 80 stars, then 5 specialStars. A short file yields null, which
                  // parseBoolean turns into false and parseInt rejects, ending the load. Fields
                  // read before the failure keep their new values.
                  line=in.readLine();
                  sfxEnabled=Boolean.parseBoolean(line);
                  line=in.readLine();
                  musicEnabled=Boolean.parseBoolean(line);
                  line=in.readLine();
                  spanish=Boolean.parseBoolean(line);
                  line=in.readLine();
                  snakeColour=Integer.parseInt(line);
                  line=in.readLine();
                  firstRun=Boolean.parseBoolean(line);
                  int i;
                  for (i=0;i<80;i++) {
                	  stars[i]=Integer.parseInt(in.readLine());
                  }
                  for (i=0;i<5;i++) {
                	  specialStars[i]=Integer.parseInt(in.readLine());
                  }
          } catch (IOException e) {
            } catch (NumberFormatException e) {
            } finally {
                // Closed in finally so the reader is released even after a parse failure.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }		
	}
	
	public static void saveData (FileIO fileIO) {
		BufferedWriter out = null;
		try {
          // The write order must match the read order in loadData line for line.
          out = new BufferedWriter(new OutputStreamWriter(fileIO.writeFile(".wars")));
          out.write(Boolean.toString(sfxEnabled));
          out.write("\n");
          out.write(Boolean.toString(musicEnabled));
          out.write("\n");
          out.write(Boolean.toString(spanish));
          out.write("\n");
          out.write(Integer.toString(snakeColour));
          out.write("\n");
          out.write(Boolean.toString(firstRun));
          out.write("\n");
          int i;
          for (i=0;i<80;i++) {
        	  out.write(Integer.toString(stars[i]));
        	  out.write("\n");
          }
          for (i=0;i<5;i++) {
        	  out.write(Integer.toString(specialStars[i]));
        	  out.write("\n");
          }
        } catch (IOException e) {
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
	}
}
