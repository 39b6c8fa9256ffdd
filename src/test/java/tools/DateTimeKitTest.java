/*
 * Checks DateTimeKit's clock readers, its string and Calendar conversions, its year-over-year and
 * period-over-period ranges, and the first and last dates of weeks, months, quarters and years.
 * Clock readings can only be range-checked, so those tests bound each field; the rest use fixed
 * dates with known answers.
 */
package tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateTimeKitTest {
    private static void assertBetween(int min, int max, int value) {
        assertTrue(value + " not in " + min + ".." + max, value >= min && value <= max);
    }

    @Test
    public void nowInShanghai() {
        assertEquals("Asia/Shanghai", DateTimeKit.getLocalNow().getTimeZone().getID());
        assertBetween(0, 23, DateTimeKit.getLocalH24());
        // The 12-hour reading is expected in 0 to 11, the range of Calendar's HOUR field.
        assertBetween(0, 11, DateTimeKit.getLocalH12());
        assertBetween(0, 59, DateTimeKit.getLocalMin());
        assertBetween(0, 60, DateTimeKit.getLocalS());
        assertBetween(0, 999, DateTimeKit.getLocalMS());
        assertBetween(2000, 9999, DateTimeKit.getLocalY());
        assertBetween(1, 12, DateTimeKit.getLocalMon());
        assertBetween(1, 31, DateTimeKit.getLocalD());
        assertTrue(DateTimeKit.getLocalNowYMDHMS().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(DateTimeKit.getLocalNowHM().matches("\\d{2}:\\d{2}"));
        assertTrue(DateTimeKit.getLocalNowNumber().matches("\\d{17}"));
    }

    @Test
    public void parseAndFormat() {
        // Parsing accepts unpadded parts, and formatting pads month and day to two digits.
        // Formatting with a null separator uses hyphens, and parsing a hyphenated date with an
        // empty separator also works.
        Calendar calendar = DateTimeKit.getCalendarByYMD("2024/3/7", "/");
        assertEquals("2024/03/07", DateTimeKit.getCalendarYMD(calendar, "/"));
        assertEquals("2024-03-07", DateTimeKit.getCalendarYMD(calendar, null));
        assertEquals("2024-03-07", DateTimeKit.getCalendarYMD(DateTimeKit.getCalendarByYMD("2024-03-07", "")));
        // Given a Calendar, getLocalNowYMD yields the unpadded slash form, unlike getCalendarYMD.
        assertEquals("2024/3/7", DateTimeKit.getLocalNowYMD(calendar));
        Calendar time = new GregorianCalendar(2024, Calendar.MARCH, 7, 9, 5);
        assertEquals("09:05", DateTimeKit.getCalendarHM(time));
        assertEquals(9, DateTimeKit.getCalendarH24(time));
        assertEquals(5, DateTimeKit.getCalendarMin(time));
    }

    @Test
    public void yearOverYear() {
        // Both ends move back one year; 2024-02-29 has no counterpart in 2023, so it lands on
        // 2023-02-28.
        assertArrayEquals(new String[]{"2023-02-28", "2023-03-10"}, DateTimeKit.getSameDateRange("2024-02-29", "2024-03-10"));
        assertEquals("2023-05-10", DateTimeKit.getDateWithSameCompareBefore("2024-05-10"));
        assertNull(DateTimeKit.getDateWithSameCompareBefore(" "));
        Comparator<String> same = DateTimeKit.getDateComparableWithSameCompare();
        // Dates exactly one year apart on the same month and day compare as equal. The next three
        // cases, which differ in year gap, month or day, do not.
        assertEquals(0, same.compare("2024-05-10", "2023-05-10"));
        assertNotEquals(0, same.compare("2024-05-10", "2022-05-10"));
        assertNotEquals(0, same.compare("2024-05-10", "2023-04-10"));
        assertNotEquals(0, same.compare("2024-05-10", "2023-05-11"));
    }

    @Test
    public void periodOverPeriod() {
        // March 15 to May 15 spans three calendar months, so the prior period is the three whole
        // months before: December 1 through February 29.
        assertArrayEquals(new String[]{"2023-12-01", "2024-02-29"},
                DateTimeKit.getDateWithCircleCompareBefore("2024-03-15", "2024-05-15"));
        Comparator<String> circle = DateTimeKit.getDateComparableWithCircleCompare("2024-03-01", "2024-05-31");
        // With this three-month period, June 10 matches March 10, three months earlier on the same
        // day.
        assertEquals(0, circle.compare("2024-06-10", "2024-03-10"));
        assertNotEquals(0, circle.compare("2024-06-10", "2024-04-10"));
        assertNotEquals(0, circle.compare("2024-06-10", "2024-03-11"));
        // Counts calendar month boundaries, not elapsed time: one day across the new year gives 1.
        assertEquals(1, DateTimeKit.countMonthDiff(new GregorianCalendar(2023, Calendar.DECEMBER, 31),
                new GregorianCalendar(2024, Calendar.JANUARY, 1)));
    }

    @Test
    public void countDateDiff() {
        // The later date goes first, and March 7 at 01:00 to March 10 at 23:59 gives 3.
        assertEquals(3, DateTimeKit.countDateDiff(new GregorianCalendar(2024, Calendar.MARCH, 10, 23, 59),
                new GregorianCalendar(2024, Calendar.MARCH, 7, 1, 0)));
    }

    @Test
    public void periodBounds() {
        // Weeks run Monday to Sunday. 2024-06-12 is a Wednesday, and Sunday 2024-06-16 still
        // belongs to the week starting Monday 2024-06-10.
        assertEquals("2024-06-10", DateTimeKit.getFirstDateInWeek("2024-06-12"));
        assertEquals("2024-06-16", DateTimeKit.getLastDateInWeek("2024-06-12"));
        assertEquals("2024-06-10", DateTimeKit.getFirstDateInWeek("2024-06-16"));
        assertEquals("2024-06-16", DateTimeKit.getLastDateInWeek("2024-06-16"));
        assertEquals("2024-02-01", DateTimeKit.getFirstDateInMonth("2024-02-10"));
        assertEquals("2024-02-29", DateTimeKit.getLastDateInMonth("2024-02-10"));
        // August falls in the third quarter, July through September.
        assertEquals("2024-07-01", DateTimeKit.getFirstDateInQuarter("2024-08-31"));
        assertEquals("2024-09-30", DateTimeKit.getLastDateInQuarter("2024-08-31"));
        assertEquals("2024-01-01", DateTimeKit.getFirstDateInYear("2024-08-31"));
        assertEquals("2024-12-31", DateTimeKit.getLastDateInYear("2024-08-31"));
    }
}
