package tools;

import java.util.Scanner;

public class IOKit {
    /**
     * 调用Scanner从控制台下获取整数<br/>
     *     输入非法则重新输入，最多尝试3次<br/>
     *     return：无论任何情况，返回int数（3次均非法则返回0）
     * @return
     */
    public static int getIntConsoleInputWithScanner(){
        //步骤一：获取输入并进行合法性判定
        int wrongTimes = 0;
        // Any exception, including non-numeric input or end of input, counts as one failed
        // attempt, and each attempt makes a new Scanner. After three failures 0 is returned, which
        // cannot be told apart from an entered 0.
        while(wrongTimes<3){
            try{
                Scanner scanner = new Scanner(System.in);
                return scanner.nextInt();
            }catch (Exception e){
                printConsoleScreen("用户输入不合法，需要重新输入：");
                wrongTimes++;
            }
        }
        //步骤二：三次输入均非法则返回0
        return 0;
    }

    /**
     * 调用Scanner从控制台下获取字符串序列（一行）<br/>
     *     return：返回输入字符串
     * @return
     */
    public static String getStringConsoleInputWithScanner(){
        //步骤一：获取输入
        Scanner scanner = new Scanner(System.in);
        // The Scanner is left open, since closing it would also close System.in and make later
        // console reads fail.
        return scanner.nextLine();
    }

    /**
     * 向控制台输出串(不换行)<br/>
     *     str：控制台提示语句
     */
    public static void printConsoleScreen(String str){
        if(!StringKit.isNull(str)){
            System.out.print(str);
        }
    }

    /**
     * 向控制台输出串(换行)<br/>
     *     str：控制台提示语句
     */
    public static void printConsoleScreenWithNewLine(String str){
        if(!StringKit.isNull(str)){
            System.out.println(str);
        }else {
            System.out.println();
        }
    }

    /**
     * 向控制台输出错误信息(换行)<br/>
     *     str：控制台提示语句
     */
    public static void printConsoleScreenErrorWithNewLine(String str){
        if(!StringKit.isNull(str)){
            System.err.println(str);
        }else {
            // An empty error message prints a blank line on standard output, not standard error.
            System.out.println();
        }
    }
}
