/*
 * Gathers the request paths the app sends to its server, most of them relative and ending in .do,
 * with a few absolute addresses, plain keys, time-slot labels, user-facing texts and result codes.
 * Fields that are compile-time constants, such as the final String literals, the ints and
 * OPEN_LOG, are copied into the classes that read them, so reading them does not load this class.
 * Reading BASE_URL, TEST_BASE_URL, APK_SAVE_PATH or GET_CLEAN_MAIN_URL does load it and runs the
 * static initializer, which needs MyApplication's context and external storage.
 */
package com.sf.fix.util;

import android.content.Context;
import android.os.Environment;

import com.sf.fix.MyApplication;

public class Constants {
    /**
     * Not final, so it can be reassigned while the app runs. Each reader gets the value current at
     * the moment of reading, not a copy baked in at compile time.
     */
    public static String BASE_URL = "";//正式环境地址
    /**
     * Also not final, so like BASE_URL it is read through this class at run time instead of being
     * inlined.
     */
    public static String TEST_BASE_URL = "http://staging.devhost.example";//测试环境地址

    /**
     * Unlike most paths here, this one has no .do suffix.
     */
    public static final String GET_CHECK_VERSION_UPDATE = "front/recycle/anonymous/versionCheck";//版本更新

    public static final String GET_IS_SPECIAL_MATERIAL = "front/repair/querySpecialMaterial.do";//判断是否需要选择指定的材料 return false 表示不需要 true是需要

    public static final String GET_CHECK_WX_MOBILE_MESSAGE = "front/smallProgram/checkTerminalFix.do";//检查当前是否支持该型号手机维修
    public static final String GET_QUERY_MATERIAL_NEW = "front/repair/queryMaterialNew.do";//查询维修业务下所有材料

    public static final String HOMEPAGE_URL = "front/aggregate/aggregatePage/queryPagesByParam.do";//获取首页详情信息
    public static final String GET_SHOP_STORE_LIST_URL = "front/repair/getShopStoreList.do";//获取附近门店

    public static final String TAG = "tag_myh";

    /**
     * Two characters, the text of an empty JSON object.
     */
    public static final String DETERMINAL_IS_NULL = "{}";

    public static final String GET_REPAIR_BRAND_LIST_NEW = "front/repair/getBrandListNew.do";//维修业务获取手机品牌列表
    public static final String GET_SELECT_TERMINAL = "front/smallProgram/selectTerminal.do";//检索型号
    public static final String GET_POPULAR_MODELS = "front/smallProgram/getHotTerminal.do";//流行型号

    public static final String FAULT_MESSAGE_MODELS = "front/repair/getFlautsByTerminalAndColorVsesion.do";
    public static final String GET_TERMINAL_MSG = "front/smallProgram/getTerminalBySupportId.do";
    /**
     * Unlike its neighbours, this is a plain key and not a server path.
     */
    public static final String JUDGE_IS_AGREEMENT_POLICY = "isAgreementPolicy";

    /**
     * Built once when the class loads, by appending a relative file path to the external storage
     * root. A later change of that root is not picked up.
     */
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sf/fix.apk";

    public static final String EXTRA_TIP = "ExtraTip";

    public static final String CALCULATION_PRICE = "front/repair/calculationPrice.do";

    /**
     * Read from the "ENVIRONMENT" preferences, where the environment picker stores it, when this
     * class first loads, so MyApplication's context must already exist.
     */
    public static String GET_CLEAN_MAIN_URL = MyApplication.getContext().getSharedPreferences("ENVIRONMENT", Context.MODE_PRIVATE).getString("GET_CLEAN_MAIN_URL", "https://m.repairshop.example/newMall/index.html#/activePage?acId=61&channelCode=DoorWash");//上门清洗完整地址
    /**
     * Same page path and query as the tail of GET_CLEAN_MAIN_URL's default, but without the host.
     * The two are separate literals, so editing one leaves the other unchanged.
     */
    public static final String GET_CLEAN_URL = "newMall/index.html#/activePage?acId=61&channelCode=DoorWash";//上门清洗地址
    public static final String GET_VALIDATION_USER_CAN_EXIST = "front/center/login/checkExistsPhone.do";//用户手机号注冊的校验
    public static final String SEND_MESSAGE_LOGIN_TEST = "front/center/login/getMsgCodeByApp.do";//获取验证码
    public static final String USER_LOGIN_TEST = "front/center/login/checkLoginMsgCodeByApp.do";//验证码校验
    public static final String GET_LOGOUT = "front/center/login/logout.do";//退出登录
    public static final String GET_CANCEL_USER = "front/center/login/cancelUser.do";//账号注销
    public static final String GET_MESSAGE_CODE_QUICK_REPAIR = "front/center/login/getMsgCode.do";//一键维修發送验证码
    public static final String GET_MESSAGE_CODE_IS_ACTIVE = "front/center/login/checkMsgCode.do";//验证码验证
    /**
     * Same value, 99, as ServerCode.TOKEN_LOSE. The two are separate constants, so both must be
     * edited to keep them equal.
     */
    public static final int TOKEN_NO_ACTIION_MESSAGE_CODE = 99;//用户失效
    public static final String GET_MOCEL_SEARCH = "front/repair/getBrandList.do";//机型搜索
    public static final String GET_CALENDAR_IS_USED = "front/api/orderCtlConfig/getSomeDaysIsFullOrders.do";//日期控制接口
    public static final String GET_CALENDAR_TIMEING = "front/api/orderCtlConfig/getOneDateCtlOrderInfo.do";//单日时间控制
    public static final String GET_ADDRESS_MESSAGE = "front/smallProgram/getAddress.do";//获取用户地址

    public static final String GET_ADDRESS_MESSAGE_BY_CODE = "front/address/getAddressByCode.do";//获取用户地址
    public static final String GET_BRAND_TERMINA_LIST = "front/repair/getTerminalListByBrandId.do";//维修业务获取手机型号列表
    public static final String GET_ADDRESS_DELETE_BY_ID = "front/repair/deleteAddressById.do";//根据地址id删除用户地址
    /**
     * Holds the same path as GET_QUERY_USER_ADDRESS on the next line.
     */
    public static final String GET_USER_ADDRESS = "front/repair/queryUserAddress.do";//获取用户地址
    public static final String GET_QUERY_USER_ADDRESS = "front/repair/queryUserAddress.do";//查询用户地址
    public static final String GET_ADDRESS_DETAILS_BY_ID = "front/repair/queryAddressById.do";//根据地址编号查询地址详情
    public static final String GET_NEW_ADD_OR_UPDATE_ADDRESS = "front/repair/saveOrUpdateAddress.do";//新增修改展示用户地址
    public static final String GET_IS_CHACK_OUT_DOOR = "front/smallProgram/checkAddress.do";//判断地址是否能上门
    public static final String GET_HOME_COMMENT_SHOW_URL = "front/repair/getCommentsToShow.do";//首页轮播评论
    public static final String GET_MOUTH_COMMENT_DATA_URL = "front/repair/getRepairAssessList.do";  //获取当前月用户评价列表
    public static final String GET_FRONT_SAVE_ORDER = "front/repair/saveOrder.do";

    public static final String GET_COUPONS_CODE = "front/coupon/getCouponFromOrder.do";//用户获取优惠券
    public static final String GET_CALCATE_SHOP_URL = "front/repair/shopCalcuPriceNew.do";//门店计算价格
    public static final String GET_REVER_CALCUPRICE_NEW = "front/repair/reverCalcuPriceNew.do";//机器回收再维修预计算费用
    public static final String GET_IS_CAN_USE_COUPONS = "front/repair/searchCoupon.do";//校验优惠券是否可以使用
    public static final String GET_WX_ORDER_LIST = "front/repair/myOrderList.do";//获取订单列表
    public static final String GET_TRACK_MESSAGE_DETAILS = "front/repair/neworderStatusInfo.do";//订单跟踪信息
    public static final String GET_CANCEL_ORDER_DETAILS = "front/repair/toOrderDetails.do";//自取订单详情

    public static final String GET_CANCEL_ORDER_MESSAGE = "front/repair/cancelOrder.do";//取消订单
    public static final String GET_COMMENT_SERVICE_URL = "front/repair/findEvaluate.do";//查询订单评价相关信息
    public static final String GET_COMMENT_ORDER_URL = "front/repair/evaluateSuccess.do";//用户提交订单评论
    public static final String GET_ORDER_CANCEL_REASON = "front/door/enginner/getStringListByType.do";//获取取消订单原因列表
    public static final String GET_MESSAGE_LIST_URL = "front/app/wxmessage/getMessageList.do";//获取消息中心消息列表
    public static final String GET_MESSAGE_REQUIRED_ALREADY_READ = "front/app/wxmessage/updateMsgStatusByUUid.do";//变更读取当前消息状态
    public static final String GET_MESSAGE_NOT_READ_NUM_URL = "front/app/wxmessage/getMsgNoReadNum.do";  //消息中心未读消息数量显示
    public static final String GET_MESSAGE_ALREADY_DELETE_URL = "front/app/wxmessage/updateMsgStauts.do"; //删除已读信息

    public static final String GET_REQPIR_VIEINVOICE = "front/repair/vieInvoice.do";//用户查看电子发票地址请求
    public static final String GET_APPLY_INVOICE_COMMIT_URL = "front/repair/electronicInvoice.do";//申请电子发票

    public static final String GET_TRACK_LOGISTICSINFO_MESSAGE = "front/repair/getLogisticsInfo.do";//物流追踪信息
    public static final String GET_EMOJI_EXPRESSION_URL = "front/repair/queryExpression.do";  //获取系统表情

    public static final String GET_CHECK_MESSAGE_NOTICE_STATUS = "front/user/push/message/getIsPushByCondition.do";//检查是否关闭了微信消息通知
    public static final String GET_OPEN_OR_CLOSE_MESSAGE_NOTICE = "front/user/push/message/saveOrDelByIsPush.do";//开启或关闭消息通知

    public static final String GET_APPLY_SALES_AFTER_URL = "front/afterSales/orderAfterSales/getOrderInfo.do";//售后单绑定订单是否需要上传工单前获取订单的型号信息

    public static final String GET_IN_SALES_AFTER_URL = "front/afterSales/orderAfterSales/myAfterSalesOrders.do";//获取我的售后单列表
    public static final String GET_IN_SALES_AFTER_TRACK_DETAILS_URL = "front/afterSales/orderAfterSales/getAfterSalesOperationLog.do";//获取我的售后单日志信息
    public static final String GET_COMMIT_APPLY_SALES_AFTER_URL = "front/afterSales/orderAfterSales/saveAfterSaleOrder.do"; //售后单提交
    public static final String GET_IN_SALES_CANCEL_AFTER_URL = "front/afterSales/orderAfterSales/cancelAfterSalesOrder.do";//取消售后单

    public static final String GET_ALI_PAY_URL = "front/pay/autoCreatePayOrderByApp.do";//支付宝支付
    public static final String GET_PAY_WAY_URL = "front/pay/autoCreatePayOrder.do";//微信支付

    public static final String NETWORK_INVALIABLE = "网络异常，请检查您的网络配置";
    /**
     * Hours below ten have no leading zero, so as strings these labels do not sort in clock order.
     * "9:00" compares greater than "12:00" because '9' follows '1'.
     */
    public static final String NIGHT_TIME_RE = "24:00";
    public static final String NIGHT_TIME = "20:00";
    public static final String PM_TWO = "18:00";
    public static final String PM_ONE = "14:00";
    public static final String AM_TWO = "12:00";
    public static final String AM_ONE = "9:00";
    public static final String AM_ZERO = "0:00";
    public static final String PLEASE_SELECTION_TIME_MESSAGE = "请选择时间";

    public static final String APPLE_MOBILE_NAME = "苹果";

    public static final String GET_SALES_AFTER_RECORD_REFUND_URL = "front/refund/getRefundInfoByBillNo.do";

    public static final String GET_BEST_COUPONS_URL = "front/repair/sortCoupon.do";//优惠券排序
    public static final String GET_CALCULATE_COUPONS_MONEY_URL = "front/repair/queryDiscountPrice.do";//计算优惠券抵扣金额

    public static final String GET_SAVE_AND_UPDATE_COUPONS_URL = "front/repair/saveAndUpdateCoupon.do";//创建订单修改优惠券

    /**
     * A String, unlike the int codes in ServerCode, so it only matches a code compared as text.
     * The text "0" equals it; the int 0 does not.
     */
    public static final String SUCCESS = "0"; //成功码

    public static final String GET_JUDGE_GOODS_IS_BARGAIN = "front/bargainActivity/judgeGoodsInBargainActivity.do";//判断当前型号的屏幕是否可以参加活动
    public static final String GET_QUERY_ORDER_BARGAINMONEY = "front/bargainActivity/queryOrderBargainMoney.do";//查询订单参加活动金额

    public static final String GET_IS_PROMOTE_ORDER = "front/repair/checkIsTgOrder.do";//判断是否适用于推广订单
    public static final String GET_IS_ACTIVITY_BEFORE_ORDER = "front/bargainActivity/judgeGoodsInBeforeOrder.do";//判断商品是否适用于下单前活动

    /**
     * Has no .do suffix, unlike the other front/repair paths.
     */
    public static final String GET_AGREEMENT_URL = "front/repair/saveAppFxProtocol";//修改用户协议，隐私协议是否点击

    public static final String GET_QUICK_REPAIR_DOOR = "front/door/saveQuickRepair.do";//上门——一键报修

    /**
     * A relative HTML page path, not a .do request path; the same holds for GET_SHARE_WECHAT_URL.
     */
    public static final String GET_HOME_PAGE_CHECK_MORE = "view/micro_gather/fix_gather/fix_why_choose.html";//首页点击查看更多

    public static final String GET_SHARE_WECHAT_URL = "view/micro_gather/fix_gather/fix_SharePage.html";//首页微信分享

    /**
     * A complete address with scheme, host and query parameters already in the string, unlike the
     * relative paths around it.
     */
    public static final String GET_SERVICE_URL = "https://www.v5kf.com/public/chat/chat?sid=YOUR_V5KF_SID&entry=5&ref=link&accountid=YOUR_V5KF_ACCOUNT_ID";    //客服地址

    /**
     * Absolute and with an explicit port. It is joined from two literals at compile time, so it is
     * still a compile-time constant and is inlined into its readers.
     */
    public static final String GET_RECYCLER_MOBILE_DETAIL = "http://www.repairshop.example" +":80/front/recycle/anonymous/client/getHighestPrice";//手机回收第二个界面

    public static final String GET_CLEAN_SERVICE_LIST = "front/app/door/enginner/getCleanList.do";

    /**
     * Ints compared as numbers, unlike the text code SUCCESS. TOKEN_LOSE repeats the value of
     * TOKEN_NO_ACTIION_MESSAGE_CODE.
     */
    public static final class ServerCode {
        public static final int FAIL = -10; //规定的失败
        public static final int TOKEN_LOSE = 99; //token丢失
        public static final int NET_ERR = -101; //网络错误
    }

    /**
     * A compile-time boolean, so readers have true baked in and must be recompiled after it
     * changes. When it is false, the compiler can drop branches guarded by it.
     */
    public static final boolean OPEN_LOG = true;
}
