/*
 * Checks PropertiesKit's plain lookup against a file in a temporary folder, and its cached lookup.
 * The cached lookup stores values in ICachable.cacheRecord, an interface field and so static,
 * shared across the JVM.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesKitTest {
    public static class Cache implements ICachable {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public ConsoleCapture console = new ConsoleCapture();

    /**
     * Each call overwrites the same app.properties, so a test sees only its latest content.
     */
    private String write(String content) throws Exception {
        File file = new File(folder.getRoot(), "app.properties");
        FileKit.filePrinter(file, content);
        return file.getPath();
    }

    @Test
    public void getPropertiesReadsTheValue() throws Exception {
        String path = write("name=duck\ncolor=yellow\n");
        assertEquals("duck", PropertiesKit.getProperties("name", path));
        assertEquals("yellow", PropertiesKit.getProperties("color", path));
        assertNull(PropertiesKit.getProperties("missing", path));
        // A missing key and a missing file both give null.
        assertNull(PropertiesKit.getProperties("name", new File(folder.getRoot(), "none.properties").getPath()));
    }

    @Test
    public void getPropertiesWithCacheAnswersFromTheCache() throws Exception {
        String path = write("cachedKey=first\n");
        assertEquals("first", PropertiesKit.getPropertiesWithCache("cachedKey", path, Cache.class));
        assertEquals("first", ICachable.cacheRecord.get("cachedKey"));
        write("cachedKey=second\n");
        // The file now says second, but the key is already cached, so the old value comes back.
        assertEquals("first", PropertiesKit.getPropertiesWithCache("cachedKey", path, Cache.class));
        assertNull(PropertiesKit.getPropertiesWithCache("absentKey", path, Cache.class));
    }
}
