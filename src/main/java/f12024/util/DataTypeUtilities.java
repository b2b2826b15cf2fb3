package f12024.util;

import java.math.BigInteger;

/**
 * Reads the wire's unsigned integers into wider Java types, since Java's byte, short, int and
 * long are signed. Signed values and floats are returned as read.
 */
public class DataTypeUtilities {

	public static short convert_uint8(byte value){
		return (short) Byte.toUnsignedInt(value);
	}

	public static int convert_uint16(short value){
		return Short.toUnsignedInt(value);
	}

	public static short convert_int16(short value){
		return value;
	}

	public static Long convert_uint32(int value){
		return Integer.toUnsignedLong(value);
	}

	public static BigInteger convert_uint64(long value){
		return new BigInteger(Long.toUnsignedString(value));
	}

	public static float convert_float(float value){
		return value;
	}

}
