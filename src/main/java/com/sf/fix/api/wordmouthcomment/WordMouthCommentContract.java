/*
 * Pairs the presenter's paged review request with the view callback that receives the review
 * items, which already carry their image lists.
 */
package com.sf.fix.api.wordmouthcomment;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;
import com.sf.fix.bean.secondary.SecondaryHomeCommentBean;

import java.util.List;

public class WordMouthCommentContract {

    public interface Presenter extends BasePresenter<View> {
        void getRepairAssessList(int page, int rows);
    }

    public interface View extends BaseView {
        void getRepairAssessList(List<SecondaryHomeCommentBean.BeanListBean> beanListBeans);

    }

}
