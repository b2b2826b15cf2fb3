/*
 * Decodes one 24-byte time trial record and renders it as labelled text. The constructor reads the
 * fields in order from a little-endian buffer: two single bytes, four 4-byte times and six
 * single-byte flags, passing each to a DataTypeUtilities converter. toString prints every raw
 * value, adding a formatted time for the four times and a DataValueUtilities decoding for the six
 * flags.
 */
package f12024.packets.timetrial;

import f12024.util.DataTimeUtilities;
import f12024.util.DataTypeUtilities;
import f12024.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TimeTrialDataSet {

	/**
	 * Must equal the bytes the constructor reads: 1 + 1 + 4 * 4 + 6 = 24. PacketTimeTrialData
	 * steps by this value between records, so a change here moves every later record.
	 */
	public static int SIZE = 24;

	public short carIdx;
	public short teamId;
	/**
	 * The times are in milliseconds and sit at offsets 2, 6, 10 and 14.
	 */
	public Long lapTimeInMS;
	public Long sector1TimeInMS;
	public Long sector2TimeInMS;
	public Long sector3TimeInMS;
	
	/**
	 * The flags sit at offsets 18 to 23, one byte each, in declaration order.
	 */
	public short tractionControl;
	public short gearboxAssist;
	public short antiLockBrakes;
	public short equalCarPerformance;
	public short customSetup;
	public short valid;
	
	public TimeTrialDataSet(byte[] content) {
		
		// The buffer reads in sequence from position 0, so the order of the reads below fixes each
		// field's offset. An array shorter than 24 bytes makes the first read past its end throw
		// BufferUnderflowException.
		ByteBuffer bb = ByteBuffer.wrap(content);
		bb.order(ByteOrder.LITTLE_ENDIAN);
		
		carIdx = DataTypeUtilities.convert_uint8(bb.get());
		teamId = DataTypeUtilities.convert_uint8(bb.get());
		lapTimeInMS = DataTypeUtilities.convert_uint32(bb.getInt());
		sector1TimeInMS = DataTypeUtilities.convert_uint32(bb.getInt());
		sector2TimeInMS = DataTypeUtilities.convert_uint32(bb.getInt());
		sector3TimeInMS = DataTypeUtilities.convert_uint32(bb.getInt());
		tractionControl = DataTypeUtilities.convert_uint8(bb.get());
		gearboxAssist = DataTypeUtilities.convert_uint8(bb.get());
		antiLockBrakes = DataTypeUtilities.convert_uint8(bb.get());
		equalCarPerformance = DataTypeUtilities.convert_uint8(bb.get());
		customSetup = DataTypeUtilities.convert_uint8(bb.get());
		valid = DataTypeUtilities.convert_uint8(bb.get());

	}
	
	
	
	
	@Override
	public String toString(){
		String ret = "";
				
		ret += "carIdx: " + carIdx + "\n";
		ret += "teamId: " + teamId + "\n";
		// Seconds is the largest field and is not wrapped at 60. For example, 83456 ms prints as
		// "83.456" and 61000 ms as "61.000".
		ret += "lapTimeInMS: " + lapTimeInMS + " (" + DataTimeUtilities.convertLongTimeToString(lapTimeInMS, DataTimeUtilities.MAX_FORMAT_S, DataTimeUtilities.MIN_FORMAT_F) + ")" + "\n";
		ret += "sector1TimeInMS: " + sector1TimeInMS + " (" + DataTimeUtilities.convertLongTimeToString(sector1TimeInMS, DataTimeUtilities.MAX_FORMAT_S, DataTimeUtilities.MIN_FORMAT_F) + ")" + "\n";
		ret += "sector2TimeInMS: " + sector2TimeInMS + " (" + DataTimeUtilities.convertLongTimeToString(sector2TimeInMS, DataTimeUtilities.MAX_FORMAT_S, DataTimeUtilities.MIN_FORMAT_F) + ")" + "\n";
		ret += "sector3TimeInMS: " + sector3TimeInMS + " (" + DataTimeUtilities.convertLongTimeToString(sector3TimeInMS, DataTimeUtilities.MAX_FORMAT_S, DataTimeUtilities.MIN_FORMAT_F) + ")" +  "\n";		
		ret += "tractionControl: " + tractionControl + " (" + DataValueUtilities.decodeTractionControl(tractionControl) + ")" + "\n";
		ret += "gearboxAssist: " + gearboxAssist + " (" + DataValueUtilities.decodeGearboxAssist(gearboxAssist) + ")" + "\n";
		ret += "antiLockBrakes: " + antiLockBrakes + " (" + DataValueUtilities.decodeAntiLockBrakes(antiLockBrakes) + ")" + "\n";
		ret += "equalCarPerformance: " + equalCarPerformance + " (" + DataValueUtilities.decodeTTPerformance(equalCarPerformance) + ")" + "\n";
		ret += "customSetup: " + customSetup + " (" + DataValueUtilities.decodeCustomSetup(customSetup) + ")" + "\n";
		ret += "valid: " + valid + " (" + DataValueUtilities.decodeTTLapValid(valid) + ")" + "\n";
		
		return ret;
	}

}
