/*
 * Attribute ids for the RecyclerView in one array, with each RecyclerView_ constant giving an
 * index into it; spanCount is index 2 and reverseLayout is index 3.
 */
package android.support.v7.e;

public final class b {
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    public static final int[] RecyclerView = {16842948, 2130772208, 2130772209, 2130772210, 2130772211};
}
