// Stands in for the base library com.yang.base: dp to px without a Context argument.
package com.yang.base.utils.system;

public class DensityUtil {
    public static int dp2px(float dp) {
        return (int) (dp * ScreenUtil.metrics().density + 0.5f);
    }
}
