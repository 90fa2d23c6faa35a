/*
 * Declares the contract between the order-detail screen and its presenter. Presenter methods start
 * requests with the same arguments as FixOrderApi's methods of the same names, and the View
 * methods of the same names take a result object. For example, the result of
 * Presenter.searchCoupon is received by View.searchCoupon as a List of CouponsBean. Only
 * queryMaterialNew and sortCoupon have a separate failure callback in the View.
 */
package com.sf.fix.api.fixorder;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;
import com.sf.fix.bean.AvailableDateBean;
import com.sf.fix.bean.CalcuPriceNew;
import com.sf.fix.bean.CouponsBean;
import com.sf.fix.bean.CouponsDiscountPriceBean;
import com.sf.fix.bean.LackMateralTips;
import com.sf.fix.bean.ServiceType;
import com.sf.fix.bean.ShopCalcuPriceNew;
import com.sf.fix.bean.ShopStoreInfoBean;
import com.sf.fix.bean.SortBestCoupons;
import com.sf.fix.bean.UserAddressDefault;

import java.util.List;

public class FixOrderDetailsContract {
    /**
     * Extends BaseView, and every method here is a callback that takes a result and returns
     * nothing.
     */
    public interface View extends BaseView {
        void queryUserAddress(UserAddressDefault result);

        void queryAddressById(UserAddressDefault.BeanListBean beanListBean);

        void searchCoupon(List<CouponsBean> bean);

        void checkAddress(ServiceType serviceType);

        void reverCalcuPriceNew(CalcuPriceNew calcuPriceNew);

        void judgeGoodsInBeforeOrder(Object object);

        void checkIsTgOrder(Object object);

        void queryMaterialNew(List<LackMateralTips> lackMateralTips);

        /**
         * Takes no argument, so the View learns only that the material query failed and not why,
         * unlike sortCouponFail, which receives a message string.
         */
        void queryMaterialNewFail();

        void saveOrder(Object object);

        void shopCalcuPriceNew(ShopCalcuPriceNew shopCalcuPriceNew);

        void sortCoupon(SortBestCoupons bestCoupons);

        void sortCouponFail(String msg);

        void queryDiscountPrice(CouponsDiscountPriceBean couponsDiscountPrice);

        void getShopStoreList(List<ShopStoreInfoBean> shopStoreInfoBeans);


        void getSomeDaysIsFullOrders(List<AvailableDateBean> result);

        /**
         * Takes an AvailableDateBean, while FixOrderApi.getOneDateCtlOrderInfo yields an
         * AvailableTimeBean.
         */
        void getOneDateCtlOrderInfo(AvailableDateBean availableDateBean);


        /**
         * A second callback with the same parameter type as getOneDateCtlOrderInfo, pairing with
         * the Presenter overload that adds an isFirst flag.
         */
        void getOneDateCtlOrderInfoFirst(AvailableDateBean availableDateBean);
    }

    /**
     * Typed as BasePresenter<View>, so it is bound to this contract's View, and all of its methods
     * return void.
     */
    public interface Presenter extends BasePresenter<View> {
        void queryUserAddress(int addressType, int isDefault, int page, int rows);

        void queryAddressById(String addressId);

        void reverCalcuPriceNew(String actualFaultIdStrs, String colorId, String faultOneIds, int isSendRepair, String terminalId);

        void searchCoupon(String actualFaultIdStrs, String brandId, String couponType, String discountPrice, String terminalId);

        void checkAddress(int addressId);

        void judgeGoodsInBeforeOrder(String accountNum, String bargainGoods, String terminalId, String type);

        void checkIsTgOrder();

        void queryMaterialNew(String bigTypeId, String brandId, String faultId, String terminalColorId, String terminalTypeId);

        /**
         * These two overloads mirror FixOrderApi.saveOrder; the second adds shopNumber as its last
         * argument.
         */
        void saveOrder(String activityId, String couponId, String actualFaultIdStrs, String bottonSpan
                , String brandId, String brandName, String colorId, String colorName, String detailFault, String detailFaultIds,
                       String faultOneIds, int fixType, String kjPwd, String modelName, String promotionAccount,
                       String relationFaultIds, String terminalId, String versionNo, String reserveeTime,
                       String addressId, String typeIdStr, String billType, String channelId,
                       String mobilePhoneAccount, String mobilePhonePassword);
        //订单保存(门店版)
        void saveOrder(String activityId, String couponId, String actualFaultIdStrs, String bottonSpan
                , String brandId, String brandName, String colorId, String colorName, String detailFault, String detailFaultIds,
                       String faultOneIds, int fixType, String kjPwd, String modelName, String promotionAccount,
                       String relationFaultIds, String terminalId, String versionNo, String reserveeTime,
                       String addressId, String typeIdStr, String billType, String channelId,
                       String mobilePhoneAccount, String mobilePhonePassword, String shopNumber);

        void shopCalcuPriceNew(String actualFaultIdStrs, String colorId, String faultOneIds, int isSendRepair, String terminalId);

        void sortCoupon(String discountPrice, String brandId, String terminalId, String actualFaultIdStrs);


        void queryDiscountPrice(String activityId, String actualFaultIdStrs, String colorId, String couponId
                , int isSendRepair, String terminalId);

        void getShopStoreList(String city, String cityCode, String county, String countyCode, String province, String provinceCode, String terminalId);

        void getSomeDaysIsFullOrders(String areaName, String cityName, String provinceName, String serviceTypeCode);

        /**
         * Unlike FixOrderApi.getOneDateCtlOrderInfo, both overloads also take an
         * AvailableDateBean, which FixOrderApi does not put into the request body.
         */
        void getOneDateCtlOrderInfo(String areaName, String cityName, String reserved, String provinceName, String serviceTypeCode,
                                    AvailableDateBean availableDate);


        /**
         * The same as the overload above plus an int isFirst, which is the only difference in the
         * parameter list.
         */
        void getOneDateCtlOrderInfo(String areaName, String cityName, String reserved, String provinceName, String serviceTypeCode,
                                                                           AvailableDateBean availableDate,
                                    int isFirst);
    }
}
