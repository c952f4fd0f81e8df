/*
 * Stand-in for the platform's NumberTable, holding only the members that the tag wrappers call.
 */
package atg.core.util;

/**
 * Hands out shared Integer objects.
 */
public class NumberTable {
    public static Integer getInteger(int pValue) {
        return Integer.valueOf(pValue);
    }
}
