/*
 * Fetches and submits the data behind the repair-order detail screen: the user's addresses, repair
 * prices, coupons, service points, accessory data, bookable days and time slots, and the final
 * order submission. Each public method builds a parameter map and posts it to a path under
 * Constants.BASE_URL with RxOkHttp. It runs the request on a new thread and receives the result on
 * the Android main thread. Successful payloads are turned into beans with the JSON library, or
 * passed on raw, and handed to the single bound view. Only error code 99 reaches the view's
 * onLoadErrorInfo in every request; a few requests also react to other errors.
 */
package com.sf.fix.presenter;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.AvailableDateBean;
import com.sf.fix.bean.AvailableTimeBean;
import com.sf.fix.bean.CalcuPriceNew;
import com.sf.fix.bean.CouponsBean;
import com.sf.fix.bean.CouponsDiscountPriceBean;
import com.sf.fix.bean.ServiceType;
import com.sf.fix.bean.ShopCalcuPriceNew;
import com.sf.fix.bean.ShopStoreInfoBean;
import com.sf.fix.bean.SortBestCoupons;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.model.FixOrderDetailModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.ui.home.FixOrderDetailsActivity;
import com.sf.fix.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter side of FixOrderDetailModel. The base class CancelSubscription supplies
 * addSubscription, which every request here uses to register its subscription, and onUnSubscribe,
 * which unBindPresent calls. There is no other state besides the view reference, so requests can
 * overlap, and their callbacks arrive in whatever order the server answers.
 */
public class FixOrderDetailPresenter extends CancelSubscription implements FixOrderDetailModel.Presenter {

    /**
     * Target of every callback. It is assigned only in the constructor, and each callback checks
     * it for null before use. The Toast paths in saveOrder and sortCoupon also cast it to
     * FixOrderDetailsActivity, so that activity is the expected implementation.
     */
    private FixOrderDetailModel.FixOrderDetailView fixOrderDetailView;

    /**
     * Binds the view once for the presenter's lifetime; no setter exists to swap it later.
     */
    public FixOrderDetailPresenter(FixOrderDetailModel.FixOrderDetailView view){
        this.fixOrderDetailView = view;
    }

    /**
     * 页面解除绑定
     *
     */
    @Override
    public void unBindPresent() {
        // Delegates teardown to the inherited onUnSubscribe, the counterpart of the
        // addSubscription calls made by every request below, so the screen should call this when
        // it goes away.
        onUnSubscribe();
    }

    /**
     * 查询用户地址
     *
     * @param addressType      地址类型
     * @param isDefault         是否只查默认地址
     * @param page              页码
     * @param rows              每页条数
     */
    @Override
    public void queryUserAddress(int addressType, int isDefault, int page, int rows) {

        // HashMap keys become the posted field names, so they must match the server's names
        // exactly; the ints are boxed into the Object map.
        Map<String, Object> param = new HashMap<>();
        param.put("addressType",addressType);
        param.put("isDefault",isDefault);
        param.put("page",page);
        param.put("rows",rows);
        // subscribeOn(Schedulers.newThread()) moves the blocking HTTP work off the caller's
        // thread. observeOn(AndroidSchedulers.mainThread()) brings onError and onData back to the
        // UI thread, which the view callbacks need because they update Android widgets. The same
        // chain appears in every method of this class.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/queryUserAddress.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Only errors whose code is 99 are forwarded; any other code is dropped
                        // here without notifying the view.
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    // The payload is turned into text with String.valueOf and parsed as one
                    // UserAddressDefault object before the view check, so parsing runs even when
                    // no view is bound.
                    @Override
                    public void onData(Object data) {
                        //获取地址成功
                        UserAddressDefault addressDefault = JSON.parseObject(String.valueOf(data), UserAddressDefault.class);

                        if (fixOrderDetailView != null) {
                            fixOrderDetailView.queryUserAddress(addressDefault);
                        }
                    }
                }));
    }


    /**
     * 寄件维修方式获取价格计算
     *
     * @param actualFaultIdStrs  真实故障ID
     * @param colorId            颜色ID
     * @param faultOneIds        一级故障ID
     * @param isSendRepair       是否寄件维修
     * @param terminalId         终端ID
     */
    @Override
    public void reverCalcuPriceNew(String actualFaultIdStrs, String colorId, String faultOneIds, int isSendRepair, String terminalId) {

        Map<String, Object> param = new HashMap<>();
        // trim() strips surrounding blanks, so " 12,13 " is sent as "12,13". It also means a null
        // actualFaultIdStrs or faultOneIds throws NullPointerException before any request is made;
        // colorId and terminalId are sent untouched.
        param.put("actualFaultIdStrs",actualFaultIdStrs.trim());
        param.put("colorId",colorId);
        param.put("faultOneIds",faultOneIds.trim());
        param.put("isSendRepair",isSendRepair);
        param.put("terminalId",terminalId);

        // This is the send-in (mail) repair price call; shopCalcuPriceNew posts the same five
        // fields to a different path for service-point prices.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/reverCalcuPriceNew.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        //获取价格成功
                        CalcuPriceNew repairPrice = JSON.parseObject(String.valueOf(data), CalcuPriceNew.class);
                        // The parsed CalcuPriceNew goes to the view's reverCalcuPriceNew, which
                        // shares its name with this request.
                        if (fixOrderDetailView != null) {
                            fixOrderDetailView.reverCalcuPriceNew(repairPrice);
                        }
                    }
                }));
    }

    /**
     * 获取优惠券列表
     *
     * @param actualFaultIds        故障ID
     * @param brandId               品牌ID
     * @param couponType            优惠券类型
     * @param discountPrice         维修总价
     * @param terminalId            终端ID
     */
    @Override
    public void searchCoupon(String actualFaultIds, String brandId, String couponType, String discountPrice, String terminalId) {

        Map<String, Object> param = new HashMap<>();
        // The parameter is named actualFaultIds, but it is posted under the key actualFaultIdStrs;
        // the key is what the server reads. Both it and couponType are trimmed, so neither may be
        // null.
        param.put("actualFaultIdStrs",actualFaultIds.trim());
        param.put("brandId",brandId);
        param.put("couponType",couponType.trim());
        // discountPrice travels as the caller's string without parsing or formatting, so the
        // caller decides its number format.
        param.put("discountPrice",discountPrice);
        param.put("terminalId",terminalId);

        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/searchCoupon.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        //获取优惠券列表成功
                        if (fixOrderDetailView != null) {
                            // Unlike most handlers, the payload is parsed as a list of CouponsBean
                            // only when a view is bound, so a detached presenter skips the parsing
                            // work.
                            List<CouponsBean> couponsBeans = JSON.parseArray(String.valueOf(data), CouponsBean.class);
                            fixOrderDetailView.searchCoupon(couponsBeans);
                        }
                    }
                }));
    }


    /**
     * 查询服务点配送信息
     *
     * @param addressId         地址ID
     */
    @Override
    public void checkAddress(int addressId) {

        Map<String, Object> param = new HashMap<>();
        // addressId is an int here but a String in queryAddressById, so the two calls send
        // different JSON/form types for the same field name.
        param.put("addressId",addressId);

        // This is the only request under front/smallProgram; its result is a ServiceType
        // describing what service the chosen address can get.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/smallProgram/checkAddress.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        //查询服务点配送信息
                        ServiceType serType = JSON.parseObject(String.valueOf(data), ServiceType.class);
                        if (fixOrderDetailView != null) {
                            fixOrderDetailView.checkAddress(serType);
                        }
                    }
                }));
    }

    /**
     * 根据地址id获取地址
     *
     * @param addressId         地址ID
     */
    @Override
    public void queryAddressById(String addressId) {

        Map<String, Object> param = new HashMap<>();
        param.put("addressId",addressId);

        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/queryAddressById.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    // The payload is parsed as a single UserAddressDefault.BeanListBean, the inner
                    // bean type, rather than the UserAddressDefault wrapper that queryUserAddress
                    // returns.
                    @Override
                    public void onData(Object data) {
                        //获取地址成功
                        UserAddressDefault.BeanListBean mBeana = JSON.parseObject(String.valueOf(data), UserAddressDefault.BeanListBean.class);

                        if (fixOrderDetailView != null) {
                            fixOrderDetailView.queryAddressById(mBeana);
                        }
                    }
                }));
    }

    /**
     * 判断该商品是否在下订单过程中
     *
     * @param accountNum
     * @param bargainGoods
     * @param terminalId
     * @param type
     */
    @Override
    public void judgeGoodsInBeforeOrder(String accountNum,String bargainGoods,String terminalId,String type) {

        // All four values are posted as given, with no trimming or null handling, to the
        // bargain-activity endpoint.
        Map<String, Object> param = new HashMap<>();
        param.put("accountNum",accountNum);
        param.put("bargainGoods",bargainGoods);
        param.put("terminalId",terminalId);
        param.put("type",type);

        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/bargainActivity/judgeGoodsInBeforeOrder.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        if (fixOrderDetailView != null) {
                            // The raw payload is passed on without parsing, so interpreting its
                            // shape is left to the view.
                            fixOrderDetailView.judgeGoodsInBeforeOrder(data);
                        }
                    }
                }));
    }

    /**
     * 查询是否为Tg订单
     *
     */
    @Override
    public void checkIsTgOrder() {

        // The map is empty but still posted, so the request carries no fields of its own.
        Map<String, Object> param = new HashMap<>();

        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/checkIsTgOrder.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        if (fixOrderDetailView != null) {
                            // As with judgeGoodsInBeforeOrder, the unparsed payload goes straight
                            // to the view.
                            fixOrderDetailView.checkIsTgOrder(data);
                        }
                    }
                }));
    }

    /**
     * 寄件配件获取配件信息
     */
    @Override
    public void queryMaterialNew(String bigTypeId,String brandId,String faultId,String terminalColorId,String terminalTypeId) {

        Map<String, Object> param = new HashMap<>();
        param.put("bigTypeId",bigTypeId);
        param.put("brandId",brandId);
        param.put("faultId",faultId);
        param.put("terminalColorId",terminalColorId);
        param.put("terminalTypeId",terminalTypeId);

        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/queryMaterialNew.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // This is the only request here with a second failure path. Code 99 goes
                        // to onLoadErrorInfo as usual, and every other code calls
                        // queryMaterialNewFail, so the view hears about each failure exactly once.
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        } else {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.queryMaterialNewFail();
                            }
                        }

                    }

                    @Override
                    public void onData(Object data) {
                        //获取配件数据
                        if (fixOrderDetailView != null) {
                            // The accessory data is delivered unparsed, leaving conversion to the
                            // view.
                            fixOrderDetailView.queryMaterialNew(data);
                        }
                    }
                }));
    }

    /**
     * 保存订单
     */
    @Override
    public void saveOrder(String activityId, String couponId, String actualFaultIdStrs,
                          String bottonSpan, String brandId, String brandName, String colorId, String colorName,
                          String detailFault, String detailFaultIds, String faultOneIds, int fixType,
                          String kjPwd, String modelName, String promotionAccount, String relationFaultIds,
                          String terminalId, String versionNo, String reserveeTime, String addressId,
                          String typeIdStr, String billType, String channelId, String mobilePhoneAccount,String mobilePhonePassword) {

        // Twenty-five fields are copied one for one into the map; none are trimmed or checked, so
        // null values go into the map as they are.
        Map<String, Object> param = new HashMap<>();
        param.put("activityId",activityId);
        param.put("couponId",couponId);
        param.put("actualFaultIdStrs",actualFaultIdStrs);
        param.put("bottonSpan",bottonSpan);
        param.put("brandId",brandId);
        param.put("brandName",brandName);
        param.put("colorId",colorId);
        param.put("colorName",colorName);
        param.put("detailFault",detailFault);
        param.put("detailFaultIds",detailFaultIds);
        param.put("faultOneIds",faultOneIds);
        // fixType is the only primitive among the order fields and is boxed to Integer when placed
        // in the map.
        param.put("fixType",fixType);
        param.put("kjPwd",kjPwd);
        param.put("modelName",modelName);
        param.put("promotionAccount",promotionAccount);
        param.put("relationFaultIds",relationFaultIds);
        param.put("terminalId",terminalId);
        param.put("versionNo",versionNo);
        param.put("reserveeTime",reserveeTime);
        param.put("addressId",addressId);
        param.put("typeIdStr",typeIdStr);
        param.put("billType",billType);
        param.put("channelId",channelId);
        param.put("mobilePhoneAccount",mobilePhoneAccount);
        param.put("mobilePhonePassword",mobilePhonePassword);

        // This posts to saveOrder.do; the overload below posts to the same path and differs only
        // by the extra shopNumber field.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/saveOrder.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Code 99 is forwarded to the view first, and then every error, whatever
                        // its code, is shown as a short Toast of its message. The view is cast to
                        // FixOrderDetailsActivity to serve as the Toast context.
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                        //提交订单失败
                        Toast.makeText((FixOrderDetailsActivity)fixOrderDetailView,errorBean.getErrMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onData(Object data) {
                        //获取数据成功
                        if (fixOrderDetailView != null) {
                            // On success the raw result goes to the view's saveOrder; the same
                            // callback serves both overloads, so the view cannot tell which one
                            // was used.
                            fixOrderDetailView.saveOrder(data);
                        }
                    }
                }));
    }

    /**
     * 保存订单
     *
     * @param shopNumber          营业点编号
     */
    @Override
    public void saveOrder(String activityId, String couponId, String actualFaultIdStrs,
                          String bottonSpan, String brandId, String brandName, String colorId, String colorName,
                          String detailFault, String detailFaultIds, String faultOneIds, int fixType,
                          String kjPwd, String modelName, String promotionAccount, String relationFaultIds,
                          String terminalId, String versionNo, String reserveeTime, String addressId,
                          String typeIdStr, String billType, String channelId, String mobilePhoneAccount, String mobilePhonePassword, String shopNumber) {

        // This overload is used when the order is tied to a service point. It builds the same
        // twenty-five fields as the first overload and then adds shopNumber.
        Map<String, Object> param = new HashMap<>();
        param.put("activityId",activityId);
        param.put("couponId",couponId);
        param.put("actualFaultIdStrs",actualFaultIdStrs);
        param.put("bottonSpan",bottonSpan);
        param.put("brandId",brandId);
        param.put("brandName",brandName);
        param.put("colorId",colorId);
        param.put("colorName",colorName);
        param.put("detailFault",detailFault);
        param.put("detailFaultIds",detailFaultIds);
        param.put("faultOneIds",faultOneIds);
        param.put("fixType",fixType);
        param.put("kjPwd",kjPwd);
        param.put("modelName",modelName);
        param.put("promotionAccount",promotionAccount);
        param.put("relationFaultIds",relationFaultIds);
        param.put("terminalId",terminalId);
        param.put("versionNo",versionNo);
        param.put("reserveeTime",reserveeTime);
        param.put("addressId",addressId);
        param.put("typeIdStr",typeIdStr);
        param.put("billType",billType);
        param.put("channelId",channelId);
        param.put("mobilePhoneAccount",mobilePhoneAccount);
        param.put("mobilePhonePassword",mobilePhonePassword);
        // shopNumber is the only field that is not in the other overload's map.
        param.put("shopNumber",shopNumber);

        // It has the same path, threading and callbacks as the first saveOrder, so success and
        // failure handling match it exactly.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/saveOrder.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // As in the other saveOrder, code 99 reaches onLoadErrorInfo and every
                        // error, 99 included, is then shown as a Toast, with the activity cast
                        // used as the context.
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                        //提交订单失败
                        Toast.makeText((FixOrderDetailsActivity)fixOrderDetailView,errorBean.getErrMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onData(Object data) {
                        //获取数据成功
                        if (fixOrderDetailView != null) {
                            // The success result goes to the shared saveOrder callback on the
                            // view.
                            fixOrderDetailView.saveOrder(data);
                        }
                    }
                }));
    }

    /**
     * 寄件修获取营业点的维修选项价格
     *
     * @param actualFaultIds        故障ID
     * @param colorId               颜色ID
     * @param faultOneIds           一级故障ID
     * @param isSendRepair          是否寄件维修
     * @param terminalId            终端ID
     */
    @Override
    public void shopCalcuPriceNew(String actualFaultIds, String colorId, String faultOneIds, int isSendRepair, String terminalId) {

        Map<String, Object> param = new HashMap<>();
        // The argument is sent under the key actualFaultIdStrs after trimming; faultOneIds is also
        // trimmed, so neither may be null.
        param.put("actualFaultIdStrs",actualFaultIds.trim());
        param.put("colorId",colorId);
        param.put("faultOneIds",faultOneIds.trim());
        param.put("isSendRepair",isSendRepair);
        param.put("terminalId",terminalId);

        // This posts the same five fields as reverCalcuPriceNew to the service-point pricing path,
        // and the result is parsed as ShopCalcuPriceNew.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/shopCalcuPriceNew.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        //获取营业点的维修选项价格
                        ShopCalcuPriceNew shopCalcuPrice = JSON.parseObject(String.valueOf(data), ShopCalcuPriceNew.class);
                        // The parsed service-point price bean goes to the view's
                        // shopCalcuPriceNew.
                        if (fixOrderDetailView != null) {
                            fixOrderDetailView.shopCalcuPriceNew(shopCalcuPrice);
                        }
                    }
                }));
    }

    /**
     * 寄件修智能选择优惠券
     *
     * @param discountPrice    维修价格
     * @param brandId          品牌ID
     * @param terminalId       终端ID
     * @param actualFaultIds   故障ID
     */
    @Override
    public void sortCoupon(String discountPrice, String brandId, String terminalId, String actualFaultIds) {

        Map<String, Object> param = new HashMap<>();
        // Unlike searchCoupon, nothing is trimmed here, and actualFaultIds is again sent under the
        // key actualFaultIdStrs.
        param.put("discountPrice",discountPrice);
        param.put("brandId",brandId);
        param.put("terminalId",terminalId);
        param.put("actualFaultIdStrs",actualFaultIds);

        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/sortCoupon.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                        // Every failure, whatever its code, shows its message in a Toast, on top
                        // of the code-99 forwarding above.
                        Toast.makeText((FixOrderDetailsActivity)fixOrderDetailView,errorBean.getErrMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onData(Object data) {

                        if (fixOrderDetailView != null) {
                            // A non-null payload is parsed into SortBestCoupons and sent to
                            // sortCoupon. A null payload goes to sortCouponFail instead, so the
                            // view gets one of the two callbacks per success response.
                            if (data != null) {
                                //获取寄件修智能选择优惠券成功
                                SortBestCoupons sortBestCoupons = JSON.parseObject(String.valueOf(data), SortBestCoupons.class);
                                fixOrderDetailView.sortCoupon(sortBestCoupons);
                            } else {
                                fixOrderDetailView.sortCouponFail(String.valueOf(data));
                            }
                        }
                    }
                }));
    }

    /**
     * 寄件修获取营业点列表
     *
     * @param city            城市
     * @param cityCode        城市code
     * @param county          县
     * @param countyCode      县code
     * @param province        省
     * @param provinceCode    省code
     * @param terminalId      终端ID
     */
    @Override
    public void getShopStoreList(String city, String cityCode, String county, String countyCode, String province, String provinceCode, String terminalId) {

        // Seven location fields are posted as given; the names and codes are sent side by side, so
        // the caller supplies both forms.
        Map<String, Object> param = new HashMap<>();
        param.put("city",city);
        param.put("cityCode",cityCode);
        param.put("county",county);
        param.put("countyCode",countyCode);
        param.put("province",province);
        param.put("provinceCode",provinceCode);
        param.put("terminalId",terminalId);

        // The result is a JSON array that is parsed into a list of ShopStoreInfoBean and handed to
        // getShopStoreList.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/getShopStoreList.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        //获取营业点列表成功
                        List<ShopStoreInfoBean> shopStoreInfoBeans = JSON.parseArray(String.valueOf(data), ShopStoreInfoBean.class);
                        if (fixOrderDetailView != null) {
                            fixOrderDetailView.getShopStoreList(shopStoreInfoBeans);
                        }
                    }
                }));
    }

    /**
     * 寄件修优惠券价格计算
     *
     * @param activityId           活动ID
     * @param actualFaultIdStrs    故障ID
     * @param colorId              颜色ID
     * @param couponId             优惠券ID
     * @param isSendRepair         是否寄件维修
     * @param terminalId           终端ID
     */
    @Override
    public void queryDiscountPrice(String activityId, String actualFaultIdStrs, String colorId, String couponId, int isSendRepair, String terminalId) {

        // None of these fields is trimmed, which differs from the price calls that trim their
        // fault ids; isSendRepair is boxed like the other int flags.
        Map<String, Object> param = new HashMap<>();
        param.put("activityId",activityId);
        param.put("actualFaultIdStrs",actualFaultIdStrs);
        param.put("colorId",colorId);
        param.put("couponId",couponId);
        param.put("isSendRepair",isSendRepair);
        param.put("terminalId",terminalId);

        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/repair/queryDiscountPrice.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {

                        // The payload is parsed as CouponsDiscountPriceBean before the view check,
                        // so a malformed payload fails here even when no view is bound.
                        CouponsDiscountPriceBean couponsDiscountPriceBean = JSON.parseObject(String.valueOf(data), CouponsDiscountPriceBean.class);
                        if (fixOrderDetailView != null) {
                            fixOrderDetailView.queryDiscountPrice(couponsDiscountPriceBean);
                        }
                    }
                }));
    }

    /**
     * 查询近几天是否约满
     *
     * @param areaName
     * @param cityName
     * @param provinceName
     * @param serviceTypeCode
     */
    @Override
    public void getSomeDaysIsFullOrders(String areaName, String cityName, String provinceName, String serviceTypeCode) {

        // The location and service-type fields are posted as given to the order-control endpoint
        // under front/api.
        Map<String, Object> param = new HashMap<>();
        param.put("areaName",areaName);
        param.put("cityName",cityName);
        param.put("provinceName",provinceName);
        param.put("serviceTypeCode",serviceTypeCode);

        // The server answers with a JSON object whose keys are days and whose values are booleans;
        // onData reshapes it into beans.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/api/orderCtlConfig/getSomeDaysIsFullOrders.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {

                        //获取可选维修时间
                        Map<String, Boolean> orderSet = (Map<String, Boolean>) JSON.parse(String.valueOf(data));
                        // Each entry becomes one bean, so {"d1":true,"d2":false} yields two beans:
                        // d1 with available true and d2 with available false. The list order
                        // follows the iteration order of the parsed map.
                        List<AvailableDateBean> availableDateBeanList = new ArrayList<>();
                        // The unchecked cast to Map<String, Boolean> means a non-boolean value
                        // would only fail when getValue is unboxed for setAvailable.
                        for (Map.Entry<String,Boolean> entry : orderSet.entrySet()) {
                            AvailableDateBean mAvailableDate = new AvailableDateBean();
                            // Appending "" turns the key into its String form before it is stored.
                            mAvailableDate.setAvailableDate(entry.getKey() + "");
                            mAvailableDate.setAvailable(entry.getValue());
                            availableDateBeanList.add(mAvailableDate);
                        }

                        // The list is built even when no view is bound and is then only delivered
                        // if a view exists.
                        if (fixOrderDetailView != null) {
                            fixOrderDetailView.getSomeDaysIsFullOrders(availableDateBeanList);
                        }
                    }
                }));
    }

    /**
     * 查询某一天各时段是否可预约
     *
     * @param areaName         需要维修的地址区
     * @param cityName         需要维修的地址市
     * @param ctlOrderDate     选择的具体的日期
     * @param provinceName     需要维修的地址省
     * @param serviceTypeCode  服务类型
     * @param availableDateBean
     */
    @Override
    public void getOneDateCtlOrderInfo(String areaName, String cityName, String ctlOrderDate, String provinceName, String serviceTypeCode, AvailableDateBean availableDateBean) {

        // The parameters match getSomeDaysIsFullOrders plus ctlOrderDate. The availableDateBean
        // argument is not posted; it is kept only for the callback.
        Map<String, Object> param = new HashMap<>();
        param.put("areaName",areaName);
        param.put("cityName",cityName);
        param.put("ctlOrderDate",ctlOrderDate);
        param.put("provinceName",provinceName);
        param.put("serviceTypeCode",serviceTypeCode);

        // This is the same endpoint as the overload below; the two differ only in how the result
        // is reported.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/api/orderCtlConfig/getOneDateCtlOrderInfo.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {

                        // The response holds one flag for each of four day parts, parsed into
                        // AvailableTimeBean.
                        AvailableTimeBean availableTimeBean = JSON.parseObject(String.valueOf(data), AvailableTimeBean.class);
                        if (fixOrderDetailView != null) {
                            // The caller's own AvailableDateBean is changed in place, so any list
                            // holding that bean sees the new slot flags. These writes happen only
                            // while a view is bound.
                            availableDateBean.setMorningEnable(availableTimeBean.isMorningEnable());
                            availableDateBean.setNoonEnable(availableTimeBean.isNoonEnable());
                            availableDateBean.setAfterNoonEnable(availableTimeBean.isAfterNoonEnable());
                            availableDateBean.setEveningEnable(availableTimeBean.isEveningEnable());

                            // The same bean instance that was passed in is handed back, now
                            // carrying the four slot flags.
                            fixOrderDetailView.getOneDateCtlOrderInfo(availableDateBean);
                        }
                    }
                }));
    }

    /**
     * 查询某一天各时段是否可预约，仅在position为0时回调
     *
     * @param areaName         需要维修的地址区
     * @param cityName         需要维修的地址市
     * @param ctlOrderDate     选择的具体的日期
     * @param provinceName     需要维修的地址省
     * @param serviceTypeCode  服务类型
     * @param availableDateBean
     * @param position
     */
    @Override
    public void getOneDateCtlOrderInfo(String areaName, String cityName, String ctlOrderDate, String provinceName, String serviceTypeCode, AvailableDateBean availableDateBean, int position) {

        // This takes the same parameters as the other overload plus position, which decides only
        // whether the view is notified.
        Map<String, Object> param = new HashMap<>();
        param.put("areaName",areaName);
        param.put("cityName",cityName);
        param.put("ctlOrderDate",ctlOrderDate);
        param.put("provinceName",provinceName);
        param.put("serviceTypeCode",serviceTypeCode);

        // The request is identical to the overload above, so the server cannot tell the two apart.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL +"front/api/orderCtlConfig/getOneDateCtlOrderInfo.do",param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            if (fixOrderDetailView != null) {
                                fixOrderDetailView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {

                        // The response is parsed into AvailableTimeBean just as in the other
                        // overload.
                        AvailableTimeBean availableTimeBean = JSON.parseObject(String.valueOf(data), AvailableTimeBean.class);
                        if (fixOrderDetailView != null) {
                            // The four slot flags are copied into the caller's bean for every
                            // position while a view is bound, so beans at other positions are
                            // updated silently.
                            availableDateBean.setMorningEnable(availableTimeBean.isMorningEnable());
                            availableDateBean.setNoonEnable(availableTimeBean.isNoonEnable());
                            availableDateBean.setAfterNoonEnable(availableTimeBean.isAfterNoonEnable());
                            availableDateBean.setEveningEnable(availableTimeBean.isEveningEnable());
                            // Only position 0 calls getOneDateCtlOrderInfoFirst. For example,
                            // loading three days at positions 0, 1 and 2 updates all three beans
                            // but notifies the view once, for the first day.
                            if (position == 0) {
                                fixOrderDetailView.getOneDateCtlOrderInfoFirst(availableDateBean);
                            }
                        }
                    }
                }));
    }
}
