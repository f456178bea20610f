/*
 * Checks AdManager.DateDifference: calculateElapsed splits the time since a start date string into
 * its static days, hours, minutes and seconds, and getDays counts whole days since a fixed date.
 * Both are checked against the clock read in the test itself.
 */
package com.renvevo.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateDifferenceTest {

    @Test
    public void calculateElapsedSplitsTimeSinceStartDate() throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -3);
        SimpleDateFormat pattern = new SimpleDateFormat("dd/M/yyyy");
        String startDate = pattern.format(start.getTime());
        // Parsing the day-only string gives midnight three days ago, so taking away three more
        // days leaves the time since today's midnight; at 14:30 that is 52,200,000 ms.
        long sinceMidnight = System.currentTimeMillis() - pattern.parse(startDate).getTime() - 3 * 86400000L;

        AdManager.DateDifference.calculateElapsed(startDate);

        assertEquals(3, AdManager.DateDifference.days);
        long seconds = AdManager.DateDifference.hours * 3600 + AdManager.DateDifference.minutes * 60
                + AdManager.DateDifference.seconds;
        // The split fields must add back to that span within two seconds, since the clock moves
        // between the two reads.
        assertTrue(Math.abs(seconds - sinceMidnight / 1000) <= 2);
        assertTrue(AdManager.DateDifference.minutes < 60 && AdManager.DateDifference.seconds < 60);
    }

    @Test
    public void getDaysCountsFromSeventhOfDecember2015() {
        long expected = (System.currentTimeMillis() - new GregorianCalendar(2015, Calendar.DECEMBER, 7).getTimeInMillis())
                / 86400000L;
        assertEquals(expected, AdManager.DateDifference.getDays());
    }
}
