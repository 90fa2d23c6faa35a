/*
 * View and presenter contract with seventeen request declarations, and every request name has a
 * same-named view callback. Two overloaded pairs, saveOrder and getOneDateCtlOrderInfo, are told
 * apart only by argument count. Most parameters are positional Strings, so misordered arguments
 * compile without error. Two view methods carry failures: queryMaterialNewFail with no data and
 * sortCouponFail with a message.
 */
package com.sf.fix.model;

import com.sf.fix.bean.AvailableDateBean;
import com.sf.fix.bean.CalcuPriceNew;
import com.sf.fix.bean.CouponsBean;
import com.sf.fix.bean.CouponsDiscountPriceBean;
import com.sf.fix.bean.ServiceType;
import com.sf.fix.bean.ShopCalcuPriceNew;
import com.sf.fix.bean.ShopStoreInfoBean;
import com.sf.fix.bean.SortBestCoupons;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface  FixOrderDetailModel{

    interface FixOrderDetailView extends BaseView<Presenter> {
        /**
         * Delivers the nested BeanListBean; queryUserAddress below delivers the outer
         * UserAddressDefault.
         */
        void queryAddressById(UserAddressDefault.BeanListBean beanListBean);
        void checkAddress(ServiceType typeBean);
        void queryDiscountPrice(CouponsDiscountPriceBean object);
        void queryMaterialNew(Object object);
        void queryMaterialNewFail();
        void saveOrder(Object object);
        void checkIsTgOrder(Object object);
        /**
         * Separate callback next to getOneDateCtlOrderInfo; of the two presenter overloads, only
         * the seven-argument one has an int isFirst.
         */
        void getOneDateCtlOrderInfoFirst(AvailableDateBean availableDateBean);
        void getOneDateCtlOrderInfo(AvailableDateBean availableDateBean);
        void getSomeDaysIsFullOrders(List<AvailableDateBean> dateBeans);
        void reverCalcuPriceNew(CalcuPriceNew calcuPriceNew);
        void shopCalcuPriceNew(ShopCalcuPriceNew shopCalcuPriceNew);
        void judgeGoodsInBeforeOrder(Object object);
        void getShopStoreList(List<ShopStoreInfoBean> shopStoreInfoBeans);
        void searchCoupon(List<CouponsBean> couponsBeans);
        void sortCoupon(SortBestCoupons sortBestCoupons);
        void queryUserAddress(UserAddressDefault userAddressDefault);
        void sortCouponFail(String msg);
    }

    interface Presenter extends BasePresenter{
        void queryAddressById(String flag);
        /**
         * Takes an int typeId here, whereas ApplySalesAfterModel's checkAddress takes a String
         * addressId; both deliver ServiceType.
         */
        void checkAddress(int typeId);
        void queryDiscountPrice(String userId, String couponMapId, String amount, String sellerId, int payType, String orderId);
        void queryMaterialNew(String shopId, String type, String colorId, String terminalId, String faultId);
        /**
         * Twenty-five arguments, all Strings except the int serviceType in twelfth place; swapped
         * Strings compile silently.
         */
        void saveOrder(String shopId, String faultId, String colorId, String remark, String serviceMoen, String name,
                       String phone, String terminalId, String faultType, String serviceId, String serviceName, int serviceType,
                       String serviceUserName, String serviceUserPhone, String customerAddId, String customerName, String customerPhone,
                       String ctlMobileInfo, String customerId, String customerAdd, String editAddreType, String sourceFromNo,
                       String sourceFrom, String couponMapId, String goodsIds);
        /**
         * Same as the overload above with a trailing storeId; the compiler picks between them by
         * argument count alone, 25 versus 26.
         */
        void saveOrder(String shopId, String faultId, String colorId, String remark, String serviceMoen, String name,
                       String phone, String terminalId, String faultType, String serviceId, String serviceName, int serviceType,
                       String serviceUserName, String serviceUserPhone, String customerAddId, String customerName, String customerPhone,
                       String ctlMobileInfo, String customerId, String customerAdd, String editAddreType, String sourceFromNo,
                       String sourceFrom, String couponMapId, String goodsIds, String storeId);
        void checkIsTgOrder();

        /**
         * Seven arguments keyed by armyId, with a faultId and an int isFirst; the six-argument
         * overload below is keyed by shopId, with type and deviceId instead.
         */
        void getOneDateCtlOrderInfo(String armyId, String longitude, String latitude,
                                    String mobileId, String faultId, AvailableDateBean oneDateCheckBean, int isFirst);
        void getOneDateCtlOrderInfo(String shopId, String longitude, String latitude,
                                    String type, String deviceId, AvailableDateBean oneDateCheckBean);
        void getSomeDaysIsFullOrders(String shopId, String deviceId, String type, String phoneData);
        /**
         * reverCalcuPriceNew and shopCalcuPriceNew share the first four parameters, including int
         * model, and differ only in the last: mobileId versus material; their callbacks get
         * CalcuPriceNew and ShopCalcuPriceNew.
         */
        void reverCalcuPriceNew(String serviceCharge, String type, String shopId, int model, String mobileId);
        void shopCalcuPriceNew(String serviceCharge, String type, String shopId, int model, String material);
        void judgeGoodsInBeforeOrder(String userId, String shopId, String longitude, String type);
        void getShopStoreList(String toke, String mobileId,String longitude, String latitude, String userid,
                              String shopId, String type);
        /**
         * pageNo is a String here, unlike the int page numbers elsewhere.
         */
        void searchCoupon(String userId, String amount, String pageNo, String disCountId, String seller);
        void sortCoupon(String userIds, String amount, String ids, String otherUserId);
        /**
         * Four positional ints; swapping id, armyId, pageSize or pageNo still compiles.
         */
        void queryUserAddress(int id,int armyId,int pageSize,int pageNo);
    }
}
