/*
 * Reads, writes, creates and lists files on disk. Text readers and file creators first pass the
 * path through relativePathToAbsolute, which expands only paths starting with a backslash into the
 * working directory's src folder; other paths are used as given. Directory listers return lists of
 * plain files and use null for missing or empty input. ClassKit uses the recursive walk to find
 * compiled classes.
 */
package tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class FileKit {
    /**
     * Creates the directory and any missing parents; an existing path, whether file or directory,
     * is left alone.
     */
    public static void createDocument(String filePath) {
        File file = new File(filePath);
        if(!file.exists()){
            file.mkdirs();
        }
    }

    //文件输出工具方法，传入文件输出位置，和文件内容
    public static void filePrinter(File file, String str) throws FileNotFoundException {
        // The path is echoed to standard output on every call.
        System.out.println(file.getPath());
        //1.包含某个文件，如果没有找到对应文件，则创建一个新的文件
        if(!file.exists()){
            try {
                // A creation failure is only printed; the PrintWriter below then throws
                // FileNotFoundException if the file still cannot be opened.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //2. PrintWriter 写入时覆盖先前内容
        PrintWriter printWriter = new PrintWriter(file);
        printWriter.print(str);
        //3.断开文件连接，释放文件
        printWriter.close();
    }

    public static String getFileContentWithScanner(String filePath){
        if(StringKit.isNull(filePath)){
            return null;
        }
        filePath = relativePathToAbsolute(filePath);
        File file = new File(filePath);
        return getFileContentWithScanner(file);
    }

    public static String getFileContentWithScanner(File file){
        if(file == null){
            return null;
        }
        file = relativePathToAbsolute(file);
        Scanner scanner = null;
        try {
            scanner = new Scanner(file);
        } catch (FileNotFoundException e) {
            // A missing or unreadable file gives null, not an empty string.
            return null;
        }
        StringBuffer content = new StringBuffer();
        // Every line is followed by "\n", so a two-line file gives "a\nb\n". hasNext looks for a
        // token, so the loop stops once only whitespace remains, and trailing blank lines are not
        // copied.
        while(scanner.hasNext()){
            content = content.append(scanner.nextLine()+"\n");
        }
        scanner.close();
        return content.toString();
    }

    public static List<String> getFileContentListWithScanner(String filePath){
        if(StringKit.isNull(filePath)){
            return null;
        }
        filePath = relativePathToAbsolute(filePath);
        File file = new File(filePath);
        return getFileContentListWithScanner(file);
    }

    public static List<String> getFileContentListWithScanner(File file){
        if(file == null){
            return null;
        }
        file = relativePathToAbsolute(file);
        Scanner scanner = null;
        try {
            scanner = new Scanner(file);
        } catch (FileNotFoundException e) {
            return null;
        }
        List<String> content = new ArrayList<String>();
        // Same loop as above, with one element per line and trailing blank lines dropped.
        while(scanner.hasNext()){
            content.add(scanner.nextLine());
        }
        scanner.close();
        return content;
    }

    /**
     * 返回该路径下所有文件（非文件夹：路径任意类型文件，不含后缀过滤）<br/>
     *     filePath：文件夹路径（文件系统，全路径）<br/>
     *     method<br/>
     *     return：该路径下所有文件（非文件夹）
     * @param filePath
     * @return
     */
    public static List<File> getAllSubFileExceptDocument(String filePath){
        //步骤一、路径为空则退出方法
        if(StringKit.isNull(filePath)){
            return null;
        }
        //步骤二、路径不存在则退出方法
        File paramFile = new File(filePath);
        if (!paramFile.exists()) {//判断filePath是否合法化
            return null;
        }
        //步骤三、从上向下探查
        List<File> allSubFileList = new ArrayList<File>();
        // A plain file returns a one-element list, so each child is passed back into this method:
        // files come back as themselves and folders as their flattened contents. Empty folders
        // return null and add nothing.
        if(paramFile.isDirectory()){//文件夹则递归探查其子文件，否则直接添加自身
            File[] subFile = paramFile.listFiles();
            // An empty or unlistable folder yields null here, not an empty list.
            if(subFile==null||subFile.length==0){
                return null;
            }
            for(int i=0; i<subFile.length; i++){
                if(!paramFile.isDirectory()){
                    allSubFileList.add(subFile[i]);
                    continue;
                }
                List<File> subSubFile = getAllSubFileExceptDocument(subFile[i].toString());
                if (subSubFile!=null&&subSubFile.size()!=0) {
                    allSubFileList.addAll(subSubFile);
                }
            }
        }else{
            allSubFileList.add(paramFile);
        }
        return allSubFileList;
    }

    /**
     * 返回改路径下的所有子文件，并添加到list集合中（注：非递归取值）<br/>
     *     filePath：文件夹路径（文件系统全路径）<br/>
     *     return：该路径下所有文件
     * @param filePath
     * @return
     */
    public static List<File> getSubFile(String filePath){
        File file = new File(filePath);
        // listFiles returns null when the path is not a listable directory, and Arrays.asList then
        // throws NullPointerException. Copying into an ArrayList makes the result resizable.
        File[] subFiles = file.listFiles();
        return new ArrayList(Arrays.asList(subFiles));
    }

    /**
     * 替换文件路径字符串中分割符为系统使用的分隔符<br/>
     *
     * @return String
     */
    public static String formatForFilePathStr(String str){
        if(StringKit.isNull(str)){
            throw new NullPointerException();
        }
        String systemSeparatorStr = File.separator;
        // Both separator styles map to File.separator, e.g. on Unix "a\\b/c" becomes "a/b/c".
        str = str.replace("/",systemSeparatorStr);
        str = str.replace("\\",systemSeparatorStr);
        return str;
    }


    /**
     * 创建指定路径的文件，接受相对路径，会自动加上工程的绝对路径<br/>
     *
     * @return void
     */
    public static void createNewFile(String filePath) throws IOException {
        //步骤零：判断传入路径是否合法
        if(StringKit.isNull(filePath)){
            return;
        }
        //步骤一：将传入路径转为绝对路径
        filePath = relativePathToAbsolute(filePath);
        //步骤二：传入文件实例
        File file = new File(filePath);
        //步骤三：传入实例到方法
        createNewFile(file);
    }

    /**
     * 创建指定路径的文件<br/>
     *
     * @return void
     */
    public static void createNewFile(File file) throws IOException {
        //步骤零：判断传入路径是否合法
        if(file == null){
            return;
        }
        //步骤一：将传入路径转为绝对路径
        file = relativePathToAbsolute(file);
        //步骤二：判断该文件的文件夹是否存在，不存在则创建
        if(!file.exists()){
            File parentFile = file.getParentFile();
            // Parents are created first because File.createNewFile does not create directories; an
            // existing file is left untouched.
            if(parentFile != null && !parentFile.exists()){
                parentFile.mkdirs();
            }
            file.createNewFile();
        }
    }

    /**
     * 指定相对路径转为绝对路径<br/>
     *     path：文件路径（文件系统相对路径）<br/>
     *     return：返回绝对路径字符串
     * @param filePath
     * @return
     */
    public static String relativePathToAbsolute(String filePath) {
        // Only a leading backslash marks a path as relative: "\\conf\\a.txt" becomes the user.dir
        // value followed by "\\src\\conf\\a.txt". Forward-slash and drive paths are returned
        // unchanged, and a null string throws NullPointerException.
        if(filePath.startsWith("\\")){
            filePath = new StringBuilder().append(System.getProperty("user.dir")).append("\\src").append(filePath).toString();
        }
        return filePath;
    }
    public static File relativePathToAbsolute(File file) {
        String filePath = file.getPath();
        // Applies the same rule as the String overload to the File's path; any other file is
        // returned as passed.
        if(filePath.startsWith("\\")){
            file = new File(new StringBuilder().append(System.getProperty("user.dir")).append("\\src").append(filePath).toString());
        }
        return file;
    }
}
