/*
 * Pairs the view callbacks with the presenter requests for model search. Each presenter method
 * starts one request, and on success the matching view method receives its parsed result, while
 * failures go to the error method inherited from BaseView.
 */
package com.sf.fix.api.modelsearch;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;
import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.BrandTypeNewBean;
import com.sf.fix.bean.ModelBrand;

import java.util.List;

public class ModelSearchContract {
    public interface View extends BaseView {
        /**
         * 获取全部品牌和机型
         */
        void getBrandList(ModelBrand modelBrand);

        /**
         * 获取全部品牌和机型
         */
        void getBrandListNew(List<BrandTypeNewBean> brandTypeBeans);

        void getBrandTerminaList(List<BrandTermina> terminaList);
    }

    public interface Presenter extends BasePresenter<View> {
        void getBrandList(int type);

        void getBrandListNew(int type);

        void getBrandTerminaList(String brandId,int type,String idStr);
    }
}
