/*
 * Formats durations as text. Each converter takes a duration in its own unit: minutes for short,
 * milliseconds for long, and seconds for int, double and float. It splits the duration into hours,
 * minutes, seconds and milliseconds, then prints the fields from the largest, chosen by max, down
 * to the smallest, chosen by min. When max is hours, minutes or seconds, that field keeps the
 * whole count while the fields below it wrap. Fields are zero-padded and joined by ":", with "."
 * before milliseconds. The long and delta converters strip the sign first and put it back at the
 * end.
 */
package f12024.util;

import java.util.concurrent.TimeUnit;

public class DataTimeUtilities {
	
	/**
	 * These are field codes from largest (0, hours) to smallest (3, milliseconds). The converters
	 * compare them with <= and >=, so this order matters.
	 */
	public final static int MAX_FORMAT_H = 0;
	public final static int MAX_FORMAT_M = 1;
	public final static int MAX_FORMAT_S = 2;
	public final static int MAX_FORMAT_F = 3;

	/**
	 * A field is printed when its code lies between max and min inclusive. Hours are printed only
	 * when max is exactly MAX_FORMAT_H.
	 */
	public final static int MIN_FORMAT_H = 0;
	public final static int MIN_FORMAT_M = 1;
	public final static int MIN_FORMAT_S = 2;
	public final static int MIN_FORMAT_F = 3;
	

	public static String convertShortTimeToString(short time, int max, int min){
		
		// Here time counts whole minutes, so hour is time / 60, truncated.
		long hour = TimeUnit.MINUTES.toHours(time);
		
		long minutes = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_M){
			minutes = TimeUnit.MINUTES.toMinutes(time);
		} else{
			minutes = TimeUnit.MINUTES.toMinutes(time) % 60;
		}
		
		// With whole minutes, seconds modulo 60 is always 0. Only MAX_FORMAT_S shows a nonzero
		// count: for example, 2 minutes gives 120.
		long seconds = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_S){
			seconds = TimeUnit.MINUTES.toSeconds(time);
		} else{
			seconds = TimeUnit.MINUTES.toSeconds(time) % 60;
		}
		
		// The input is whole minutes, so this difference is always zero and milliseconds print as
		// 000. For example, 135 minutes with MAX_FORMAT_H and MIN_FORMAT_F gives "02:15:00.000".
		long millisecond = TimeUnit.MINUTES.toMillis(time) - TimeUnit.SECONDS.toMillis(TimeUnit.MINUTES.toSeconds(time));
		
		String value = "";
		
		if (max == DataTimeUtilities.MAX_FORMAT_H){
			value += String.format("%02d", hour);
			if (min > DataTimeUtilities.MIN_FORMAT_H) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_M && min >= DataTimeUtilities.MIN_FORMAT_M){
			value += String.format("%02d", minutes);
			if (min > DataTimeUtilities.MIN_FORMAT_M) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_S && min >= DataTimeUtilities.MIN_FORMAT_S){
			value += String.format("%02d", seconds);
			if (min > DataTimeUtilities.MIN_FORMAT_S) value += ".";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_F && min >= DataTimeUtilities.MIN_FORMAT_F){
			value += String.format("%03d", millisecond);
		}
		
		return value;
				
	}
	
	/**
	 * This follows the same steps as the short version, with time in whole seconds, so
	 * milliseconds are always zero. For example, 3725 with MAX_FORMAT_H and MIN_FORMAT_S gives 1,
	 * 2 and 5, printed "01:02:05".
	 */
	public static String convertIntTimeToString(int time, int max, int min){
		
		long hour = TimeUnit.SECONDS.toHours(time);
		
		long minutes = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_M){
			minutes = TimeUnit.SECONDS.toMinutes(time);
		} else{
			minutes = TimeUnit.SECONDS.toMinutes(time) % 60;
		}
		
		long seconds = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_S){
			seconds = TimeUnit.SECONDS.toSeconds(time);
		} else{
			seconds = TimeUnit.SECONDS.toSeconds(time) % 60;
		}
		
		long millisecond = TimeUnit.SECONDS.toMillis(time) - TimeUnit.SECONDS.toMillis(TimeUnit.SECONDS.toSeconds(time));
		
		String value = "";
		
		if (max == DataTimeUtilities.MAX_FORMAT_H){
			value += String.format("%02d", hour);
			if (min > DataTimeUtilities.MIN_FORMAT_H) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_M && min >= DataTimeUtilities.MIN_FORMAT_M){
			value += String.format("%02d", minutes);
			if (min > DataTimeUtilities.MIN_FORMAT_M) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_S && min >= DataTimeUtilities.MIN_FORMAT_S){
			value += String.format("%02d", seconds);
			if (min > DataTimeUtilities.MIN_FORMAT_S) value += ".";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_F && min >= DataTimeUtilities.MIN_FORMAT_F){
			value += String.format("%03d", millisecond);
		}
		
		return value;
				
	}
	
	public static String convertLongTimeToString(long time, int max, int min){
		
		// The sign is stripped so that every division and modulo below works on a non-negative
		// value. It returns as a leading "-" at the end.
		boolean neg = false;
		if (time < 0){
			neg = true;
			time *= -1;
		}

		long hour = TimeUnit.MILLISECONDS.toHours(time);
		
		long minutes = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_M){
			minutes = TimeUnit.MILLISECONDS.toMinutes(time);
		} else{
			minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60;
		}
		
		long seconds = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_S){
			seconds = TimeUnit.MILLISECONDS.toSeconds(time);
		} else{
			seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60;
		}
		
		// This is the remainder below a whole second. For example, 3723004 ms gives hour 1,
		// minutes 62 % 60 = 2, seconds 3723 % 60 = 3 and 4 ms, so MAX_FORMAT_H with MIN_FORMAT_F
		// prints "01:02:03.004".
		long millisecond = time - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(time));
		
		String value = "";
		
		if (max == DataTimeUtilities.MAX_FORMAT_H){
			value += String.format("%02d", hour);
			if (min > DataTimeUtilities.MIN_FORMAT_H) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_M && min >= DataTimeUtilities.MIN_FORMAT_M){
			value += String.format("%02d", minutes);
			if (min > DataTimeUtilities.MIN_FORMAT_M) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_S && min >= DataTimeUtilities.MIN_FORMAT_S){
			value += String.format("%02d", seconds);
			if (min > DataTimeUtilities.MIN_FORMAT_S) value += ".";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_F && min >= DataTimeUtilities.MIN_FORMAT_F){
			value += String.format("%03d", millisecond);
		}
		
		if (neg) return "-" + value;
		return value;
				
	}
	
	public static String convertDoubleTimeToString(double time, int max, int min){
		// Here time is in seconds. It is cast to int before dividing, so hours come from integer
		// division and the fraction is dropped.
		int h = (int)time / 60 / 60;
		int m = 0;
		// For MAX_FORMAT_M, hours are zeroed first, so minutes keep the full count instead of the
		// remainder after hours.
		if (max == DataTimeUtilities.MAX_FORMAT_M){
			h = 0;
			m = (int) (time - h * 60 * 60) / 60;
		} else{
			m = (int) (time - h * 60 * 60) / 60;
		}
		int s = 0;
		// For MAX_FORMAT_S, both larger fields are zeroed, so s becomes the whole number of
		// seconds.
		if (max == DataTimeUtilities.MAX_FORMAT_S){
			h = 0;
			m = 0;
			s = (int) (time - h * 60 * 60 - m * 60);
		} else{
			s = (int) (time - h * 60 * 60- m * 60);
		}
		// The fraction is truncated to milliseconds, not rounded. For example, 3725.5 with
		// MAX_FORMAT_H and MIN_FORMAT_F gives h 1, m 2, s 5 and f 500, printed "01:02:05.500".
		int f = (int) (time * 1000 % 1000);
		
		String value = "";
		
		if (max == DataTimeUtilities.MAX_FORMAT_H){
			value += String.format("%02d", h);
			if (min > DataTimeUtilities.MIN_FORMAT_H) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_M && min >= DataTimeUtilities.MIN_FORMAT_M){
			value += String.format("%02d", m);
			if (min > DataTimeUtilities.MIN_FORMAT_M) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_S && min >= DataTimeUtilities.MIN_FORMAT_S){
			value += String.format("%02d", s);
			if (min > DataTimeUtilities.MIN_FORMAT_S) value += ".";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_F && min >= DataTimeUtilities.MIN_FORMAT_F){
			value += String.format("%03d", f);
		}
		
		return value;
				
	}
	
	public static String convertFloatTimeToString(float time, int max, int min){
		// This follows the same steps as the double version, in float arithmetic.
		int h = (int)time / 60 / 60;
		int m = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_M){
			h = 0;
			m = (int) (time - h * 60 * 60) / 60;
		} else{
			m = (int) (time - h * 60 * 60) / 60;
		}
		int s = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_S){
			h = 0;
			m = 0;
			s = (int) (time - h * 60 * 60 - m * 60);
		} else{
			s = (int) (time - h * 60 * 60- m * 60);
		}
		int f = (int) (time * 1000 % 1000);
		
		String value = "";
		
		if (max == DataTimeUtilities.MAX_FORMAT_H){
			value += String.format("%02d", h);
			if (min > DataTimeUtilities.MIN_FORMAT_H) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_M && min >= DataTimeUtilities.MIN_FORMAT_M){
			value += String.format("%02d", m);
			if (min > DataTimeUtilities.MIN_FORMAT_M) value += ":";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_S && min >= DataTimeUtilities.MIN_FORMAT_S){
			value += String.format("%02d", s);
			if (min > DataTimeUtilities.MIN_FORMAT_S) value += ".";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_F && min >= DataTimeUtilities.MIN_FORMAT_F){
			value += String.format("%03d", f);
		}
		
		return value;
				
	}
	

	/**
	 * A signed delta that always starts with "+" or "-", so zero gives "+0.000". Hours are left out
	 * when they are zero, and minutes when they and the hours are zero. Leading zeros are added
	 * only when a larger field is printed. For example, 1.25 gives "+1.250" and -75.5 gives
	 * "-1:15.500".
	 */
	public static String convertFloatDeltaTimeToString(float time, int max, int min){
		
		// The fields below are built from the magnitude. The sign comes back as "-" at the end,
		// and a non-negative input gets "+".
		boolean neg = false;
		if (time < 0){
			neg = true;
			time *= -1;
		}

		int h = (int)time / 60 / 60;
		int m = 0;
		if (max == DataTimeUtilities.MAX_FORMAT_M){
			h = 0;
			m = (int) (time - h * 60 * 60) / 60;
		} else{
			m = (int) (time - h * 60 * 60) / 60;
		}
		int s = 0;
		// With MAX_FORMAT_S, h and m are zeroed, so s holds all the seconds: for example, 75.5
		// prints as "+75.500".
		if (max == DataTimeUtilities.MAX_FORMAT_S){
			h = 0;
			m = 0;
			s = (int) (time - h * 60 * 60 - m * 60);
		} else{
			s = (int) (time - h * 60 * 60- m * 60);
		}
		int f = (int) (time * 1000 % 1000);
		
		String value = "";
		
		if (max == DataTimeUtilities.MAX_FORMAT_H){
			if (h > 0){
				if (h > 9){
					value += String.format("%02d", h);
				} else{
					value += String.format("%01d", h);
				}
				if (min > DataTimeUtilities.MIN_FORMAT_H) value += ":";
			}
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_M && min >= DataTimeUtilities.MIN_FORMAT_M){
			// Once hours are printed, minutes and seconds get two digits. For example, 3605.25
			// with MAX_FORMAT_H and MIN_FORMAT_F gives h 1, m 0, s 5 and f 250, printed
			// "+1:00:05.250".
			if (m > 0 || h > 0){
				if (m > 9){
					value += String.format("%02d", m);					
				} else{
					if (h > 0){
						value += String.format("%02d", m);
					} else{
						value += String.format("%01d", m);
					}					
				}
				if (min > DataTimeUtilities.MIN_FORMAT_M) value += ":";
			}
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_S && min >= DataTimeUtilities.MIN_FORMAT_S){
			if (s > 9){
				value += String.format("%02d", s);					
			} else{
				// Seconds below 10 get a leading zero only when a minute or hour field was printed
				// before them.
				if (m > 0 || h > 0){
					value += String.format("%02d", s);
				} else{
					value += String.format("%01d", s);
				}					
			}
			if (min > DataTimeUtilities.MIN_FORMAT_S) value += ".";
		}
		
		if (max <= DataTimeUtilities.MAX_FORMAT_F && min >= DataTimeUtilities.MIN_FORMAT_F){
			value += String.format("%03d", f);
		}
		
		if (neg) return "-" + value;
			
		return "+" + value;
				
	}

}
