package com.pelronix.teabusiness.BannerImage;

import com.yang.base.utils.check.CheckUtil;

import java.util.List;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return CheckUtil.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return CheckUtil.isNotEmpty(str);
    }

    /**
     * @return true 非法, false 合法; the rule is {@link PhoneUtil#isNotMobileNo(String)}
     */
    public static boolean isNotMobileNo(String phoneNumber) {
        return PhoneUtil.isNotMobileNo(phoneNumber);
    }

    public static boolean isNotEmptyOb(Object object) {
        return object != null;
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Whole part of the number in str ("4", "4.0" give 4); 0 when str is not a number.
     */
    public static int getInteger(String str) {
        return (int) getDouble(str);
    }

    /**
     * 0 when str is null or not a number (e.g. "" or ".").
     */
    public static double getDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
