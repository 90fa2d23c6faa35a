/*
 * Extends the phone brand entry with three look fields, so one object carries both the brand data
 * and the look that BrandAdapter applies on every bind.
 */
package com.sf.fix.bean;

import android.graphics.Typeface;

/**
 * A brand as shown in the brand column of the model search, with its current look (selected or
 * not).
 */
public class ModelBrandAddTextColor extends ModelBrand.PhoneBrandListBean {

    private int textColor;
    /**
     * Colour ints, not resource ids; 0 in either field means transparent.
     */
    private int backgroundColor;
    private Typeface typeface;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
