/*
 * Declares the Retrofit endpoints used for order details. Each method POSTs a prebuilt okhttp
 * RequestBody to a path resolved against the Retrofit base URL. Each returns an rx Observable of a
 * BaseResponse wrapping that endpoint's bean or list. The body is sent exactly as built, so
 * callers must encode all parameters into it themselves.
 */
package com.sf.fix.api.fixorder;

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

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface FixOrderService {

    /*
    * 获取用户地址信息
    * */
    @POST("front/repair/queryUserAddress.do")
    Observable<BaseResponse<UserAddressDefault>> queryUserAddress(@Body RequestBody body);

    /*
    *
    * 下单底部的金额价格
    * */
    @POST("front/repair/reverCalcuPriceNew.do")
    Observable<BaseResponse<CalcuPriceNew>> reverCalcuPriceNew(@Body RequestBody body);

    /**
     * Returns the coupons that match the values carried in the body, as a list of CouponsBean.
     */
    @POST("front/repair/searchCoupon.do")
    Observable<BaseResponse<List<CouponsBean>>> searchCoupon(@Body RequestBody body);

    /*
    *
    * 校验是否支持上门
    * */
    @POST("front/smallProgram/checkAddress.do")
    Observable<BaseResponse<ServiceType>> checkAddress(@Body RequestBody body);

    /*
    *
    * 查询单个地址信息
    * */
    @POST("front/repair/queryAddressById.do")
    Observable<BaseResponse<UserAddressDefault.BeanListBean>> queryAddressById(@Body RequestBody body);

    /**
     * 下单前先判断是否有砍价商品
     */
    @POST("front/bargainActivity/judgeGoodsInBeforeOrder.do")
    Observable<BaseResponse<Object>> judgeGoodsInBeforeOrder(@Body RequestBody body);

    /*
    *
    * 查看是否是拼团订单
    * */
    @POST("front/repair/checkIsTgOrder.do")
    Observable<BaseResponse<Object>> checkIsTgOrder(@Body RequestBody body);

    /*
    *
    * 下单后缺少问题，
    * */
    @POST("front/repair/queryMaterialNew.do")
    Observable<BaseResponse<List<LackMateralTips>>> queryMaterialNew(@Body RequestBody body);
    /*
    *
    * 创建订单
    * */
    @POST("front/repair/saveOrder.do")
    Observable<BaseResponse<Object>> saveOrder(@Body RequestBody body);

    /**
     * 门店下单
     */
    @POST("front/repair/shopCalcuPriceNew.do")
    Observable<BaseResponse<ShopCalcuPriceNew>> shopCalcuPriceNew(@Body RequestBody body);


    /**
     * 根据订单价格选则可用的优惠券
     */
    @POST("front/repair/sortCoupon.do")
    Observable<BaseResponse<SortBestCoupons>> sortCoupon(@Body RequestBody body);

    // 获取门店列表
    @POST("front/repair/getShopStoreList.do")
    Observable<BaseResponse<List<ShopStoreInfoBean>>> getShopStoreList(@Body RequestBody body);

    /**
     * Returns one CouponsDiscountPriceBean for the values carried in the body.
     */
    @POST("front/repair/queryDiscountPrice.do")
    Observable<BaseResponse<CouponsDiscountPriceBean>> queryDiscountPrice(@Body RequestBody body);


    /**
     * Returns one AvailableDateBean per date in a requested range, from a path under
     * front/api/orderCtlConfig.
     */
    @POST("front/api/orderCtlConfig/getSomeDaysIsFullOrders.do")
    Observable<BaseResponse<List<AvailableDateBean>>> getSomeDaysIsFullOrders(@Body RequestBody body);

    /**
     * Returns one date's AvailableTimeBean. The presenter copies its four slot flags onto a
     * caller's AvailableDateBean.
     */
    @POST("front/api/orderCtlConfig/getOneDateCtlOrderInfo.do")
    Observable<BaseResponse<AvailableTimeBean>> getOneDateCtlOrderInfo(@Body RequestBody body);

}
