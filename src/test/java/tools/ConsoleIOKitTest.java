/*
 * Drives ConsoleIOKit through the IODuckKit interface with ConsoleCapture's streams. Output calls
 * are checked against the captured text, and normalInput against fed input.
 */
package tools;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

public class ConsoleIOKitTest {
    private static final String NL = System.lineSeparator();

    @Rule
    public ConsoleCapture console = new ConsoleCapture();

    private final IODuckKit io = new ConsoleIOKit();

    @Test
    public void printsThroughTheInterface() {
        io.print("a");
        io.print(null);
        io.print(" ");
        io.println("b");
        io.println(null);
        io.printError("oops");
        io.printError(" ");
        assertEquals("ab" + NL + NL + NL, console.out());
        assertEquals("oops" + NL, console.err());
    }

    @Test
    public void normalInputReadsOneToken() {
        console.input("hello world\n");
        assertEquals("hello", io.normalInput());
        // type serves one line per read, so the two calls get one and two in turn, even if each
        // reads standard input afresh.
        console.type("one\ntwo\n");
        assertEquals("one", io.normalInput());
        assertEquals("two", io.normalInput());
    }
}
