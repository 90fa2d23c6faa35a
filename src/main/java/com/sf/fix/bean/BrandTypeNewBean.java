/*
 * Holds one category's name and its brands as read from the reply, plus three look fields that
 * stay 0 or null until client code sets them.
 */
package com.sf.fix.bean;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import java.util.List;

/**
 * A device category with its brands (getBrandListNew). textColor, background and typeface are the
 * client-side look of its tab, not part of the reply.
 */
public class BrandTypeNewBean {

    private String typeName;
    private List<BrandListBean> brandList;
    /**
     * Stays 0 until it is set, and 0 as a colour int is fully transparent.
     */
    private int textColor;
    /**
     * A Drawable, unlike the int background colour in ModelBrandAddTextColor.
     */
    private Drawable background;
    private Typeface typeface;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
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

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Carries the same brand fields as ModelBrand's phone list. */
    public static class BrandListBean extends ModelBrand.PhoneBrandListBean {
    }
}
