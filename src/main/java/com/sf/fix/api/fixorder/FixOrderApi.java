/*
 * Builds JSON request bodies for each step of the repair-order flow and hands them to a
 * Retrofit-generated FixOrderService, returning the service's Observable with its schedulers set.
 * Every request method follows the same path: put its arguments into a fresh JSONObject under
 * fixed keys, wrap it with RequestBodyUtils.getRequestBody, call the service method of the same
 * name, and move subscription and unsubscription onto Schedulers.io(). Callers reach it through
 * getInstance, which shares one lazily created object and so one service proxy. Apart from that
 * instance nothing is kept between calls, and each request's data lives only in its own
 * JSONObject. The steps covered are address lookup, price calculation, coupons, material tips,
 * store and reservation-slot queries, and saving the order.
 */
package com.sf.fix.api.fixorder;

import com.sf.fix.base.BaseApi;
import com.sf.fix.bean.AvailableDateBean;
import com.sf.fix.bean.AvailableTimeBean;
import com.sf.fix.bean.CalcuPriceNew;
import com.sf.fix.bean.CouponsBean;
import com.sf.fix.bean.CouponsDiscountPriceBean;
import com.sf.fix.bean.LackMateralTips;
import com.sf.fix.bean.ServiceType;
import com.sf.fix.bean.ShopCalcuPriceNew;
import com.sf.fix.bean.ShopStoreInfoBean;
import com.sf.fix.bean.SortBestCoupons;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FixOrderApi {

    /**
     * Set on the first getInstance call and reused afterwards; no other code in the class writes
     * it.
     */
    private static FixOrderApi instance;

    private FixOrderApi() {}

    /**
     * Creates the object on first use and returns that same object on every later call that finds
     * the field already set.
     */
    public static FixOrderApi getInstance() {
        if (instance != null) {
            return instance;
        } else {
            instance = new FixOrderApi();
            return instance;
        }
    }

    /**
     * Initialized while the constructor runs, so the Retrofit proxy is built once, during the
     * first getInstance call, and every request method in the class goes through it.
     */
    private FixOrderService fixOrderService = BaseApi.getRetrofitInstance().create(FixOrderService.class);

    //选择地址或者自己输入地址
    public Observable<BaseResponse<UserAddressDefault>> queryUserAddress(int addressType, int isDefault, int page, int rows) {
        // All four values are ints, so they go out as JSON numbers: page 1 and rows 10 become
        // "page":1,"rows":10.
        JSONObject jsonObject = new JSONObject();
        // org.json's put throws JSONException only for a null key or a non-finite number, and
        // these literal keys with ints or strings are neither. Were it to throw, the body would
        // keep only the keys put before the failure, and the request would still be sent.
        try {
            jsonObject.put("addressType", addressType);
            jsonObject.put("isDefault", isDefault);
            jsonObject.put("page", page);
            jsonObject.put("rows", rows);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Retrofit's RxJava Observable is cold: building it sends nothing, and the HTTP call runs
        // on an IO thread only once something subscribes. Unsubscribing is moved to IO as well, so
        // cancelling the call does not run on the caller's thread.
        return fixOrderService.queryUserAddress(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * 计算机型维修价格
     */

    public Observable<BaseResponse<CalcuPriceNew>> reverCalcuPriceNew(String actualFaultIdStrs, String colorId, String faultOneIds, int isSendRepair, String terminalId) {
        // A null string argument is dropped rather than sent, because org.json's put with a null
        // value removes the key. A null colorId gives a body with no "colorId" key at all.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("actualFaultIdStrs", actualFaultIdStrs);
            jsonObject.put("colorId", colorId);
            jsonObject.put("faultOneIds", faultOneIds);
            jsonObject.put("isSendRepair", isSendRepair);
            jsonObject.put("terminalId", terminalId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.reverCalcuPriceNew(RequestBodyUtils.getRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 修复红包
     */
    public Observable<BaseResponse<List<CouponsBean>>> searchCoupon(String actualFaultIdStrs, String brandId, String couponType, String discountPrice, String terminalId) {
        // discountPrice is a String, so a value such as "99.00" is sent quoted and unchanged, with
        // no numeric conversion on this side.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("actualFaultIdStrs", actualFaultIdStrs);
            jsonObject.put("brandId", brandId);
            jsonObject.put("couponType", couponType);
            jsonObject.put("discountPrice", discountPrice);
            jsonObject.put("terminalId", terminalId);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.searchCoupon(RequestBodyUtils.getRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 验证选择的地址
     */
    public Observable<BaseResponse<ServiceType>> checkAddress(int addressId) {
        // addressId is an int here and goes out as a JSON number, whereas queryAddressById takes a
        // String and sends it quoted: 12 versus "12".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addressId", addressId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.checkAddress(RequestBodyUtils.getRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 根据id查地址
     */

    public Observable<BaseResponse<UserAddressDefault.BeanListBean>> queryAddressById(String addressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addressId", addressId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.queryAddressById(RequestBodyUtils.getRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 团购判断
     */
    public Observable<BaseResponse<Object>> judgeGoodsInBeforeOrder(String accountNum, String bargainGoods, String terminalId, String type) {
        // The response is typed BaseResponse<Object>, so no bean is decoded and the payload
        // reaches the caller untyped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountNum", accountNum);
            jsonObject.put("bargainGoods", bargainGoods);
            jsonObject.put("terminalId", terminalId);
            jsonObject.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fixOrderService.judgeGoodsInBeforeOrder(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 团购判断
     */
    public Observable<BaseResponse<Object>> checkIsTgOrder() {
        // There are no arguments, so an empty JSONObject is wrapped and sent; the body is still
        // built because the service method takes one.
        JSONObject jsonObject = new JSONObject();
        return fixOrderService.checkIsTgOrder(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 查询缺料提示
     */

    public Observable<BaseResponse<List<LackMateralTips>>> queryMaterialNew(String bigTypeId, String brandId, String faultId, String terminalColorId, String terminalTypeId) {
        // All five ids are strings. terminalColorId and terminalTypeId are keys distinct from the
        // colorId and terminalId that the price calls use.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bigTypeId", bigTypeId);
            jsonObject.put("brandId", brandId);
            jsonObject.put("faultId", faultId);
            jsonObject.put("terminalColorId", terminalColorId);
            jsonObject.put("terminalTypeId", terminalTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fixOrderService.queryMaterialNew(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 保存订单
     */
    public Observable<BaseResponse<Object>> saveOrder(String activityId, String couponId, String actualFaultIdStrs, String bottonSpan
            , String brandId, String brandName, String colorId, String colorName, String detailFault, String detailFaultIds,
                                                      String faultOneIds, int fixType, String kjPwd, String modelName, String promotionAccount,
                                                      String relationFaultIds, String terminalId, String versionNo, String reserveeTime,
                                                      String addressId, String typeIdStr, String billType, String channelId,
                                                      String mobilePhoneAccount, String mobilePhonePassword) {
        // Copies all twenty-five arguments into the body under keys equal to their parameter
        // names, and fixType is the only int among them. Any null argument is left out, so passing
        // couponId as null sends no couponId key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("couponId", couponId);
            jsonObject.put("actualFaultIdStrs", actualFaultIdStrs);
            jsonObject.put("bottonSpan", bottonSpan);
            jsonObject.put("brandId", brandId);
            jsonObject.put("brandName", brandName);
            jsonObject.put("colorId", colorId);
            jsonObject.put("colorName", colorName);
            jsonObject.put("detailFault", detailFault);
            jsonObject.put("detailFaultIds", detailFaultIds);
            jsonObject.put("faultOneIds", faultOneIds);
            jsonObject.put("fixType", fixType);
            jsonObject.put("kjPwd", kjPwd);
            jsonObject.put("modelName", modelName);
            jsonObject.put("promotionAccount", promotionAccount);
            jsonObject.put("relationFaultIds", relationFaultIds);
            jsonObject.put("terminalId", terminalId);
            jsonObject.put("versionNo", versionNo);
            jsonObject.put("reserveeTime", reserveeTime);
            jsonObject.put("addressId", addressId);
            jsonObject.put("typeIdStr", typeIdStr);
            jsonObject.put("billType", billType);
            jsonObject.put("channelId", channelId);
            jsonObject.put("mobilePhoneAccount", mobilePhoneAccount);
            jsonObject.put("mobilePhonePassword", mobilePhonePassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both saveOrder overloads call this same service method, and the body is the only thing
        // that differs between them.
        return fixOrderService.saveOrder(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }


    /**
     * 保存订单(门店版)
     */
    public Observable<BaseResponse<Object>> saveOrder(String activityId, String couponId, String actualFaultIdStrs, String bottonSpan
            , String brandId, String brandName, String colorId, String colorName, String detailFault, String detailFaultIds,
                                                      String faultOneIds, int fixType, String kjPwd, String modelName, String promotionAccount,
                                                      String relationFaultIds, String terminalId, String versionNo, String reserveeTime,
                                                      String addressId, String typeIdStr, String billType, String channelId,
                                                      String mobilePhoneAccount, String mobilePhonePassword, String shopNumber) {
        // Puts the same twenty-five keys as the other overload, then adds shopNumber as the one
        // extra key of this store version.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("couponId", couponId);
            jsonObject.put("actualFaultIdStrs", actualFaultIdStrs);
            jsonObject.put("bottonSpan", bottonSpan);
            jsonObject.put("brandId", brandId);
            jsonObject.put("brandName", brandName);
            jsonObject.put("colorId", colorId);
            jsonObject.put("colorName", colorName);
            jsonObject.put("detailFault", detailFault);
            jsonObject.put("detailFaultIds", detailFaultIds);
            jsonObject.put("faultOneIds", faultOneIds);
            jsonObject.put("fixType", fixType);
            jsonObject.put("kjPwd", kjPwd);
            jsonObject.put("modelName", modelName);
            jsonObject.put("promotionAccount", promotionAccount);
            jsonObject.put("relationFaultIds", relationFaultIds);
            jsonObject.put("terminalId", terminalId);
            jsonObject.put("versionNo", versionNo);
            jsonObject.put("reserveeTime", reserveeTime);
            jsonObject.put("addressId", addressId);
            jsonObject.put("typeIdStr", typeIdStr);
            jsonObject.put("billType", billType);
            jsonObject.put("channelId", channelId);
            jsonObject.put("mobilePhoneAccount", mobilePhoneAccount);
            jsonObject.put("mobilePhonePassword", mobilePhonePassword);
            jsonObject.put("shopNumber", shopNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.saveOrder(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /****************************门店订单链******************************/


    //门店维修计算价格

    public Observable<BaseResponse<ShopCalcuPriceNew>> shopCalcuPriceNew(String actualFaultIdStrs, String colorId, String faultOneIds, int isSendRepair, String terminalId) {
        // Sends exactly the same five keys as reverCalcuPriceNew. Only the service method and the
        // response type differ: ShopCalcuPriceNew instead of CalcuPriceNew.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("actualFaultIdStrs", actualFaultIdStrs);
            jsonObject.put("colorId", colorId);
            jsonObject.put("faultOneIds", faultOneIds);
            jsonObject.put("isSendRepair", isSendRepair);
            jsonObject.put("terminalId", terminalId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.shopCalcuPriceNew(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }


    /**
     * 门店维修红包推荐
     */

    public Observable<BaseResponse<SortBestCoupons>> sortCoupon(String discountPrice, String brandId, String terminalId, String actualFaultIdStrs) {
        // The parameter order here, with discountPrice first, differs from searchCoupon, so
        // positional calls cannot be copied between the two. No couponType key is sent. Key order
        // inside the JSON object has no effect.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("discountPrice", discountPrice);
            jsonObject.put("brandId", brandId);
            jsonObject.put("terminalId", terminalId);
            jsonObject.put("actualFaultIdStrs", actualFaultIdStrs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.sortCoupon(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * 根据地址查询门店
     */
    public Observable<BaseResponse<List<ShopStoreInfoBean>>> getShopStoreList(String city, String cityCode, String county, String countyCode, String province, String provinceCode, String terminalId) {
        // Each region level goes out both as a name and as a code, such as city and cityCode. A
        // null in either is omitted, so the body may carry only the codes or only the names.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("city", city);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("county", county);
            jsonObject.put("countyCode", countyCode);
            jsonObject.put("province", province);
            jsonObject.put("provinceCode", provinceCode);
            jsonObject.put("terminalId", terminalId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.getShopStoreList(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }


    /**
     * 红包维修计算价格
     */

    public Observable<BaseResponse<CouponsDiscountPriceBean>> queryDiscountPrice(String activityId, String actualFaultIdStrs, String colorId, String couponId
            , int isSendRepair, String terminalId) {
        // Reuses reverCalcuPriceNew's keys but adds activityId and couponId and leaves out
        // faultOneIds; the result is read into CouponsDiscountPriceBean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("actualFaultIdStrs", actualFaultIdStrs);
            jsonObject.put("colorId", colorId);
            jsonObject.put("couponId", couponId);
            jsonObject.put("isSendRepair", isSendRepair);
            jsonObject.put("terminalId", terminalId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.queryDiscountPrice(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }


    /**
     * 门店维修获取日期
     */
    public Observable<BaseResponse<List<AvailableDateBean>>> getSomeDaysIsFullOrders(String areaName, String cityName, String provinceName, String serviceTypeCode) {
        // The region is given by names only (areaName, cityName, provinceName), not by the codes
        // that getShopStoreList sends.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaName", areaName);
            jsonObject.put("cityName", cityName);
            jsonObject.put("provinceName", provinceName);
            jsonObject.put("serviceTypeCode", serviceTypeCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixOrderService.getSomeDaysIsFullOrders(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * 门店维修根据日期获取时间
     */

    public Observable<BaseResponse<AvailableTimeBean>> getOneDateCtlOrderInfo(String areaName, String cityName, String reserved, String provinceName, String serviceTypeCode) {
        // The body holds the four region and service keys plus the chosen date under "ctlOrderDate",
        // the key FixOrderDetailPresenter sends it under.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaName", areaName);
            jsonObject.put("cityName", cityName);
            jsonObject.put("ctlOrderDate", reserved);
            jsonObject.put("provinceName", provinceName);
            jsonObject.put("serviceTypeCode", serviceTypeCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The typed result is a single AvailableTimeBean, unlike the list of AvailableDateBean
        // returned by the date query above.
        return fixOrderService.getOneDateCtlOrderInfo(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

}
