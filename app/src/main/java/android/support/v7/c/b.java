/*
 * Integer resource ids for card view background and shadow colors, as constants other code can
 * refer to.
 */
package android.support.v7.c;

public final class b {
    public static final int cardview_dark_background = 2131492898;
    public static final int cardview_light_background = 2131492899;
    public static final int cardview_shadow_end_color = 2131492900;
    public static final int cardview_shadow_start_color = 2131492901;
}
