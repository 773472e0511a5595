// Stands in for the base library com.yang.base: empty-string checks.
package com.yang.base.utils.check;

public class CheckUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
