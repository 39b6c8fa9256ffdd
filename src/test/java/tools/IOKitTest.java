/*
 * Checks IOKit's console helpers with ConsoleCapture: reading an integer with retries, reading a
 * whole line, and printing to standard output and error.
 */
package tools;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

public class IOKitTest {
    private static final String NL = System.lineSeparator();
    private static final String RETRY = "用户输入不合法，需要重新输入：";

    @Rule
    public ConsoleCapture console = new ConsoleCapture();

    @Test
    public void getIntConsoleInputReadsANumber() {
        console.input("42\n");
        assertEquals(42, IOKit.getIntConsoleInputWithScanner());
        assertEquals("", console.out());
    }

    @Test
    public void getIntConsoleInputGivesZeroAfterThreeBadTries() {
        // Only one bad line is fed, yet the retry prompt appears three times before the fallback
        // result 0.
        console.input("abc\n");
        assertEquals(0, IOKit.getIntConsoleInputWithScanner());
        assertEquals(RETRY + RETRY + RETRY, console.out());
    }

    @Test
    public void getStringConsoleInputReadsAWholeLine() {
        // type serves one line per read, so the second call still finds next.
        console.type("one whole line\nnext\n");
        assertEquals("one whole line", IOKit.getStringConsoleInputWithScanner());
        assertEquals("next", IOKit.getStringConsoleInputWithScanner());
    }

    @Test
    public void printsToTheConsole() {
        IOKit.printConsoleScreen("a");
        IOKit.printConsoleScreen(null);
        IOKit.printConsoleScreenWithNewLine("b");
        IOKit.printConsoleScreenWithNewLine(" ");
        IOKit.printConsoleScreenErrorWithNewLine("oops");
        IOKit.printConsoleScreenErrorWithNewLine(null);
        // Blank and null text add no visible characters, and only the non-blank error reaches the
        // error stream.
        assertEquals("ab" + NL + NL + NL, console.out());
        assertEquals("oops" + NL, console.err());
    }
}
