package tools;

import java.util.Scanner;

public class ConsoleIOKit implements IODuckKit{
    @Override
    public void print(String str) {
        // Null or empty strings print nothing.
        if(!StringKit.isNull(str)){
            System.out.print(str);
        }
    }

    @Override
    public void println(String str) {
        if(!StringKit.isNull(str)){
            System.out.println(str);
        }else {
            System.out.println();
        }
    }

    @Override
    public void printError(String str) {
        if(!StringKit.isNull(str)){
            System.err.println(str);
        }else {
            // An empty error message prints a blank line on standard output, not standard error.
            System.out.println();
        }
    }

    @Override
    public String normalInput() {
        Scanner scanner = new Scanner(System.in);
        // Reads one whitespace-delimited token. The Scanner is left open, since closing it would
        // also close System.in and make later console reads fail.
        return scanner.next();
    }
}
