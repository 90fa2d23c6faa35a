package org.lzh.framework.updatepluginlib.util;

import android.app.Dialog;

/**
 * Stand-in for UpdatePlugin's SafeDialogHandle (org.lzh.framework.updatepluginlib.util), which no
 * Maven registry serves: dismisses a dialog only when there is one and it is showing.
 */
public class SafeDialogHandle {

    public static void safeDismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
