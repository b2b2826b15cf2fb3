/*
 * Decodes one 10-byte tyre set record from a little-endian buffer and prints its raw values one
 * per line. Seven single-byte fields come first, then the two-byte lap delta, then the fitted
 * byte, each passed to a DataTypeUtilities converter.
 */
package f12024.packets.tyreset;

import f12024.util.DataTypeUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TyreSetData {
	
	/**
	 * PacketTyreSetData advances by this value between records, so it must match the 7 + 2 + 1
	 * bytes the constructor reads.
	 */
	public static int LENGHT = 10;

	public short actualTyreCompound;
	public short visualTyreCompound;
	public short wear;
	public short available;
	public short recommendedSession;
	public short lifeSpan;
	public short usableLife;
	public int lapDeltaTime;
	public short fitted;

	
	public TyreSetData(byte[] content) {
		
		// A record shorter than 10 bytes makes a read throw BufferUnderflowException.
		ByteBuffer bb = ByteBuffer.wrap(content);
		bb.order(ByteOrder.LITTLE_ENDIAN);
		
		actualTyreCompound = DataTypeUtilities.convert_uint8(bb.get());
		visualTyreCompound = DataTypeUtilities.convert_uint8(bb.get());
		wear = DataTypeUtilities.convert_uint8(bb.get());
		available = DataTypeUtilities.convert_uint8(bb.get());
		recommendedSession = DataTypeUtilities.convert_uint8(bb.get());
		lifeSpan = DataTypeUtilities.convert_uint8(bb.get());
		usableLife = DataTypeUtilities.convert_uint8(bb.get());
		// This is the only multi-byte field, at offsets 7 and 8, and the only signed one. Moving any
		// read before or after it shifts every later field.
		lapDeltaTime = DataTypeUtilities.convert_int16(bb.getShort());
		fitted = DataTypeUtilities.convert_uint8(bb.get());

	}
	
	
	
	
	@Override
	public String toString(){
		
		String ret = "";
		
		ret += "actualTyreCompound: " + actualTyreCompound + "\n";
		ret += "visualTyreCompound: " + visualTyreCompound + "\n";
		ret += "wear: " + wear + "\n";
		ret += "available: " + available + "\n";
		ret += "recommendedSession: " + recommendedSession + "\n";
		ret += "lifeSpan: " + lifeSpan + "\n";
		ret += "usableLife: " + usableLife + "\n";
		ret += "lapDeltaTime: " + lapDeltaTime + "\n";
		ret += "fitted: " + fitted + "\n";
				
		
		return ret;
		
	}

}
