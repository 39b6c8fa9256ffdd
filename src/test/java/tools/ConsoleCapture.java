/*
 * JUnit rule around each test. before saves System.out, System.err and System.in, then points out
 * and err at autoflushing UTF-8 in-memory streams, and after puts all three back. Tests replace
 * standard input themselves: input serves all of its text at once, while type serves it line by
 * line. out and err decode everything captured so far.
 */
package tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.rules.ExternalResource;

/**
 * Test rule: captures standard output and error, and feeds standard input, restoring all three after the test.
 */
public class ConsoleCapture extends ExternalResource {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private PrintStream oldOut;
    private PrintStream oldErr;
    private InputStream oldIn;

    @Override
    protected void before() throws Throwable {
        oldOut = System.out;
        oldErr = System.err;
        oldIn = System.in;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setErr(new PrintStream(err, true, "UTF-8"));
    }

    @Override
    protected void after() {
        System.setOut(oldOut);
        System.setErr(oldErr);
        System.setIn(oldIn);
    }

    public void input(String text) {
        System.setIn(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Feeds standard input as a console does: one line a read, nothing more ready, and no reads once closed. */
    public void type(String text) {
        System.setIn(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)) {
            private boolean closed;

            @Override
            public synchronized int read(byte[] b, int off, int len) {
                if (closed) {
                    throw new IllegalStateException("standard input is closed");
                }
                int line = 0;
                // Counts bytes up to and including the next newline, capped by len and by what
                // remains. For a buffer holding one, newline, two, newline at pos 0, this gives 4,
                // so the first read returns only the first line and the second stays for a later
                // reader.
                while (line < len && pos + line < count && buf[pos + line++] != '\n') {
                }
                return super.read(b, off, line);
            }

            @Override
            public synchronized int available() {
                return 0;
            }

            @Override
            public void close() throws IOException {
                // Reads after close throw, so a test using type fails if the code under test
                // closes standard input between reads.
                closed = true;
            }
        });
    }

    public String out() {
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public String err() {
        return new String(err.toByteArray(), StandardCharsets.UTF_8);
    }
}
