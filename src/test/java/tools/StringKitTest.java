/*
 * Checks StringKit's helpers for blank tests, cutting and picking substrings, wrapping matches in
 * markers, reversible encryption and main's output. Most cases pin what happens when a search
 * target is missing or nothing would remain.
 */
package tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

public class StringKitTest {
    @Rule
    public ConsoleCapture console = new ConsoleCapture();

    @Test
    public void emptiness() {
        assertTrue(StringKit.isNull((String) null));
        assertTrue(StringKit.isNull(" "));
        assertFalse(StringKit.isNull("a"));
        assertTrue(StringKit.isNull((StringBuilder) null));
        assertTrue(StringKit.isNull(new StringBuilder("  ")));
        assertFalse(StringKit.isNull(new StringBuilder("a")));
        StringKit kit = new StringKit();
        // isNullHaveZero is an instance method and also counts a zero value such as 0.0 as empty;
        // other text, number or not, is not empty.
        assertTrue(kit.isNullHaveZero("0.0"));
        assertTrue(kit.isNullHaveZero(null));
        assertFalse(kit.isNullHaveZero("abc"));
        assertFalse(kit.isNullHaveZero("1"));
    }

    @Test
    public void cutAndPick() {
        assertEquals("b.txt", StringKit.getFileNameFromPath("C:\\a\\b.txt"));
        assertEquals("value", StringKit.getSubStringAfterTarget("key=value", "="));
        assertEquals("name", StringKit.getNextWordAfterParamStr("select name from t", "select"));
        assertEquals("name", StringKit.getPriviousWordBeforeParamStr("select name from t", "from"));
        // When the target is absent, the whole string comes back, while the word pickers below
        // give null.
        assertEquals("key value", StringKit.getSubStringAfterTarget("key value", "=="));
        assertNull(StringKit.getNextWordAfterParamStr("select name from t", "where"));
        assertNull(StringKit.getPriviousWordBeforeParamStr("select name from t", "where"));
        assertEquals("elevejtk", StringKit.cutHeadParamStrFromString("ibihelevejtk", "ibih"));
        assertEquals("ibihele", StringKit.cutTailParamStrFromString("ibihelevejtk", "vejtk"));
        // Cutting a head or tail that is the whole string leaves nothing, which gives null rather
        // than an empty string.
        assertNull(StringKit.cutHeadParamStrFromString("ibih", "ibih"));
        assertNull(StringKit.cutTailParamStrFromString("vejtk", "vejtk"));
        assertEquals("ab", StringKit.trimAll(" a b "));
        List<String> list = new ArrayList<String>(Arrays.asList(" a ", "b "));
        assertEquals(Arrays.asList("a", "b"), StringKit.trimList(list));
        // trimList trims each element and gives null for an empty list.
        assertNull(StringKit.trimList(new ArrayList<String>()));
        assertEquals("Duck", StringKit.toUpperCaseForFirstChar("duck"));
        assertArrayEquals(new int[]{1, 2, 3}, StringKit.splitToInt("1,2,3", ","));
    }

    @Test
    public void getStrBetweenBeginStrAndEndStr() {
        assertEquals("X", StringKit.getStrBetweenBeginStrAndEndStr("duckXmie", "duck", "mie"));
        // A missing begin marker means start at the beginning, and a null end means run to the
        // end. An end that occurs only before the begin gives null.
        assertEquals("ab", StringKit.getStrBetweenBeginStrAndEndStr("abmie", "none", "mie"));
        assertEquals("ab", StringKit.getStrBetweenBeginStrAndEndStr("duckab", "duck", null));
        assertNull(StringKit.getStrBetweenBeginStrAndEndStr("mieXduck", "duck", "mie"));
    }

    @Test
    public void findAndSurroundWrapsEveryOccurrence() {
        assertEquals("[ab][ab]", StringKit.findAndSurround("abab", "ab", "[", "]"));
        assertEquals("x[ab]y[ab]", StringKit.findAndSurround("xabyab", "ab", "[", "]"));
        assertEquals("xy", StringKit.findAndSurround("xy", "ab", "[", "]"));
    }

    @Test
    public void findAndSurroundWrapsEveryRange() {
        // Each range from a begin marker through the next end marker is wrapped, markers included.
        assertEquals("a[<b>]c[<d>]e", StringKit.findAndSurround("a<b>c<d>e", "<", ">", "[", "]"));
        assertEquals("[<b>][<d>]", StringKit.findAndSurround("<b><d>", "<", ">", "[", "]"));
        // An unclosed begin is wrapped to the end of the string, and an end marker before any
        // begin is left alone.
        assertEquals("ab[<c]", StringKit.findAndSurround("ab<c", "<", ">", "[", "]"));
        assertEquals("x>a[<b>]", StringKit.findAndSurround("x>a<b>", "<", ">", "[", "]"));
        // With a null or empty begin, each stretch up to and including an end marker is wrapped,
        // and text after the last end stays unwrapped.
        assertEquals("[a>][b>]c", StringKit.findAndSurround("a>b>c", null, ">", "[", "]"));
        assertEquals("[a>][b>]c", StringKit.findAndSurround("a>b>c", "", ">", "[", "]"));
    }

    @Test
    public void encryptThenDecipheringGivesTheTextBack() {
        // Includes Chinese text, so characters outside ASCII must survive the round trip.
        for (String text : new String[]{"abc", "hello, world", "中文", "你好，这是一段中文"}) {
            String secret = StringKit.encrypt(text);
            assertNotEquals(text, secret);
            assertEquals(text, StringKit.deciphering(secret));
        }
        // Text that did not come from encrypt is returned unchanged.
        assertEquals("plain text", StringKit.deciphering("plain text"));
    }

    @Test
    public void mainPrintsGerge() {
        StringKit.main(new String[0]);
        assertEquals("gerge" + System.lineSeparator(), console.out());
    }
}
