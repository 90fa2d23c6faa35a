package com.sf.fpshadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for FpShadowLayout (com.sf.fpshadow, a private copy of a shadow-drawing layout library
 * that no Maven registry serves): a plain FrameLayout; no shadow is drawn.
 */
public class FpShadowLayout extends FrameLayout {

    public FpShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
