/*
 * Parses a tyre set packet. After the header slice goes to Packet, one byte gives carIdx and
 * twenty 10-byte TyreSetData records follow in order. fittedIdx is then read from a fixed
 * position. toString appends each set after the header text, separated by dashed lines.
 */
package f12024.packets.tyreset;

import f12024.packets.Packet;
import f12024.util.DataTypeUtilities;

import java.util.ArrayList;
import java.util.Arrays;

public class PacketTyreSetData extends Packet{
	
	public static int LENGHT = 231;

	public short carIdx;
	public ArrayList<TyreSetData> tyreSetData = new ArrayList<TyreSetData>();
	public short fittedIdx;
	
	public PacketTyreSetData(byte[] content) {
		
		super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
		lenght = LENGHT;
		carIdx = DataTypeUtilities.convert_uint8(content[HEADER_SIZE]);

		int from = HEADER_SIZE + 1;
		int to = 0;
		
		TyreSetData tyreSet;
		byte[] tyre;
		for (int count = 0; count < 20; count++){
			to = from + TyreSetData.LENGHT;
			tyre = Arrays.copyOfRange(content, from, to);
			tyreSet = new TyreSetData(tyre);
			tyreSetData.add(tyreSet);
			from += TyreSetData.LENGHT;
		}
		
		// This is read from absolute index 230, the last byte of a 231-byte packet, not from the
		// loop's end offset.
		fittedIdx = DataTypeUtilities.convert_uint8(content[230]);

	}
	
	@Override
	public String toString(){
		
		String ret = super.toString();
		for (TyreSetData tyre : tyreSetData){
			ret += "\n------------\n";
			ret += tyre.toString();
		}
		
		return ret;
	}

}
