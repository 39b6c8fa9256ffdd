/*
 * Puts a string on the system clipboard and reads it back through AWT. In a headless JVM
 * getSystemClipboard throws HeadlessException, so this test needs a display.
 */
package tools;

import static org.junit.Assert.assertEquals;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import org.junit.Test;

public class SystemKitTest {
    @Test
    public void setClipBoardPutsTheTextOnTheClipboard() throws Exception {
        SystemKit.setClipBoard("copied by SystemKit");
        assertEquals("copied by SystemKit",
                Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }
}
