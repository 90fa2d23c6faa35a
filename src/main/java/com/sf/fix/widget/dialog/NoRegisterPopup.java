/*
 * Shows a centered popup with the layout_no_register content and no click handling of its own.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

public class NoRegisterPopup extends CenterPopupView {



    public NoRegisterPopup(@NonNull Context context) {
        super(context);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_no_register;
    }


}
