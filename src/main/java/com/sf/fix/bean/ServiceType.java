/*
 * Holds three independent boolean support flags in a Serializable object. Each flag is false until
 * its setter is called, so a freshly built instance reports no support of any kind.
 */
package com.sf.fix.bean;

import java.io.Serializable;

public class ServiceType implements Serializable {

    private boolean supportSend;
    private boolean supportShop;
    private boolean supportDoor;

    public boolean isSupportSend() {
        return supportSend;
    }

    public void setSupportSend(boolean supportSend) {
        this.supportSend = supportSend;
    }

    public boolean isSupportShop() {
        return supportShop;
    }

    public void setSupportShop(boolean supportShop) {
        this.supportShop = supportShop;
    }

    public boolean isSupportDoor() {
        return supportDoor;
    }

    public void setSupportDoor(boolean supportDoor) {
        this.supportDoor = supportDoor;
    }
}
