package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the builder options the stand-in popups
 * act on (shade behind the popup, dismiss on a tap outside it). Defaults as in the library.
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
}
