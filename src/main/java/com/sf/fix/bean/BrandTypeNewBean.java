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
    private int textColor;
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

    public static class BrandListBean {

        private int id;
        private String brandIdStr;
        private String brandName;
        private String code;
        private int orderNum;
        private String typeIdStr;
        private String typeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrandIdStr() {
            return brandIdStr;
        }

        public void setBrandIdStr(String brandIdStr) {
            this.brandIdStr = brandIdStr;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getTypeIdStr() {
            return typeIdStr;
        }

        public void setTypeIdStr(String typeIdStr) {
            this.typeIdStr = typeIdStr;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
