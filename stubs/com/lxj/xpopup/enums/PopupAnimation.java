package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation, with the one value the app uses. The
 * stand-in popups do not animate.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
