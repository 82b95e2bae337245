/*
 * Integer resource ids for the card view styles: a base style plus light and dark variants.
 */
package android.support.v7.c;

public final class d {
    public static final int Base_CardView = 2131361939;
    public static final int CardView = 2131361927;
    public static final int CardView_Dark = 2131361981;
    public static final int CardView_Light = 2131361982;
}
