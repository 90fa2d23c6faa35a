/*
 * Carries one comment option as it comes from a data source: id, type, number, name, timestamps
 * and creator fields, plus display state (an evaluated flag, a satisfaction value, three text
 * colours and three background drawables) that callers set on the same instance. Every accessor
 * only reads or writes its own field, so nothing here ties a colour or drawable to the flags;
 * callers pick among them.
 */
package com.sf.fix.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Colours and drawables sit on this bean beside the data fields, so each item carries its own
 * display state. The class is Serializable, but Drawable is not, so the three drawables are
 * transient and are not kept when an instance is serialized; they read null after
 * deserialization.
 */
public class CommentServiceMessage implements Serializable {
    private String lastUpdateTime;
    private String creationTime;
    private boolean enable;
    private int createUser;
    /**
     * Declared as Object, so it accepts any value; serializing the bean needs that value to be
     * Serializable, or writeObject throws NotSerializableException, and the same applies to
     * orderIndex.
     */
    private Object lastUpdateUser;
    private int    id;
    private String commonType;
    private String commonNo;
    private String commonName;
    private Object orderIndex;

    /**
     * Reached through isEvaluate() and setEvaluate(), so bean-property tools see it as the
     * property evaluate rather than isEvaluate.
     */
    private boolean isEvaluate;
    /**
     * Colours are plain ints, so unlike the drawables beside them they survive serialization; each
     * is 0 until set.
     */
    private int textColor;//字体颜色
    private transient Drawable background;
    private int textReColor;
    private transient Drawable backgroundRe;
    /**
     * An int rather than a boolean, stored as given, with no link kept to isEvaluate or to which
     * colour or drawable applies.
     */
    private int isSatisfaction;
    private int textNotReColor;
    private transient Drawable backgroundNotRe;

    public int getTextNotReColor() {
        return textNotReColor;
    }

    public void setTextNotReColor(int textNotReColor) {
        this.textNotReColor = textNotReColor;
    }

    public Drawable getBackgroundNotRe() {
        return backgroundNotRe;
    }

    public void setBackgroundNotRe(Drawable backgroundNotRe) {
        this.backgroundNotRe = backgroundNotRe;
    }


    public int getTextReColor() {
        return textReColor;
    }

    public void setTextReColor(int textReColor) {
        this.textReColor = textReColor;
    }

    public Drawable getBackgroundRe() {
        return backgroundRe;
    }

    public void setBackgroundRe(Drawable backgroundRe) {
        this.backgroundRe = backgroundRe;
    }

    public int getIsSatisfaction() {
        return isSatisfaction;
    }

    public void setIsSatisfaction(int isSatisfaction) {
        this.isSatisfaction = isSatisfaction;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public void setEvaluate(boolean evaluate) {
        // The parameter name differs from the field name, so the field is assigned without a this
        // qualifier.
        isEvaluate = evaluate;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public Object getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(Object lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommonType() {
        return commonType;
    }

    public void setCommonType(String commonType) {
        this.commonType = commonType;
    }

    public String getCommonNo() {
        return commonNo;
    }

    public void setCommonNo(String commonNo) {
        this.commonNo = commonNo;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public Object getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Object orderIndex) {
        this.orderIndex = orderIndex;
    }
}
