/*
 * Writes a temporary properties file and reads one key through PropertiesKit twice: once with the
 * cache and once without. This shows that a cached value outlives a change to the file. It then
 * prints sample results from the string, number and date kits, all to standard output.
 */
import java.io.File;

import tools.DateTimeKit;
import tools.FileKit;
import tools.ICachable;
import tools.NumberKit;
import tools.PropertiesKit;
import tools.StringKit;

/**
 * A caller's use of a few kits. Run after the build:
 * java -cp target/classes example/Example.java
 */
public class Example {

    /** The caller's own cache class, handed to PropertiesKit. */
    public static class AppCache implements ICachable {
    }

    public static void main(String[] args) throws Exception {
        File properties = File.createTempFile("example", ".properties");
        properties.deleteOnExit();
        FileKit.filePrinter(properties, "greeting=hello\n");
        String path = properties.getAbsolutePath();
        System.out.println("greeting: " + PropertiesKit.getPropertiesWithCache("greeting", path, AppCache.class));
        // Rewriting the file does not reach the cache. The next cached lookup still prints hello,
        // while the plain getProperties call rereads the file and prints changed.
        FileKit.filePrinter(properties, "greeting=changed\n");
        System.out.println("greeting from the cache: " + PropertiesKit.getPropertiesWithCache("greeting", path, AppCache.class));
        System.out.println("greeting from the file: " + PropertiesKit.getProperties("greeting", path));

        System.out.println("between duck and mie: " + StringKit.getStrBetweenBeginStrAndEndStr("duckXmie", "duck", "mie"));
        String secret = StringKit.encrypt("hello, world");
        System.out.println("encrypted: " + secret + ", deciphered: " + StringKit.deciphering(secret));
        System.out.println("71 in base 36: " + NumberKit.translateTo36Hexadecimal(71));
        System.out.println("10th Fibonacci number: " + NumberKit.getFibonacciNumber(10));
        System.out.println("last day of Feb 2024: " + DateTimeKit.getLastDateInMonth("2024-02-10"));
        System.out.println("now: " + DateTimeKit.getLocalNowYMDHMS());
    }
}
