/*
 * Decodes the header that starts each telemetry datagram and renders it as text. The constructor
 * wraps the bytes in a little-endian ByteBuffer and reads the fields in a fixed sequence, so that
 * sequence is the wire layout. Subclasses pass in only the header slice and then parse their own
 * body bytes. toString prints each value, adding a decoded form beside the two version fields and
 * the session time.
 */
package f12024.packets;

import f12024.util.DataTimeUtilities;
import f12024.util.DataTypeUtilities;
import f12024.util.DataValueUtilities;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Packet {
	
	public static int NUM_CAR_DATA = 22;
	/**
	 * This is the sum of the widths the constructor reads: 2 + 5×1 + 8 + 4 + 4 + 4 + 1 + 1 = 29
	 * bytes. Subclasses cut the header at this length and start their body at this offset.
	 */
	public static int HEADER_SIZE = 29;
	/**
	 * This stays 0 here; subclasses assign their own total packet length.
	 */
	public int lenght;
	public static int PACKET_FORMAT = 2023;
	public int packetFormat;
	public short gameYear;
	public short gameMajorVersion;
	public short gameMinorVersion;
	public short packetVersion;
	public short packetId;
	public BigInteger sessionUID;
	public float sessionTime;
	public Long frameIdentifier;
	public Long overallFrameIdentifier;
	public short playerCarIndex;
	public short secondaryPlayerCarIndex;
	
	public Packet(byte[] content) {
		
		ByteBuffer bb;
		bb = ByteBuffer.wrap(content);
		// Every multi-byte field is little-endian, and without this call the buffer's default
		// big-endian order would misread each short, int, long and float.
		bb.order(ByteOrder.LITTLE_ENDIAN);
		
		// Reads start at offset 0 and each one advances the buffer position, so reordering these
		// lines changes which bytes each field receives. Input shorter than 29 bytes makes a get
		// throw BufferUnderflowException.
		this.packetFormat = DataTypeUtilities.convert_uint16(bb.getShort());
		this.gameYear = DataTypeUtilities.convert_uint8(bb.get());
		this.gameMajorVersion = DataTypeUtilities.convert_uint8(bb.get());
		this.gameMinorVersion = DataTypeUtilities.convert_uint8(bb.get());
		this.packetVersion = DataTypeUtilities.convert_uint8(bb.get());
		this.packetId = DataTypeUtilities.convert_uint8(bb.get());
		this.sessionUID = DataTypeUtilities.convert_uint64(bb.getLong());
		this.sessionTime = bb.getFloat();
		this.frameIdentifier = DataTypeUtilities.convert_uint32(bb.getInt());
		this.overallFrameIdentifier = DataTypeUtilities.convert_uint32(bb.getInt());
		this.playerCarIndex = DataTypeUtilities.convert_uint8(bb.get());
		this.secondaryPlayerCarIndex = DataTypeUtilities.convert_uint8(bb.get());
		
	}

	public String toString() {
		
		return  "packetFormat: " + packetFormat + "\n"
				+ "gameYear: " + gameYear + "\n"
				+ "gameMajorVersion: " + gameMajorVersion + " (" + DataValueUtilities.decodeMajorVersion(gameMajorVersion, true) + ")\n"
				+ "gameMinorVersion: " + gameMinorVersion + " (" + DataValueUtilities.decodeMajorVersion(gameMinorVersion, false) + ")\n"
				+ "packetVersion: " + packetVersion + "\n"
				+ "packetId: " + packetId + "\n"
				+ "sessionUID: " + sessionUID + "\n"
				+ "sessionTime: " + sessionTime + " ("+ DataTimeUtilities.convertFloatTimeToString(sessionTime, DataTimeUtilities.MAX_FORMAT_H, DataTimeUtilities.MIN_FORMAT_S) + ")\n"
				+ "frameIdentifier: " + frameIdentifier + "\n"
				+ "overallFrameIdentifier: " + overallFrameIdentifier + "\n"
				+ "playerCarIndex: " + playerCarIndex + "\n"
				+ "secondaryPlayerCarIndex: " + secondaryPlayerCarIndex + "\n";
				
	}
	
	
}
