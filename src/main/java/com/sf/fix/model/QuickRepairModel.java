/*
 * View and presenter contract with four requests, each answered by a same-named callback; only
 * getAddressByCode delivers a typed bean, the rest an untyped Object.
 */
package com.sf.fix.model;

import com.sf.fix.bean.AddressByCityCode;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  QuickRepairModel{

    interface QuickRepairView extends BaseView<Presenter> {
        void getAddressByCode(AddressByCityCode list);
        void getMsgCode(Object userInfo);
        void checkMsgCode(Object userInfo);
        void saveQuickRepair(Object userInfo);
    }

    interface Presenter extends BasePresenter{
        void getAddressByCode(String proCode, String cityCode);
        /**
         * getMsgCode takes terminalId, type and shopId but no phone; checkMsgCode takes phone,
         * code and result.
         */
        void getMsgCode(String terminalId, String type, String shopId);
        void checkMsgCode(String phone, String msgCode, String result);
        /**
         * Thirteen positional Strings; reordered arguments still compile.
         */
        void saveQuickRepair(String addre, String street, String cityName, String proName,String shopId,
                             String userName, String proPhone, String colorId, String faultId,
                             String terminalId, String mobileInfo, String shopDist,String sourceType);
    }
}
