/*
 * Checks ClassKit's reflection scans against compiled output folders: listing classes under a root
 * path, finding classes or fields that carry an annotation, and the names main prints. B sits on
 * this test class, on a nested annotation type and on two fields of A, so each scan has a known
 * answer.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import testProject.A;
import testProject.B;

@B
public class ClassKitTest {
    @Rule
    public ConsoleCapture console = new ConsoleCapture();

    @B
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Marked {
    }

    /** A class whose static initializer fails, as a scanned class may. */
    static class Broken {
        /**
         * Lives in the scanned test-classes folder, so those scans pass only if listing classes
         * does not fail on a class whose initializer throws.
         */
        static final int VALUE = Integer.parseInt("not a number");
    }

    /**
     * Wraps an absolute path in a leading and a trailing slash. The first test shows the scan
     * accepts the path with or without the leading slash.
     */
    private static String root(String folder) {
        return "/" + new File(folder).getAbsolutePath() + "/";
    }

    @Test
    public void getAllClassListsTheClassesUnderTheRoot() {
        List<Class> classes = ClassKit.getAllClass(root("target/classes"));
        assertTrue(classes.contains(StringKit.class));
        assertTrue(classes.contains(A.class));
        assertTrue(ClassKit.getAllClass(new File("target/classes").getAbsolutePath() + "/").contains(StringKit.class));
        assertTrue(ClassKit.getAllClass(root("target/test-classes")).contains(ClassKitTest.class));
        assertNull(ClassKit.getAllClass(null));
        assertNull(ClassKit.getAllClass(""));
    }

    @Test
    public void getAllClassWithAnnotationLeavesAnnotationTypesOut() {
        List<Class> classes = ClassKit.getAllClassWithAnnotation(root("target/test-classes"), B.class);
        // Marked also carries B but is an annotation type, so the only expected hit is this class.
        assertEquals(Arrays.<Class>asList(ClassKitTest.class), classes);
        assertNull(ClassKit.getAllClassWithAnnotation("", B.class));
    }

    @Test
    public void getAllFieldWithAnnotationFindsTheMarkedFields() {
        List<Field> fields = ClassKit.getAllFieldWithAnnotation(A.class, B.class);
        assertEquals(2, fields.size());
        for (Field field : fields) {
            assertTrue(field.isAnnotationPresent(B.class));
            assertFalse(field.getName().equals("remark"));
        }
        assertNull(ClassKit.getAllFieldWithAnnotation(ArrayKit.class, B.class));
    }

    @Test
    public void mainPrintsTheMarkedFieldNames() {
        ClassKit.main(new String[0]);
        assertEquals(new HashSet<String>(Arrays.asList("name", "age")),
                new HashSet<String>(Arrays.asList(console.out().trim().split("\\R"))));
    }
}
