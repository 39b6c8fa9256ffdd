/*
 * Print, error-print and input contract; ConsoleIOKit implements it with the standard streams.
 */
package tools;

public interface IODuckKit {
    public void print(String str);

    public void println(String str);

    public void printError(String string);

    public String normalInput();
}
