/*
 * Holds one full-screen loading dialog per instance; showDialog creates it the first time and
 * reuses it afterwards, and dissDialog hides it through SafeDialogHandle.
 */
package com.sf.fix.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sf.fix.R;

import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

public class Loading {
    private AlertDialog alertDlg;

    public Loading(){
    }

    public void showDialog(Context context){
        if (alertDlg == null) {
            // Built only once, so the dialog stays tied to the first caller's context and later
            // contexts are ignored.
            alertDlg = new AlertDialog.Builder(context, R.style.Loading).create();
        }
        alertDlg.setCanceledOnTouchOutside(true);
        if (!alertDlg.isShowing()){
            alertDlg.show();
        }
        // Content is set after show() because an AlertDialog installs its own layout when first
        // shown, which would replace this view.
        Window window = alertDlg.getWindow();
        window.setContentView(R.layout.view_base_loading);
        alertDlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    public void dissDialog(){
        SafeDialogHandle.safeDismissDialog(alertDlg);
    }
}
