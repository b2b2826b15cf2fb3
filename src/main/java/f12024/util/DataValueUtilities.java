package f12024.util;

/**
 * Turns a field's code into the text that the toString methods print in brackets. Any code not
 * listed gives "Unknown".
 */
public class DataValueUtilities {

	/**
	 * With major true the version is printed as "X.00", with false as the minor part ".XX".
	 */
	public static String decodeMajorVersion(short value, boolean major){
		if (major) return value + ".00";
		return String.format(".%02d", value);
	}

	public static String decodeTractionControl(short value){
		switch (value){
			case 0: return "Off";
			case 1: return "Medium";
			case 2: return "Full";
			default: return "Unknown";
		}
	}

	public static String decodeGearboxAssist(short value){
		switch (value){
			case 1: return "Manual";
			case 2: return "Manual & suggested gear";
			case 3: return "Auto";
			default: return "Unknown";
		}
	}

	public static String decodeAntiLockBrakes(short value){
		return value == 0 ? "Off" : value == 1 ? "On" : "Unknown";
	}

	public static String decodeTTPerformance(short value){
		return value == 0 ? "Realistic" : value == 1 ? "Equal" : "Unknown";
	}

	public static String decodeCustomSetup(short value){
		return value == 0 ? "No" : value == 1 ? "Yes" : "Unknown";
	}

	public static String decodeTTLapValid(short value){
		return value == 0 ? "Invalid" : value == 1 ? "Valid" : "Unknown";
	}

	public static String decodeDRSFault(short value){
		return value == 0 ? "OK" : value == 1 ? "Fault" : "Unknown";
	}

	public static String decodeERSFault(short value){
		return value == 0 ? "OK" : value == 1 ? "Fault" : "Unknown";
	}

	public static String decodeEngBlownFault(short value){
		return value == 0 ? "OK" : value == 1 ? "Fault" : "Unknown";
	}

	public static String decodeEngSeizedFault(short value){
		return value == 0 ? "OK" : value == 1 ? "Fault" : "Unknown";
	}

}
