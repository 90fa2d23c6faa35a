/*
 * View and presenter contract with three requests; two callbacks share their request's name, while
 * queryExpression is answered by queryExpressionSuccess with a list of strings.
 */
package com.sf.fix.model;

import com.sf.fix.bean.CommentServiceMessage;
import com.sf.fix.bean.CommentServiceSuccess;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface  CommentServiceModel{
    interface CommentServiceView extends BaseView<Presenter> {
        void queryExpressionSuccess(List<String> list);
        void findEvaluate(List<CommentServiceMessage> list);
        void evaluateSuccess(CommentServiceSuccess commentServiceSuccess);
      }

    interface Presenter extends BasePresenter {
        void queryExpression();
        void findEvaluate(String orderNum);
        /**
         * starRate is an int and tag a list of strings; the other three arguments are Strings.
         */
        void evaluateSuccess(String userId, String orderNum, int starRate, List<String> tag, String comments);
    }
}
