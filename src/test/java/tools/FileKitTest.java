/*
 * Exercises FileKit against a temporary folder: creating folders and files with missing parents,
 * writing and reading text, listing files and reshaping path strings. ConsoleCapture is needed
 * because some of these calls print to standard output, which one test pins exactly.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileKitTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public ConsoleCapture console = new ConsoleCapture();

    @Test
    public void makesFilesAndFolders() throws Exception {
        File document = new File(folder.getRoot(), "a/b");
        FileKit.createDocument(document.getPath());
        assertTrue(document.isDirectory());

        File file = new File(folder.getRoot(), "x/y/f.txt");
        FileKit.createNewFile(file.getPath());
        assertTrue(file.isFile());
        // filePrinter ends the text with a newline and replaces earlier content, and createNewFile
        // on an existing file keeps that content. So the reads give one plus newline, then two
        // plus newline.
        FileKit.filePrinter(file, "one");
        FileKit.createNewFile(file);
        assertEquals("one\n", FileKit.getFileContentWithScanner(file));
        FileKit.filePrinter(file, "two");
        assertEquals("two\n", FileKit.getFileContentWithScanner(file));
        // The file's path is printed twice by the calls above, and creating the folder prints
        // nothing.
        assertEquals(file.getPath() + System.lineSeparator() + file.getPath() + System.lineSeparator(), console.out());

        // A bare name has no parent folder, so this checks creation when there is no parent to
        // make. The file lands in the working directory, so finally removes it.
        File bare = new File("createNewFile-bare.txt");
        try {
            FileKit.createNewFile(bare.getPath());
            assertTrue(bare.isFile());
        } finally {
            bare.delete();
        }
    }

    @Test
    public void readsFiles() throws Exception {
        File file = folder.newFile("lines.txt");
        FileKit.filePrinter(file, "l1\nl2\n");
        assertEquals("l1\nl2\n", FileKit.getFileContentWithScanner(file.getPath()));
        assertEquals(Arrays.asList("l1", "l2"), FileKit.getFileContentListWithScanner(file.getPath()));
        assertEquals(Arrays.asList("l1", "l2"), FileKit.getFileContentListWithScanner(file));
        File missing = new File(folder.getRoot(), "missing.txt");
        assertNull(FileKit.getFileContentWithScanner(missing.getPath()));
        assertNull(FileKit.getFileContentListWithScanner(missing));
    }

    @Test
    public void listsFiles() throws Exception {
        File top = folder.newFile("top.txt");
        File sub = folder.newFolder("sub");
        File deep = new File(sub, "deep.txt");
        FileKit.createNewFile(deep);
        String root = folder.getRoot().getPath();
        // The recursive listing returns only files: deep.txt inside sub is included, and the sub
        // folder itself is left out. Sets are compared because listing order is not fixed.
        assertEquals(new HashSet<File>(Arrays.asList(top, deep)), new HashSet<File>(FileKit.getAllSubFileExceptDocument(root)));
        assertEquals(Arrays.asList(top), FileKit.getAllSubFileExceptDocument(top.getPath()));
        assertNull(FileKit.getAllSubFileExceptDocument(new File(folder.getRoot(), "missing").getPath()));
        // getSubFile lists only direct children, folders included, without descending.
        List<File> children = FileKit.getSubFile(root);
        assertEquals(new HashSet<File>(Arrays.asList(top, sub)), new HashSet<File>(children));
    }

    @Test
    public void formatsPaths() {
        String sep = File.separator;
        assertEquals("a" + sep + "b" + sep + "c", FileKit.formatForFilePathStr("a/b\\c"));
        for (String blank : new String[]{null, " "}) {
            try {
                FileKit.formatForFilePathStr(blank);
                throw new AssertionError("no NullPointerException for " + blank);
            } catch (NullPointerException expected) {
            }
        }
        // A path starting with a backslash is taken as relative to src under the working directory
        // and joined with backslashes. An absolute slash path is returned as is.
        assertEquals(System.getProperty("user.dir") + "\\src\\a\\b.txt", FileKit.relativePathToAbsolute("\\a\\b.txt"));
        assertEquals("/tmp/b.txt", FileKit.relativePathToAbsolute("/tmp/b.txt"));
        File file = new File("/tmp/b.txt");
        assertSame(file, FileKit.relativePathToAbsolute(file));
    }
}
