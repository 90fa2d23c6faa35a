/*
 * Pairs the presenter's paged address query with the view callback that receives the parsed
 * UserAddress result.
 */
package com.sf.fix.api.serviceaddress;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;
import com.sf.fix.bean.UserAddress;

public class ServiceAddressContract {

    public interface Presenter extends BasePresenter<View> {

        void queryUserAddress(int addressType, int isDefault, int page, int rows);
    }

    public interface View extends BaseView {

        void queryUserAddress(UserAddress userAddress);

    }

}
