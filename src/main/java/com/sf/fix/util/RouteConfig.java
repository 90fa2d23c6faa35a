/*
 * Holds path strings for the app's screens, one public constant each, grouped under short
 * headings. The class has no methods or state. Every field is a compile-time String constant, so
 * code that reads one has the text inlined when compiled and must be rebuilt after a value
 * changes. All paths begin with "/activity/" except the login path, which begins with
 * "/ui/activity/".
 */
package com.sf.fix.util;

/**
 * Nothing here is computed at run time. Adding a screen means adding one constant whose path
 * differs from every other, since two constants with the same text could not be told apart by
 * value.
 */
public class RouteConfig {

    /*
     * 首页
     * */
    public static final String QUICKREPAIRACTIVITY = "/activity/quickRepairActivity";
    /**
     * Second path under the home-page heading; it and the quick-repair path are separate values,
     * so callers choose between the two screens by which constant they use.
     */
    public static final String HOMEPAGENEWACTIVITY = "/activity/homePageNewActivity";

    /*登录*/
    public static final String LOGINACTIVITY = "/ui/activity/LoginActivity";
    /*设置*/
    public static final String SETTINGSACTIVITY = "/activity/settingsActivity";

    /*关于 Fix*/
    public static final String ABOUTFXACTIVITY = "/activity/aboutFixActivity";

    /*service agreement*/
    public static final String FXSERVICEAGREEMENTACTIVITY = "/activity/fxServiceAgreementActivity";
    /*服务地址*/
    public static final String SERVICEADDRESSACTIVITY = "/activity/serviceAddressActivity";

    /*外部webview*/
    public static final String OUTERWEBVIEWACTIVITY = "/activity/outerWebViewActivity";

    /*公告列表*/
    public static final String MESSAGELISTACTIVITY = "/activity/messageListActivity";

    /*搜索故障*/
    public static final String FAULTMESSAGEACTIVITY = "/activity/faultMessageActivity";

    /*微信引导*/
    public static final String WXINCRODUCEMENTACTIVITY = "/activity/wxIncroduceMentActivity";

    /*
     * 清洁订单
     * */
    public static final String CLEANORDERACTIVITY = "/activity/cleanOrderActivity";
    /**
     * Details path for cleaning orders, kept next to the cleaning-order list path under one
     * heading.
     */
    public static final String CLEANORDERDETAILSACTIVITY = "/activity/cleanOrderDetailsActivity";


    /*Fix home page*/
    public static final String HOMEWEBVIEWACTIVITY = "/activity/homeWebViewActivity";

    /*售后*/
    public static final String SALESAFTERRECORDACTIVITY = "/activity/salesAfterRecordActivity";
    /**
     * The after-sales heading covers four paths, from the record list through applying to the
     * success page; their texts differ only in the final segment.
     */
    public static final String INSALESAFTERACTIVITY = "/activity/inSalesAfterActivity";
    public static final String APPLYSALESAFTERACTIVITY = "/activity/applySalesAfterActivity";
    /**
     * The success path ends in "SuccessActivity", the same pattern used by the commit-order and
     * comment-success paths below.
     */
    public static final String APPLYSALESAFTERSUCCESSACTIVITY = "/activity/applySalesAfterSuccessActivity";

    /*寄件订单跟踪*/
    public static final String SENDTRACKORDERACTIVITY = "/activity/sendTrackOrderActivity";

    /*订单跟踪*/
    public static final String TRACKORDERACTIVITY = "/activity/trackOrderActivity";


    /*新建地址*/
    public static final String NEWCREATEADDRESSACTIVITY = "/activity/newCreateAddressActivity";

    /*取消订单*/
    public static final String CANCELORDERACTIVITY = "/activity/cancelOrderActivity";

    /*提交订单成功*/
    public static final String COMMITORDERSUCCESSACTIVITY = "/activity/commitOrderSuccessActivity";

    /*注册协议*/
    public static final String REGISTERPOLICYACTIVITY = "/activity/registerPolicyActivity";

    /*热门机型*/
    public static final String POPULARMODELSACTIVITY = "/activity/popularModelsActivity";

    /*微信订单列表*/
    public static final String WXORDERLISTACTIVITY = "/activity/wxOrderListActivity";

    /*订单详情*/
    public static final String ORDERDETAILSACTIVITY = "/activity/orderDetailsActivity";

    /*fix订单详情*/
    public static final String FIXORDERDETAILSACTIVITY = "/activity/fixOrderDetailsActivity";

    /*发票申请*/
    public static final String APPLYINVOICEACTIVITY = "/activity/applyInvoiceActivity";

    /*评价界面*/
    public static final String COMMENTSERVICEACTIVITY = "/activity/commentServiceActivity";

    /*发表评论成功*/
    public static final String COMMENTSUCCESSRESULTACTIVITY = "/activity/commentSuccessResultActivity";

    /*Word of mouth Activity*/
    public static final String WORDMOUTHCOMMENTACTIVITY = "/activity/wordMouthCommentActivity";

    /*model search界面*/
    public static final String MODELSEARCHACTIVITY = "/activity/modelSearchActivity";

    // 注册
    public static final String REGISTERACTIVITY = "/activity/registerActivity";

    /*new  splash*/
    public static final String SPLSHACTIVITY = "/activity/splashActivity";
    
      /*FIX  隐私协议界面*/
    public static final String FIXPRIVACYPOLICYAGREEMENTACTIVITY = "/activity/fixPrivacyPolicyAgreement";

    /*FIX  隐私协议界面*/
    public static final String FIXPROVACYPOLICYAGREEMENTACTIVITY = "/activity/FixProvacyPolicyAgreementActivity";

    /*new add address界面*/
    public static final String ADDADDRESSNEWACTIVITY = "/activity/addAddressNewActivity";

    /*添加地址界面*/
    public static final String ADDADDRESSACTIVITY = "/activity/addAddressActivity";
}
