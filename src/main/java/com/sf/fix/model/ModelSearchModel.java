/*
 * View and presenter contract with three requests, each answered by a same-named view callback.
 */
package com.sf.fix.model;

import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.BrandTypeNewBean;
import com.sf.fix.bean.ModelBrand;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface  ModelSearchModel{

    interface ModelSearchView extends BaseView<Presenter> {
        void getBrandList(ModelBrand list);
        void getBrandListNew(List<BrandTypeNewBean> list);
        void getBrandTerminaList(List<BrandTermina> list);
    }

    interface Presenter extends BasePresenter{
        /**
         * Both brand requests take the same int type but deliver different shapes: a single
         * ModelBrand versus a list of BrandTypeNewBean.
         */
        void getBrandList(int type);
        void getBrandListNew(int type);
        void getBrandTerminaList(String brandId, int page, String key);
    }
}
