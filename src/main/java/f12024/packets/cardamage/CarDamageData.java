/*
 * Decodes one car's damage and wear record from a fixed 42-byte slice and formats it as labelled
 * text. The constructor reads the slice from its start in little-endian order: four floats, then
 * two groups of four single bytes, then eighteen single bytes. Each value is passed through a
 * DataTypeUtilities converter and stored as a float or short. The caller cuts the slice, and this
 * class keeps no offset of its own. toString prints most values with a percent sign, but four
 * fault fields get a DataValueUtilities decoding instead.
 */
package f12024.packets.cardamage;

import f12024.util.DataTypeUtilities;
import f12024.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CarDamageData {

	/**
	 * This is the layout size the constructor reads: 4 floats × 4 bytes = 16, plus 4 + 4 bytes for
	 * the tyre and brake arrays, plus 18 single bytes, so 16 + 8 + 18 = 42. The enclosing packet
	 * steps through its body by this value.
	 */
	public static int SIZE = 42;
	
	/**
	 * Holds four entries, indexed as toString labels them: 0 rear left, 1 rear right, 2 front
	 * left, 3 front right. tyresDamage and brakesDamage use the same order.
	 */
	public float[] tyresWear;			
	public short[] tyresDamage;			
	public short[] brakesDamage;			
	public short frontLeftWingDamage;		
	public short frontRightWingDamage;	
	public short rearWingDamage;			
	public short floorDamage;			
	public short diffuserDamage;			
	public short sidepodDamage;			
	public short drsFault;				
	public short ersFault;				
	public short gearBoxDamage;			
	public short engineDamage;			
	public short engineMGUHWear;			
	public short engineESWear;			
	public short engineCEWear;			
	public short engineICEWear;			
	public short engineMGUKWear;			
	public short engineTCWear;			
	public short engineBlown;				
	public short engineSeized;			

	public CarDamageData(byte[] content) {
		
		ByteBuffer bb;
		bb = ByteBuffer.wrap(content);
		// The buffer starts at offset 0 of the slice, so content must begin exactly at this car's
		// record. A slice shorter than 42 bytes makes a get throw BufferUnderflowException.
		bb.order(ByteOrder.LITTLE_ENDIAN);
		
		tyresWear = new float[4];
		tyresWear[0] = DataTypeUtilities.convert_float(bb.getFloat());
		tyresWear[1] = DataTypeUtilities.convert_float(bb.getFloat());
		tyresWear[2] = DataTypeUtilities.convert_float(bb.getFloat());
		tyresWear[3] = DataTypeUtilities.convert_float(bb.getFloat());

		
		// Each element takes one byte, filled from index 0 to 3, which follows the same wheel
		// order as the float wear array above.
		tyresDamage = new short[4];
		tyresDamage[0] = DataTypeUtilities.convert_uint8(bb.get());
		tyresDamage[1] = DataTypeUtilities.convert_uint8(bb.get());
		tyresDamage[2] = DataTypeUtilities.convert_uint8(bb.get());
		tyresDamage[3] = DataTypeUtilities.convert_uint8(bb.get());
		
		brakesDamage = new short[4];
		brakesDamage[0] = DataTypeUtilities.convert_uint8(bb.get());
		brakesDamage[1] = DataTypeUtilities.convert_uint8(bb.get());
		brakesDamage[2] = DataTypeUtilities.convert_uint8(bb.get());
		brakesDamage[3] = DataTypeUtilities.convert_uint8(bb.get());
		
		
		// These eighteen reads follow the byte order of the record, so inserting or moving one
		// read shifts every later field and leaves the total no longer equal to SIZE.
		frontLeftWingDamage = DataTypeUtilities.convert_uint8(bb.get());
		frontRightWingDamage = DataTypeUtilities.convert_uint8(bb.get());
		rearWingDamage = DataTypeUtilities.convert_uint8(bb.get());
		floorDamage = DataTypeUtilities.convert_uint8(bb.get());
		diffuserDamage = DataTypeUtilities.convert_uint8(bb.get());
		sidepodDamage = DataTypeUtilities.convert_uint8(bb.get());
		drsFault = DataTypeUtilities.convert_uint8(bb.get());
		ersFault = DataTypeUtilities.convert_uint8(bb.get());
		gearBoxDamage = DataTypeUtilities.convert_uint8(bb.get());
		engineDamage = DataTypeUtilities.convert_uint8(bb.get());
		engineMGUHWear = DataTypeUtilities.convert_uint8(bb.get());
		engineESWear = DataTypeUtilities.convert_uint8(bb.get());
		engineCEWear = DataTypeUtilities.convert_uint8(bb.get());
		engineICEWear = DataTypeUtilities.convert_uint8(bb.get());
		engineMGUKWear = DataTypeUtilities.convert_uint8(bb.get());
		engineTCWear = DataTypeUtilities.convert_uint8(bb.get());
		engineBlown = DataTypeUtilities.convert_uint8(bb.get());
		engineSeized = DataTypeUtilities.convert_uint8(bb.get());
		
		
	}

	/**
	 * drsFault, ersFault, engineBlown and engineSeized are printed with decoded text in brackets
	 * rather than a percent sign. Every other value, including each array entry, is printed
	 * followed by a percent sign.
	 */
	public String toString() {
		
		return  "tyresWear: \n"
				+ " - RL: " + tyresWear[0] + " " + "%" + "\n"
				+ " - RR: " + tyresWear[1] + " " + "%" + "\n"
				+ " - FL: " + tyresWear[2] + " " + "%" + "\n"
				+ " - FR: " + tyresWear[3] + " " + "%" + "\n"				
				+ "tyresDamage: " + "\n"
				+ " - RL: " + tyresDamage[0] + " " + "%" + "\n"
				+ " - RR: " + tyresDamage[1] + " " + "%" + "\n"
				+ " - FL: " + tyresDamage[2] + " " + "%" + "\n"
				+ " - FR: " + tyresDamage[3] + " " + "%" + "\n"				
				+ "brakesDamage: " + "\n"
				+ " - RL: " + brakesDamage[0] + " " + "%" + "\n"
				+ " - RR: " + brakesDamage[1] + " " + "%" + "\n"
				+ " - FL: " + brakesDamage[2] + " " + "%" + "\n"
				+ " - FR: " + brakesDamage[3] + " " + "%" + "\n"								
				+ "frontLeftWingDamage: " + frontLeftWingDamage + " " + "%" + "\n"
				+ "frontRightWingDamage: " + frontRightWingDamage + " " + "%" + "\n"
				+ "rearWingDamage: " + rearWingDamage + " " + "%" + "\n"
				+ "floorDamage: " + floorDamage + " " + "%" + "\n"
				+ "diffuserDamage: " + diffuserDamage + " " + "%" + "\n"
				+ "sidepodDamage: " + sidepodDamage + " " + "%" + "\n"
				+ "drsFault: " + drsFault + " (" + DataValueUtilities.decodeDRSFault(drsFault) + ")\n"
				+ "ersFault: " + ersFault + " (" + DataValueUtilities.decodeERSFault(ersFault) + ")\n"
				+ "gearBoxDamage: " + gearBoxDamage + " " + "%" + "\n"
				+ "engineDamage: " + engineDamage + " " + "%" + "\n"
				+ "engineMGUHWear: " + engineMGUHWear + " " + "%" + "\n"
				+ "engineESWear: " + engineESWear + " " + "%" + "\n"
				+ "engineCEWear: " + engineCEWear + " " + "%" + "\n"
				+ "engineICEWear: " + engineICEWear + " " + "%" + "\n"
				+ "engineMGUKWear: " + engineMGUKWear + " " + "%" + "\n"
				+ "engineTCWear: " + engineTCWear + " " + "%" + "\n"
				+ "engineBlown: " + engineBlown + "(" + DataValueUtilities.decodeEngBlownFault(engineBlown) + ")\n"
				+ "engineSeized: " + engineSeized + "(" + DataValueUtilities.decodeEngSeizedFault(engineSeized) + ")\n";

	}

}
