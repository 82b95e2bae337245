/*
 * Shows a titled list dialog whose item clicks go to a caller's listener. newInstance stores
 * title, items and listener in static fields shared by every instance, then shows a new fragment
 * under the tag "ListDialogFragment". onCreateDialog reads those fields later, so a second
 * newInstance call before that point replaces what the first one set.
 */
package cn.garvevel.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class DialogUtils extends DialogFragment {

    static private String title;

    static private CharSequence[] items;

    static private DialogInterface.OnClickListener listener;

    public static DialogUtils newInstance(FragmentManager manager, String title, CharSequence[] items, DialogInterface.OnClickListener listener) {
        DialogUtils.title = title;
        DialogUtils.items = items;
        DialogUtils.listener = listener;
        DialogUtils frag = new DialogUtils();
        frag.show(manager, "ListDialogFragment");
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setTitle(title).setItems(items, listener);
        // The builder already holds the listener, so clearing the static field drops only this
        // class's own reference to it.
        listener = null;
        return builder.create();
    }
}
