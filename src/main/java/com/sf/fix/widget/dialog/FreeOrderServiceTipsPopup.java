/*
 * An information popup built from the popup_free_order_service_tips layout, whose only action
 * closes it.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Explains the free-order service of an order; the button only closes it.
 */
public class FreeOrderServiceTipsPopup extends CenterPopupView {

    public FreeOrderServiceTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_free_order_service_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // tv_know is the one view wired to a click, so closing is the only outcome.
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
