/*
 * Multiplies by the display density, and the added 0.5 rounds the int cast, so 3 dp at density 1.5
 * gives 5 px.
 */
package cn.garvevel.util;

import android.content.Context;

public class DensityUtil {
    /**
     * dp to pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
