/*
 * Builds each packet from a little-endian buffer whose bytes are set at chosen offsets, then
 * checks both the decoded fields and the lines toString prints. Raw values near the top of each
 * unsigned range show that fields come back widened rather than negative. Buffer sizes match what
 * each constructor reads: the 29-byte header, then 22 car records of 42 bytes, three 24-byte
 * time-trial sets, or a car index, 20 tyre sets of 10 bytes and a fitted index.
 */
package f12024.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import f12024.packets.cardamage.PacketCarDamageData;
import f12024.packets.timetrial.PacketTimeTrialData;
import f12024.packets.tyreset.PacketTyreSetData;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

/**
 * Each packet is built from bytes laid out little-endian at the offsets its class comments give.
 */
public class PacketsTest {

	/**
	 * Zero-filled, so any field not written decodes as 0.
	 */
	private static ByteBuffer bytes(int size) {
		return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
	}

	@Test
	public void decodesHeader() {
		ByteBuffer bb = bytes(29);
		// Relative puts fill the header in order: 0x8001 as an unsigned 16-bit format reads back
		// as 32769, and byte 6 is the packet id.
		bb.putShort((short) 0x8001).put((byte) 24).put((byte) 1).put((byte) 5).put((byte) 1).put((byte) 200);
		// All-ones long and int read back as 2^64-1 and 2^32-1, and 0x80000000 as 2147483648, not
		// as negatives; session time 3723.5 s prints as 01:02:03.
		bb.putLong(-1L).putFloat(3723.5f).putInt(-1).putInt(0x80000000).put((byte) 255).put((byte) 128);

		Packet packet = new Packet(bb.array());

		assertEquals(32769, packet.packetFormat);
		assertEquals(200, packet.packetId);
		assertEquals(new BigInteger("18446744073709551615"), packet.sessionUID);
		assertEquals(Long.valueOf(4294967295L), packet.frameIdentifier);
		assertEquals(Long.valueOf(2147483648L), packet.overallFrameIdentifier);
		assertEquals(255, packet.playerCarIndex);
		assertEquals(128, packet.secondaryPlayerCarIndex);
		String text = packet.toString();
		assertTrue(text, text.contains("gameMajorVersion: 1 (1.00)\ngameMinorVersion: 5 (.05)\n"));
		assertTrue(text, text.contains("sessionTime: 3723.5 (01:02:03)\n"));
	}

	@Test
	public void decodesCarDamage() {
		ByteBuffer bb = bytes(953);
		// Absolute puts leave the position at 0, so bb.array() still holds the full buffer.
		bb.put(6, (byte) 10);
		bb.putFloat(29, 12.5f);
		// Byte 18 of car 0 follows four 4-byte wear floats, so it is tyresDamage[2], which
		// toString labels FL.
		bb.put(29 + 18, (byte) 200);
		bb.put(29 + 30, (byte) 1);
		// The last byte is car 21's final field, engineSeized: 29 + 21 * 42 + 41 = 952.
		bb.put(952, (byte) 1);

		PacketCarDamageData packet = new PacketCarDamageData(bb.array());

		assertEquals(22, packet.carDamages.size());
		assertEquals(10, packet.packetId);
		assertEquals(12.5f, packet.carDamages.get(0).tyresWear[0], 0f);
		assertEquals(200, packet.carDamages.get(0).tyresDamage[2]);
		assertEquals(1, packet.carDamages.get(21).engineSeized);
		String text = packet.toString();
		assertTrue(text, text.startsWith("packetFormat: 0\n"));
		assertTrue(text, text.contains(" - FL: 200 %\n"));
		assertTrue(text, text.contains("drsFault: 1 (Fault)\nersFault: 0 (OK)\n"));
		assertTrue(text, text.endsWith("(Fault)\n"));
	}

	@Test
	public void decodesTimeTrial() {
		ByteBuffer bb = bytes(101);
		bb.put(29, (byte) 200);
		bb.put(29 + 18, (byte) 2);
		// The personal-best set starts at 29 + 24; its lap time at offset 2 is 83456 ms, printed
		// as 83.456.
		bb.putInt(29 + 24 + 2, 83456);
		// An all-ones sector 3 time in the rival set reads back as 4294967295.
		bb.putInt(29 + 48 + 14, -1);
		bb.put(100, (byte) 1);

		PacketTimeTrialData packet = new PacketTimeTrialData(bb.array());

		assertEquals(200, packet.playerSessionBestDataSet.carIdx);
		assertEquals(Long.valueOf(83456), packet.personalBestDataSet.lapTimeInMS);
		assertEquals(Long.valueOf(4294967295L), packet.rivalDataSet.sector3TimeInMS);
		assertEquals(1, packet.rivalDataSet.valid);
		String text = packet.toString();
		assertTrue(text, text.contains("carIdx: 200\n"));
		assertTrue(text, text.contains("tractionControl: 2 (Full)\n"));
		assertTrue(text, text.contains("lapTimeInMS: 83456 (83.456)\n"));
		assertTrue(text, text.contains("antiLockBrakes: 0 (Off)\nequalCarPerformance: 0 (Realistic)\ncustomSetup: 0 (No)\nvalid: 1 (Valid)\n"));
	}

	@Test
	public void decodesTyreSets() {
		ByteBuffer bb = bytes(231);
		bb.put(29, (byte) 19);
		bb.put(30, (byte) 16);
		// Set 19 starts at 30 + 19 * 10; its lap delta at offset 7 is signed, so -250 stays
		// negative.
		bb.putShort(30 + 190 + 7, (short) -250);
		bb.put(230, (byte) 3);

		PacketTyreSetData packet = new PacketTyreSetData(bb.array());

		assertEquals(19, packet.carIdx);
		assertEquals(20, packet.tyreSetData.size());
		assertEquals(-250, packet.tyreSetData.get(19).lapDeltaTime);
		assertEquals(3, packet.fittedIdx);
		String text = packet.toString();
		assertTrue(text, text.startsWith("packetFormat: 0\n"));
		assertTrue(text, text.contains("actualTyreCompound: 16\nvisualTyreCompound: 0\n"));
		assertTrue(text, text.contains("lapDeltaTime: -250\n"));
	}

	@Test
	public void unknownCodesAndShortHeader() {
		ByteBuffer bb = bytes(101);
		bb.put(29 + 18, (byte) 7);
		String text = new PacketTimeTrialData(bb.array()).toString();
		// Code 7 is not listed for traction control, and 0 is not listed for gearbox assist, so
		// both print Unknown.
		assertTrue(text, text.contains("tractionControl: 7 (Unknown)\ngearboxAssist: 0 (Unknown)\n"));

		// One byte short of the 29-byte header makes the read underflow.
		assertThrows(BufferUnderflowException.class, () -> new Packet(new byte[28]));
	}

}
