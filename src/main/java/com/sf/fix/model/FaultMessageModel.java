/*
 * View and presenter contract with five requests, one callback each; four callbacks are typed,
 * while querySpecialMaterial's receives a plain Object.
 */
package com.sf.fix.model;

import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.CalculationPrice;
import com.sf.fix.bean.ModelFaults;
import com.sf.fix.bean.TerminalBySupportId;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface  FaultMessageModel{

    interface FaultMessageView extends BaseView<Presenter> {
        void getBrandTerminaList(List<BrandTermina> list);
        void getFlautsByTerminalAndColorVsesion(List<ModelFaults> list);
        void getTerminalBySupportId(TerminalBySupportId terminalBySupportId);
        void querySpecialMaterial(Object object);
        void calculationPriceUI(CalculationPrice list);
    }

    interface Presenter extends BasePresenter{
        /**
         * pageNo is an int and terminalParam a String; the callback gets a list of BrandTermina.
         */
        void getBrandTerminaList(String id, int pageNo, String terminalParam);
        void getFlautsByTerminalAndColorVsesion(String terminalId);
        void getTerminalBySupportId(String id, String terminalId);
        void querySpecialMaterial(String terminalType, String id, String name, String colorOld, String phone);
        /**
         * Answered by calculationPriceUI, the only pair here whose request and callback names
         * differ.
         */
        void calculationPrice(String id, String name);
    }

}
