/*
 * Parses a time trial packet from raw bytes. The header slice goes to the Packet constructor.
 * Three consecutive fixed-size blocks after it are each parsed by TimeTrialDataSet, in the order
 * player session best, personal best, rival. toString prints the three blocks under their labels.
 */
package f12024.packets.timetrial;

import f12024.packets.Packet;

import java.util.Arrays;

public class PacketTimeTrialData extends Packet{
	
	public static int LENGHT = 101;
	
	public TimeTrialDataSet playerSessionBestDataSet;
	public TimeTrialDataSet personalBestDataSet;
	public TimeTrialDataSet rivalDataSet;
	
	
	public PacketTimeTrialData(byte[] content) {
		
		super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
		lenght = LENGHT;
		// Each block starts where the previous one ended, so the three sets fill HEADER_SIZE to
		// HEADER_SIZE + 3 * 24, and copyOfRange pads with zero bytes if content is shorter.
		int from = HEADER_SIZE;
		int to = from + TimeTrialDataSet.SIZE;
		playerSessionBestDataSet = new TimeTrialDataSet(Arrays.copyOfRange(content, from, to));
		
		from += TimeTrialDataSet.SIZE;
		to = from + TimeTrialDataSet.SIZE;
		personalBestDataSet = new TimeTrialDataSet(Arrays.copyOfRange(content, from, to));

		from += TimeTrialDataSet.SIZE;
		to = from + TimeTrialDataSet.SIZE;
		rivalDataSet = new TimeTrialDataSet(Arrays.copyOfRange(content, from, to));

	}
	
	@Override
	public String toString(){
		String ret = "";
		ret += "playerSessionBestDataSet:" + "\n";
		ret += playerSessionBestDataSet.toString() + "\n";		
		ret += "personalBestDataSet:" + "\n";
		ret += personalBestDataSet.toString() + "\n";		
		ret += "rivalDataSet:" + "\n";
		ret += rivalDataSet.toString() + "\n";
		
		return ret;
	}

}
