/*
 * Pairs the fault-message view and presenter interfaces. Each Presenter method starts one request,
 * and on success the View method of the same name receives the unwrapped result. calculationPrice
 * is the exception: its result goes to calculationPriceUI.
 */
package com.sf.fix.api.faultmessage;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;
import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.CalculationPrice;
import com.sf.fix.bean.ModelFaults;
import com.sf.fix.bean.TerminalBySupportId;

import java.util.List;

public class FaultMessageContract {

    public interface View extends BaseView{
        void getFlautsByTerminalAndColorVsesion(List<ModelFaults> modelFaultsList);
        void calculationPriceUI(CalculationPrice calculationPrice);
        void getTerminalBySupportId(TerminalBySupportId terminalBySupportId);
        void getBrandTerminaList(List<BrandTermina> brandTerminas);
        void querySpecialMaterial(Object object);
    }

    public interface Presenter extends BasePresenter<View> {
        void getFlautsByTerminalAndColorVsesion(String version);
        void calculationPrice(String relationFaultIds,String versionNO);
        void getTerminalBySupportId(String supportId,String terminalName);
        /**
         * typeId is sent under the "typeIdStr" key by FaultMessageApi.
         */
        void getBrandTerminaList(String brandId,int isSendRepair,String typeId);
        void querySpecialMaterial(String bigTypeId, String brandId, String faultId
                , String terminalColorId, String terminalTypeId);
    }
}
