/*
 * Runs the order-details screen's server calls and hands each result back to an attached view.
 * Each request method shows a progress dialog, calls the same-named FixOrderApi method, maps the
 * reply through HttpResultFunc and delivers it on the Android main thread. A success goes to the
 * view callback of the same name, and a failure goes to view.error with the exception's message.
 * Every subscription is collected in one CompositeSubscription, so detachView can cancel all
 * pending calls at once. attachView must run first: with no view, requests are still sent but
 * their results are dropped.
 */
package com.sf.fix.api.fixorder;

import androidx.annotation.NonNull;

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
import com.sf.fix.domain.rxjava.HttpResultFunc;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FixOrderDetailsPresenter implements FixOrderDetailsContract.Presenter {

    /**
     * Shared API entry point taken from FixOrderApi.getInstance(); every request method goes
     * through it.
     */
    private FixOrderApi fixOrderApi;
    /**
     * The screen that receives results. It is null before attachView and after detachView, which
     * is why every access is guarded.
     */
    private FixOrderDetailsContract.View mView;
    /**
     * Holds each request's subscription so detachView can cancel them together. It is set to null
     * on detach.
     */
    private CompositeSubscription mSets;

    /**
     * Only prepares the API and the subscription container; no view is attached yet.
     */
    public FixOrderDetailsPresenter() {
        fixOrderApi = FixOrderApi.getInstance();
        mSets = new CompositeSubscription();
    }


    /**
     * Loads the user's address data for the given page, row count, address id and type, and passes
     * the UserAddressDefault to the view.
     */
    @Override
    public void queryUserAddress(int page, int rows, int addressId, int type) {
        // The request itself does not depend on a view. Only the dialog is skipped when none is
        // attached.
        if (mView != null) {
            mView.showProgressDialog();
        }
        // The map step turns the response into a UserAddressDefault, and observeOn moves both
        // callbacks onto the main thread so they can touch the UI.
        Subscription subscription = fixOrderApi.queryUserAddress(page, rows, addressId, type)
                .map(new HttpResultFunc<UserAddressDefault>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((UserAddressDefault userAddressDefault) -> {
                    // The callback runs later than the call, so the view is checked again here
                    // rather than relying on the earlier check.
                    if (mView != null) {
                        mView.queryUserAddress(userAddressDefault);
                        // The dialog is hidden only after the result is delivered, so the view
                        // sees its data while the dialog is still up.
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        // The subscription is kept so that detachView can cancel this call if it is still pending.
        mSets.add(subscription);
    }

    /**
     * Asks the server for the order's price figures for a product, address, shop price, quantity
     * and supplement ids, and passes the CalcuPriceNew to the view.
     */
    @Override
    public void reverCalcuPriceNew(String productId, String addressId, String shopPriceId, int num, String supplementIds) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // The five arguments are forwarded unchanged and in the same order as the parameters.
        Subscription subscription = fixOrderApi.reverCalcuPriceNew(productId, addressId, shopPriceId, num, supplementIds)
                .map(new HttpResultFunc<CalcuPriceNew>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CalcuPriceNew calcuPriceNew) -> {
                    if (mView != null) {
                        mView.reverCalcuPriceNew(calcuPriceNew);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Fetches the coupons that match the given time, product, prices and shop, and hands the whole
     * list to the view without filtering it.
     */
    @Override
    public void searchCoupon(String beginTime, String productId, String couponPrice, String productPrice, String shopId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.searchCoupon(beginTime, productId, couponPrice, productPrice, shopId)
                .map(new HttpResultFunc<List<CouponsBean>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<CouponsBean> list) -> {
                    if (mView != null) {
                        mView.searchCoupon(list);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Sends one integer address id and passes the resulting ServiceType to the view's checkAddress
     * callback.
     */
    @Override
    public void checkAddress(int addressId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.checkAddress(addressId)
                .map(new HttpResultFunc<ServiceType>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ServiceType type) -> {
                    if (mView != null) {
                        mView.checkAddress(type);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Takes the address id as a String, unlike checkAddress, and passes a single
     * UserAddressDefault.BeanListBean to the view.
     */
    @Override
    public void queryAddressById(String address) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.queryAddressById(address)
                .map(new HttpResultFunc<UserAddressDefault.BeanListBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((UserAddressDefault.BeanListBean bean) -> {
                    if (mView != null) {
                        mView.queryAddressById(bean);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * The reply is typed only as Object and is passed on raw, so the view must interpret its
     * shape.
     */
    @Override
    public void judgeGoodsInBeforeOrder(String shopId, String userId, String productId, String maxSupply) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.judgeGoodsInBeforeOrder(shopId, userId, productId, maxSupply)
                .map(new HttpResultFunc<Object>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> {
                    if (mView != null) {
                        mView.judgeGoodsInBeforeOrder(o);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Takes no arguments; whatever FixOrderApi sends is the whole request. The raw Object result
     * goes to the view.
     */
    @Override
    public void checkIsTgOrder() {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.checkIsTgOrder()
                .map(new HttpResultFunc<Object>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> {
                    if (mView != null) {
                        mView.checkIsTgOrder(o);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * The quantity arrives here as a String, unlike reverCalcuPriceNew's int, and is forwarded as
     * given. The view receives the list of LackMateralTips.
     */
    @Override
    public void queryMaterialNew(String addressId,
                         String productId,
                         String num,
                         String shopPriceId,
                         String supply) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.queryMaterialNew(addressId, productId, num, shopPriceId, supply)
                .map(new HttpResultFunc<List<LackMateralTips>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<LackMateralTips> list) -> {
                    if (mView != null) {
                        mView.queryMaterialNew(list);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Submits an order built from 25 values, all Strings except tmNewFlag, and reports the raw
     * Object reply through view.saveOrder.
     */
    @Override
    public void saveOrder(String shopId,
                          String accountId,
                          String serviceTypeTimeType,
                          String addressId,
                          String teamId,
                          String shopProductNum,
                          String shopPriceId,
                          String productId,
                          String tmHasOrderFlag,
                          String appointmentTime,
                          String couponsId,
                          int tmNewFlag,
                          String couCost,
                          String discountAmount,
                          String bargainUserId,
                          String bargainId,
                          String materialIds,
                          String country,
                          String province,
                          String tmAddressId,
                          String favorableCost,
                          String favorableCostDetail,
                          String supplement,
                          String sinceUserId,
                          String extraParam
                          ) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // Every argument is matched to FixOrderApi.saveOrder by position. Because nearly all of
        // them are Strings, swapping two still compiles, so the order must be checked by hand when
        // editing.
        Subscription subscription = fixOrderApi.saveOrder(shopId,
                accountId,
                serviceTypeTimeType,
                addressId,
                teamId,
                shopProductNum,
                shopPriceId,
                productId,
                tmHasOrderFlag,
                appointmentTime,
                couponsId,
                tmNewFlag,
                couCost,
                discountAmount,
                bargainUserId,
                bargainId,
                materialIds,
                country,
                province,
                tmAddressId,
                favorableCost,
                favorableCostDetail,
                supplement,
                sinceUserId,
                extraParam)
                .map(new HttpResultFunc<Object>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> {
                    if (mView != null) {
                        mView.saveOrder(o);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * The same as the 25-argument saveOrder, plus empHeadAddressId as a 26th value. Both overloads
     * report to the same view.saveOrder callback, so the view cannot tell which one ran.
     */
    @Override
    public void saveOrder(String shopId,
                          String accountId,
                          String serviceTypeTimeType,
                          String addressId,
                          String teamId,
                          String shopProductNum,
                          String shopPriceId,
                          String productId,
                          String tmHasOrderFlag,
                          String appointmentTime,
                          String couponsId,
                          int tmNewFlag,
                          String couCost,
                          String discountAmount,
                          String bargainUserId,
                          String bargainId,
                          String materialIds,
                          String country,
                          String province,
                          String tmAddressId,
                          String favorableCost,
                          String favorableCostDetail,
                          String supplement,
                          String sinceUserId,
                          String extraParam,
                          String empHeadAddressId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // empHeadAddressId goes last, which is the only difference from the other overload's
        // argument list.
        Subscription subscription = fixOrderApi.saveOrder(shopId,
                accountId,
                serviceTypeTimeType,
                addressId,
                teamId,
                shopProductNum,
                shopPriceId,
                productId,
                tmHasOrderFlag,
                appointmentTime,
                couponsId,
                tmNewFlag,
                couCost,
                discountAmount,
                bargainUserId,
                bargainId,
                materialIds,
                country,
                province,
                tmAddressId,
                favorableCost,
                favorableCostDetail,
                supplement,
                sinceUserId,
                extraParam,
                empHeadAddressId)
                .map(new HttpResultFunc<Object>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> {
                    if (mView != null) {
                        mView.saveOrder(o);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Requests a ShopCalcuPriceNew price for an account, shop, value, position and number string.
     * The int mPrevPosition is forwarded unchanged.
     */
    @Override
    public void shopCalcuPriceNew(String accountId,
                                  String shopId,
                                  String alpaceValue,
                                  int mPrevPosition,
                                  String number) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.shopCalcuPriceNew(accountId, shopId, alpaceValue, mPrevPosition, number)
                .map(new HttpResultFunc<ShopCalcuPriceNew>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ShopCalcuPriceNew scpn) -> {
                    if (mView != null) {
                        mView.shopCalcuPriceNew(scpn);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Sends a set of coupon ids with the coupon price, product price and shop id, and passes the
     * SortBestCoupons reply to the view.
     */
    @Override
    public void sortCoupon(String couponIds, String couponPrice, String productPrice, String shopId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.sortCoupon(couponIds, couponPrice, productPrice, shopId)
                .map(new HttpResultFunc<SortBestCoupons>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SortBestCoupons coupons) -> {
                    if (mView != null) {
                        mView.sortCoupon(coupons);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Sends seven search values and passes the ShopStoreInfoBean list to the view's
     * getShopStoreList callback.
     */
    @Override
    public void getShopStoreList(String distance, String proPrice, String proType, String brandId, String lair, String name, String picUrl) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.getShopStoreList(distance, proPrice, proType, brandId, lair, name, picUrl)
                .map(new HttpResultFunc<List<ShopStoreInfoBean>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<ShopStoreInfoBean> list) -> {
                    if (mView != null) {
                        mView.getShopStoreList(list);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });

        // As in the other methods, the subscription is registered only after the chain is built,
        // so detachView cancels it if it is still pending.
        mSets.add(subscription);
    }

    /**
     * Unlike the other price calls, shopPriceId is an int here. The CouponsDiscountPriceBean reply
     * goes to view.queryDiscountPrice.
     */
    @Override
    public void queryDiscountPrice(String material, String cityId, String payPrice, String shopId, int shopPriceId, String addressId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.queryDiscountPrice(material, cityId, payPrice, shopId, shopPriceId, addressId)
                .map(new HttpResultFunc<CouponsDiscountPriceBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CouponsDiscountPriceBean bean) -> {
                    if (mView != null) {
                        mView.queryDiscountPrice(bean);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Sends a start and end date string and two limits, and passes the AvailableDateBean list to
     * the view.
     */
    @Override
    public void getSomeDaysIsFullOrders(String startDateString, String endDateString, String ctlOrderQuantity, String maxSupplyNum) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.getSomeDaysIsFullOrders(startDateString, endDateString, ctlOrderQuantity, maxSupplyNum)
                .map(new HttpResultFunc<List<AvailableDateBean>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<AvailableDateBean> list) -> {
                    if (mView != null) {
                        mView.getSomeDaysIsFullOrders(list);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Fetches one date's slot availability and writes it into the caller's AvailableDateBean
     * instead of building a new object. The same bean instance is then handed to the view.
     */
    @Override
    public void getOneDateCtlOrderInfo(String dateTime, String ctlOrderQuantity, String quantity, String maxPointOrder, String maxSupply, AvailableDateBean bean) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.getOneDateCtlOrderInfo(dateTime, ctlOrderQuantity, quantity, maxPointOrder, maxSupply)
                .map(new HttpResultFunc<AvailableTimeBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((AvailableTimeBean bean1) -> {
                    if (mView != null) {
                        // Only these four flags are copied, and the bean's other fields keep their
                        // old values. Because the bean is changed in place, every holder of that
                        // reference sees the new flags. These writes sit inside the view check, so
                        // a detached view leaves the bean unchanged.
                        bean.setMorningEnable(bean1.isMorningEnable());
                        bean.setNoonEnable(bean1.isNoonEnable());
                        bean.setAfterNoonEnable(bean1.isAfterNoonEnable());
                        bean.setEveningEnable(bean1.isEveningEnable());
                        mView.getOneDateCtlOrderInfo(bean);
                        mView.hideProgressDialog();
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    /**
     * Fills the given bean with one date's flags as in the six-argument overload, but notifies the
     * view only when index is 0.
     */
    @Override
    public void getOneDateCtlOrderInfo(String dateTime, String ctlOrderQuantity, String quantity, String maxPointOrder, String maxSupply, AvailableDateBean bean, int index) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = fixOrderApi.getOneDateCtlOrderInfo(dateTime, ctlOrderQuantity, quantity, maxPointOrder, maxSupply)
                .map(new HttpResultFunc<AvailableTimeBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((AvailableTimeBean bean1) -> {
                    if (mView != null) {
                        bean.setMorningEnable(bean1.isMorningEnable());
                        bean.setNoonEnable(bean1.isNoonEnable());
                        bean.setAfterNoonEnable(bean1.isAfterNoonEnable());
                        bean.setEveningEnable(bean1.isEveningEnable());
                        // For example, with index 0 the view gets getOneDateCtlOrderInfoFirst and
                        // the dialog is hidden. With index 3 the bean's flags still change, but
                        // neither the view nor the dialog is touched. The error path, however,
                        // runs for any index.
                        if (index == 0) {
                            mView.getOneDateCtlOrderInfoFirst(bean);
                            mView.hideProgressDialog();
                        }
                    }
                }, (Throwable e) -> {
                    if (mView != null) {
                        mView.error(e.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }


    /**
     * Stores the view that all later results go to. It replaces any earlier view without detaching
     * it.
     */
    @Override
    public void attachView(@NonNull FixOrderDetailsContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Clearing the view makes any callback that still arrives skip its UI work.
        if (mView != null) {
            mView = null;
        }
        if (mSets != null) {
            // Unsubscribing the composite cancels every subscription still held in it. The field
            // is nulled only on this path, so a container that was already unsubscribed stays
            // referenced.
            if (!mSets.isUnsubscribed()) {
                mSets.unsubscribe();
                mSets = null;
            }
        }
    }
}
