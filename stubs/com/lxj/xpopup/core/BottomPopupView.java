package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: a BasePopupView whose content spans
 * the width of the screen at its bottom edge.
 */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        contentGravity = Gravity.BOTTOM;
    }
}
