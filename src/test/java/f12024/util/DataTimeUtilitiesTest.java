/*
 * Checks duration formatting with hour or minute as the largest unit and millisecond or second as
 * the smallest. Short and int inputs are read as seconds, long as milliseconds, float and double
 * as seconds with a fraction.
 */
package f12024.util;

import static f12024.util.DataTimeUtilities.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataTimeUtilitiesTest {

	@Test
	public void formatsDurations() {
		assertEquals("02:05:00.000", convertShortTimeToString((short) 125, MAX_FORMAT_H, MIN_FORMAT_F));
		assertEquals("01:02:03.000", convertIntTimeToString(3723, MAX_FORMAT_H, MIN_FORMAT_F));
		assertEquals("01:02:03.456", convertLongTimeToString(3723456, MAX_FORMAT_H, MIN_FORMAT_F));
		// With minutes largest, 3723456 ms gives 62 minutes; seconds smallest drops the .456.
		assertEquals("62:03", convertLongTimeToString(3723456, MAX_FORMAT_M, MIN_FORMAT_S));
		assertEquals("-83.456", convertLongTimeToString(-83456, MAX_FORMAT_S, MIN_FORMAT_F));
		assertEquals("01:02:03.500", convertDoubleTimeToString(3723.5, MAX_FORMAT_H, MIN_FORMAT_F));
		assertEquals("62:03", convertFloatTimeToString(3723.5f, MAX_FORMAT_M, MIN_FORMAT_S));
	}

	@Test
	public void formatsSignedDeltas() {
		// Deltas always carry a sign, even at zero, and leading zero units are dropped: -75.5 s is
		// -1:15.500.
		assertEquals("+1.250", convertFloatDeltaTimeToString(1.25f, MAX_FORMAT_H, MIN_FORMAT_F));
		assertEquals("-1:15.500", convertFloatDeltaTimeToString(-75.5f, MAX_FORMAT_H, MIN_FORMAT_F));
		assertEquals("+0.000", convertFloatDeltaTimeToString(0f, MAX_FORMAT_H, MIN_FORMAT_F));
	}

}
