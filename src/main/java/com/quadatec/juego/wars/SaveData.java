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
	 * scores holds slots 1..80 and records holds slots 81..85, as mapped by getSlot and setSlot.
	 */
	public static int scores[]=new int[80];
	public static int records[]=new int[5];
	public static int[] thresholds={0,60,120,180,240};
	public static boolean firstRun=true;
	
	/**
	 * Slot numbers are 1-based: 1..80 map to scores[0..79] and 81..85 map to records[0..4]. For
	 * example, slot 83 is records[2]. Any other value throws ArrayIndexOutOfBoundsException.
	 */
	public static int getSlot (int slot) {
		if (slot>80) {
			return records[slot-81];
		} else {
			return scores[slot-1];
		}
	}
	
	public static void setSlot (int toSave, int slot) {
		if (slot>80) {
			records[slot-81]=toSave;
		} else {
			scores[slot-1]=toSave;
		}
	}
	
	/**
	 * Returns the 0-based index of the first zero score, or 80 when none is zero. A stored zero
	 * counts as free.
	 */
	public static int firstFreeSlot () {
		int k=0;
		for (k=0;k<80;k++) {
			if (scores[k]==0) {
				return k;
			}
		}
		k=80;
		return k;
	}
	
	public static int getThreshold (int num) {
		return thresholds[num];
	}
	
	/**
	 * Sums slots topLimit..bottomLimit, both inclusive and 1-based. For example, (1,10) adds
	 * scores[0] through scores[9].
	 */
	public static int sumScores (int topLimit, int bottomLimit) {
		int totalScores=0;
		int h=topLimit;
		int k=0;
		for (k=h-1;k<bottomLimit;k++) {
			totalScores=totalScores+scores[k];
		}
		return totalScores;
	}
	
	public static int totalScore () {
		int i;
		int j=0;
		for (i=0;i<80;i++) {
			j=j+scores[i];
		}
		return j;
	}
	
	/**
	 * Only records above zero are counted.
	 */
	public static int countRecords () {
		int i;
		int j=0;
		for (i=0;i<5;i++) {
			if (records[i]>0) {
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
                  // settings, 80 scores, then 5 records. A short file yields null, which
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
                	  scores[i]=Integer.parseInt(in.readLine());
                  }
                  for (i=0;i<5;i++) {
                	  records[i]=Integer.parseInt(in.readLine());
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
        	  out.write(Integer.toString(scores[i]));
        	  out.write("\n");
          }
          for (i=0;i<5;i++) {
        	  out.write(Integer.toString(records[i]));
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
