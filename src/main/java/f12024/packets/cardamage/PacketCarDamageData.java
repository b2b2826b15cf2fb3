/*
 * Parses a car damage packet. The first 29 bytes go to the Packet header and the rest into
 * consecutive 42-byte CarDamageData records, which toString prints after the header.
 */
package f12024.packets.cardamage;

import f12024.packets.Packet;

import java.util.ArrayList;
import java.util.Arrays;

public class PacketCarDamageData extends Packet {

	public static int LENGHT = 953;
	public ArrayList<CarDamageData> carDamages;
	
	public PacketCarDamageData(byte[] content) {
		super(Arrays.copyOfRange(content,0,HEADER_SIZE));
		
		this.carDamages = new ArrayList<CarDamageData>();
		
		this.lenght = LENGHT;
		int from = HEADER_SIZE;
		int to = 0;
		CarDamageData cdd;
		
		// Steps from offset 29 in 42-byte strides up to 953, giving (953 − 29) / 42 = 22 records,
		// the last covering bytes 911 to 953. copyOfRange zero-pads any range that runs past the
		// end of content.
		while(from<this.lenght) {
			to = from + CarDamageData.SIZE;
			byte[] carcontent = Arrays.copyOfRange(content,from,to);
			cdd = new CarDamageData(carcontent);
			this.carDamages.add(cdd);
			from = from + CarDamageData.SIZE; 
		}
	}
	
	public String toString() {
		
		String ret = super.toString();
		
		for(CarDamageData car : this.carDamages) {
			ret += "\n------------\n";
			ret += car.toString();
		}
		
		return ret;		
	}
	
}
