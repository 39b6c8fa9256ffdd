/*
 * Checks that regexEquals needs the whole string to match. isNumber must accept signed integers
 * and decimals, but not a lone sign, a lone point, blank text or null.
 */
package tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexKitTest {
    @Test
    public void regexEqualsNeedsAWholeMatch() {
        assertTrue(RegexKit.regexEquals("abc", "a.c"));
        assertFalse(RegexKit.regexEquals("abcd", "a.c"));
    }

    @Test
    public void isNumber() {
        for (String number : new String[]{"-1.5", "42", "0.5"}) {
            assertTrue(number, RegexKit.isNumber(number));
        }
        for (String notNumber : new String[]{"1a", "-", ".", "", null}) {
            assertFalse(notNumber, RegexKit.isNumber(notNumber));
        }
    }
}
