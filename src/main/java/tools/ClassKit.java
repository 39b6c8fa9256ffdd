package tools;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import testProject.A;
import testProject.B;

public class ClassKit {
    /**
     * 返回指定路径下在的类文件中的所有类<br/>
     *     path：项目根路径（文件系统全路径）<br/>
     *     method<br/>
     *     return：该路径下所有的类
     * @param path
     * @return
     */
    public static List<Class> getAllClass(String path){
        // Null or empty path gives null, and so does a root with no files. A root with files but
        // no loadable classes gives an empty list.
        if(StringKit.isNull(path)){
            return null;
        }
        //整理path后缀
        path = strFormatForPath(path);
        //获取项目根路径下的所有文件
        List<File> fileList = FileKit.getAllSubFileExceptDocument(path);
        if(fileList!=null&&fileList.size()!=0){
            List<Class> classList = new ArrayList<Class>();
            for(int i=0;i<fileList.size();i++){
                File file = fileList.get(i);
                String fileName = file.getAbsolutePath();
                if(fileName.endsWith(".class")){
                    //格式化分隔符
                    fileName = fileName.replaceAll("\\\\","/");
                    // The root must end with a slash and match a classpath root, or Class.forName
                    // fails on the derived name. Example: root "C:/p/bin/" and file
                    // "C:/p/bin/a/B.class" give "a/B.class", then "a.B.class", then "a.B" once the
                    // suffix is cut.
                    String fileRootName = path.replaceAll("\\\\","/");
                    //获取相对于项目根目录的文件相对路径
                    String fileRelativeName = fileName.replace(fileRootName,"");
                    //格式化完整类名
                    String classPath =fileRelativeName.replaceAll("/",".");
                    //剪去类文件后缀
                    classPath = StringKit.cutTailParamStrFromString(classPath,".class");
                    // Class.forName also initializes each class, so the static initializers of
                    // every scanned class run here. Names that cannot be loaded, and classes whose
                    // loading or initializing fails, are skipped without notice.
                    try{
                        //创建成功，则为类文件
                        Class aClass = Class.forName(classPath);
                        if(aClass!=null){
                            classList.add(aClass);
                        }
                    }catch (ClassNotFoundException | LinkageError e){
                        continue;
                    }
                }
            }
            return classList;
        }else {
            return null;
        }
    }
    /**
     * 返回指定路径下的类文件中的所有被分配指定注解的类<br/>
     *     path：项目根路径（文件系统全路径）<br/>
     *     annotation：注解类型<br/>
     *     method<br/>
     *     return：该路径下所有被指定注解标注的类（不含注解类型本身）
     * @param path
     * @param annotation
     * @return
     */
    public static List<Class> getAllClassWithAnnotation(String path, Class annotation){
        if(StringKit.isNull(path)){
            return null;
        }
        //整理path后缀
        path = strFormatForPath(path);
        //获取项目根路径下的所有文件
        List<File> fileList = FileKit.getAllSubFileExceptDocument(path);
        if(fileList!=null&&fileList.size()!=0){
            List<Class> classList = new ArrayList<Class>();
            for(int i=0;i<fileList.size();i++){
                File file = fileList.get(i);
                String fileName = file.getAbsolutePath();
                if(fileName.endsWith(".class")){
                    //格式化分隔符
                    fileName = fileName.replaceAll("\\\\","/");
                    String fileRootName = path.replaceAll("\\\\","/");
                    //获取相对于项目根目录的文件相对路径
                    String fileRelativeName = fileName.replace(fileRootName,"");
                    //格式化完整类名
                    String classPath =fileRelativeName.replaceAll("/",".");
                    //剪去类文件后缀
                    classPath = StringKit.cutTailParamStrFromString(classPath,".class");
                    try{
                        //创建成功，则为类文件
                        Class aClass = Class.forName(classPath);
                        // isAnnotationPresent sees only annotations with runtime retention, plus
                        // inherited ones marked @Inherited. Annotation types are left out even
                        // when they carry the annotation.
                        if(aClass!=null&&!aClass.isAnnotation()&&aClass.isAnnotationPresent(annotation)){
                            classList.add(aClass);
                        }
                    }catch (ClassNotFoundException | LinkageError e){
                        continue;
                    }
                }
            }
            return classList;
        }else {
            return null;
        }
    }

    /**
     * path：文件路径（文件系统全路径）<br/>
     *     return：路径格式化后的结果串
     * @param path
     * @return
     */
    private static String strFormatForPath(String path) {
        //处理路径中的空格(%20)
        path = path.replaceAll("%20"," ");
        //去除最前面一个字符（斜杠"/"）,仅当其后仍是绝对路径时
        if(new File(path.substring(1)).isAbsolute()){
            path = path.substring(1);
        }
        // Expects a URL-style path with a leading "/". "%20" becomes a space and the first
        // character is dropped when what follows is still absolute, e.g. "/C:/my%20p/bin/" gives
        // "C:/my p/bin/", while "/home/p/bin/" stays as it is. An empty string throws here, which
        // is why callers check first.
        return path;
    }
    public static List<Field> getAllFieldWithAnnotation(Class aClass, Class annotation){
        // Searches only fields declared in aClass itself, of any visibility; inherited fields are
        // not searched. Returns null when ArrayKit reports no fields, otherwise a list that may be
        // empty.
        Field[] fields = aClass.getDeclaredFields();
        if(ArrayKit.isNull(fields)){
            return null;
        }
        List<Field> fieldList = new ArrayList<Field>();
        for(int i=0;i<fields.length;i++){
            Field field = fields[i];
            if(field.isAnnotationPresent(annotation)){
                fieldList.add(field);
            }
        }
        return fieldList;
    }
    public static void main(String[] args) {
        List<Field> fields = getAllFieldWithAnnotation(A.class,B.class);
        for(int i=0;i<fields.size();i++){
            System.out.println(fields.get(i).getName());
        }
    }
}
