/*
 * Pairs a title with a list of SmallFaultMessage entries, both set through the constructor; the
 * list is stored as the reference given, so later changes the caller makes to it show through
 * getSmallFaultMessageList().
 */
package com.sf.fix.bean;

import java.util.List;

public class BigFaultMessage {
    private String title;

    private List<SmallFaultMessage> smallFaultMessageList;

    public BigFaultMessage(String title, List<SmallFaultMessage> smallFaultMessageList) {
        this.title = title;
        this.smallFaultMessageList = smallFaultMessageList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SmallFaultMessage> getSmallFaultMessageList() {
        return smallFaultMessageList;
    }

    public void setSmallFaultMessageList(List<SmallFaultMessage> smallFaultMessageList) {
        this.smallFaultMessageList = smallFaultMessageList;
    }

    @Override
    public String toString() {
        // Builds the list part from the list's own toString, so each entry prints however
        // SmallFaultMessage renders itself; a null title or list prints as null.
        return "BigFaultMessage{" +
                "title='" + title + '\'' +
                ", smallFaultMessageList=" + smallFaultMessageList +
                '}';
    }
}
