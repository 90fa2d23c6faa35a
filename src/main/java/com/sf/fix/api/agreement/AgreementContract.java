package com.sf.fix.api.agreement;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;

/**
 * Pairs the view and presenter interfaces for saving the agreement choice; the view receives the
 * unwrapped server result.
 */
public class AgreementContract {
    public interface View extends BaseView{
        void saveAppFxProtocol(Object o);
    }
    public interface Presenter extends BasePresenter<View> {
        void saveAppFxProtocol(String protocoIFlag,int protocolStatus);
    }
}
