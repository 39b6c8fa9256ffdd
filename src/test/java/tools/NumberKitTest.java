/*
 * Checks NumberKit: random integers stay within their inclusive bounds, the frequency report adds
 * up, and array minimum, maximum and average, trailing-zero trimming, Fibonacci numbers and
 * base-36 conversion give known results.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberKitTest {
    @Test
    public void getRandomIntStaysInRange() {
        for (int i = 0; i < 50; i++) {
            // This call takes the upper bound first: 5, 1 gives values from 1 to 5, and equal
            // bounds give that one value. getRandomIntArray below takes the lower bound first.
            int n = NumberKit.getRandomInt(5, 1);
            assertTrue(n >= 1 && n <= 5);
        }
        assertEquals(4, NumberKit.getRandomInt(4, 4));
        int[] numbers = NumberKit.getRandomIntArray(1, 3, 20);
        assertEquals(20, numbers.length);
        for (int n : numbers) {
            assertTrue(n >= 1 && n <= 3);
        }
        assertEquals(0, NumberKit.getRandomIntArray(1, 3, 0).length);
    }

    @Test
    public void testMethodAndResultOfGetRandomInt() {
        // There is one share for each value from 1 to 3, each a fraction of the 300 draws, so the
        // shares sum to 1.
        double[] shares = NumberKit.testMethod_getRandomInt(1, 3, 300);
        assertEquals(3, shares.length);
        assertEquals(1.0, shares[0] + shares[1] + shares[2], 1e-9);
        String report = NumberKit.testResult_getRandomInt(1, 3, 300);
        assertTrue(report.contains("测试次数：300"));
        assertTrue(report.contains("3出现的几率："));
    }

    @Test
    public void arrayFigures() {
        int[] nums = {3, 1, 8};
        assertEquals(1, NumberKit.getMinArray(nums));
        assertEquals(8, NumberKit.getMaxArray(nums));
        // The int average truncates: 12 / 3 = 4. Null or empty arrays give 0 rather than failing.
        assertEquals(4, NumberKit.getAverageArray(nums));
        assertEquals(1.5, NumberKit.getAverageArray(new double[]{1.0, 2.0}), 1e-9);
        assertEquals(0, NumberKit.getMinArray(null));
        assertEquals(0, NumberKit.getMaxArray(new int[0]));
        assertEquals(0, NumberKit.getAverageArray((int[]) null));
        assertEquals(0, NumberKit.getAverageArray(new double[0]), 0);
    }

    @Test
    public void castZeroInTail() {
        // Trailing zeros after the point are dropped, and a whole value also loses its point. Text
        // that is not a number, or null, gives 0.
        assertEquals("3", NumberKit.castZeroInTail(3.0));
        assertEquals("3.5", NumberKit.castZeroInTail("3.50"));
        assertEquals("0", NumberKit.castZeroInTail("abc"));
        assertEquals("0", NumberKit.castZeroInTail((String) null));
    }

    @Test
    public void fibonacci() {
        assertEquals(55, NumberKit.getFibonacciNumber(10));
        assertEquals(1, NumberKit.getFibonacciNumber(1));
        assertEquals(0, NumberKit.getFibonacciNumber(0));
        assertEquals(55, NumberKit.getFibonacci(10));
    }

    @Test
    public void translateTo36Hexadecimal() {
        assertEquals("0", NumberKit.translateTo36Hexadecimal(0));
        assertEquals("z", NumberKit.translateTo36Hexadecimal(35));
        assertEquals("10", NumberKit.translateTo36Hexadecimal(36));
        // 71 = 1 × 36 + 35, and 35 is z, so 71 becomes 1z; a negative number keeps its minus sign.
        assertEquals("1z", NumberKit.translateTo36Hexadecimal(71));
        assertEquals("-1z", NumberKit.translateTo36Hexadecimal(-71));
    }
}
