/*
 * Builds and submits a repair order from a chosen set of device faults, offering three service
 * modes: door visit, mail-in and in-store. initView reads the intent, assembles fault strings and
 * provisional prices, and then dealWithPageUI starts a chain of FixOrderDetailPresenter calls. The
 * pricing reply decides which modes the faults allow and then requests an address. The address
 * reply loads booking dates and stores, and checkAddress picks the mode the address allows before
 * sortCoupon applies the best coupon. Submitting checks the inputs and calls queryMaterialNew;
 * only its failure callback saves the order. discountPrice, isSendRepair, fixType and the coupon
 * ids are shared state that every mode switch and coupon callback rewrites.
 */
package com.sf.fix.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.adapter.FixOrderFaultMessageAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.AvailableDateBean;
import com.sf.fix.bean.CalcuPriceNew;
import com.sf.fix.bean.CalculationPrice;
import com.sf.fix.bean.CouponsBean;
import com.sf.fix.bean.CouponsDiscountPriceBean;
import com.sf.fix.bean.LackMateralTips;
import com.sf.fix.bean.ModelFaults;
import com.sf.fix.bean.ServiceType;
import com.sf.fix.bean.ShopCalcuPriceNew;
import com.sf.fix.bean.ShopStoreInfoBean;
import com.sf.fix.bean.SortBestCoupons;
import com.sf.fix.bean.UserAddress;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.listener.OnNoticeUpdateRecyclerListListener;
import com.sf.fix.model.FixOrderDetailModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.FixOrderDetailPresenter;
import com.sf.fix.util.PhoneUtils;
import com.sf.fix.util.RSAUtil;
import com.sf.fix.util.TimeUtils;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.DkRecyclerView;
import com.sf.fix.widget.dialog.AppidPopup;
import com.sf.fix.widget.dialog.CalendarRePopup;
import com.sf.fix.widget.dialog.CouponsPopup;
import com.sf.fix.widget.dialog.LackMatertialPopup;
import com.sf.fix.widget.dialog.PassCodePopup;
import com.sf.fix.widget.dialog.SecondaryCalendarPopup;
import com.sf.fix.widget.dialog.SecondaryCalendarRePopup;
import com.sf.fix.widget.dialog.ServiceAddressPopup;
import com.sf.fix.widget.dialog.ShopDoorStorePopup;
import com.sf.fix.widget.dialog.StoreMoilePopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under an ARouter path and implements every popup listener interface it uses, so each
 * calendar, coupon, passcode, ID and store popup reports back to this activity.
 */
@Route(path = "/activity/fixOrderDetailsActivity")
public class FixOrderDetailsActivity extends BaseActivity implements FixOrderDetailModel.FixOrderDetailView, CalendarRePopup.OnSelectionTimesListener, CouponsPopup.OnChooseCouponsClickListener, CouponsPopup.OnNotToUseOnClickListener, PassCodePopup.OnDissmissWithClickListener, AppidPopup.OnDismissWithClickListener, ShopDoorStorePopup.OnDismissWithShopDoorStore, SecondaryCalendarPopup.OnSecondaryCalendarPopupClickListener, SecondaryCalendarRePopup.OnGetAvailTimePeriodListener, SecondaryCalendarRePopup.OnGetAvailTimePeriodFirstListener, SecondaryCalendarRePopup.OnSecondaryCalendarPopupClickListener {
    @BindView(R.id.arl_default_address)
    RelativeLayout arlDefaultAddress;
    @BindView(R.id.tv_username_or_mobile)
    TextView tvUsernameOrMobile;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.arl_address)
    LinearLayout arlAddress;
    @BindView(R.id.iv_coupons)
    ImageView ivCoupons;
    @BindView(R.id.arl_coupons)
    RelativeLayout arlCoupons;
    @BindView(R.id.tv_selection_time)
    TextView tvSelectionTime;
    @BindView(R.id.all_mobile)
    RelativeLayout allMobile;
    @BindView(R.id.iv_selection)
    ImageView ivSelection;
    @BindView(R.id.tv_fx_agreement)
    TextView tvFxAgreement;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.tv_mobile_message)
    TextView tvMobileMessage;
    @BindView(R.id.arl_door)
    RelativeLayout arlDoor;
    @BindView(R.id.iv_door)
    ImageView ivDoor;
    @BindView(R.id.view_line_time)
    View viewLineTime;
    @BindView(R.id.all_coupons)
    LinearLayout allCoupons;
    @BindView(R.id.tv_coupons_name)
    TextView tvCouponsName;
    @BindView(R.id.arl_passcode)
    RelativeLayout arlPasscode;
    @BindView(R.id.tv_passcode_name)
    TextView tvPasscodeName;
    @BindView(R.id.iv_passcode)
    ImageView ivPasscode;
    @BindView(R.id.arl_id_passcode)
    RelativeLayout arlIdPasscode;
    @BindView(R.id.view_id_passcode)
    View viewIdPasscode;
    @BindView(R.id.all_id_passcode)
    LinearLayout allIdPasscode;
    @BindView(R.id.tv_id_passcode_name)
    TextView tvIdPasscodeName;
    @BindView(R.id.iv_id_passcode)
    ImageView ivIdPasscode;
    @BindView(R.id.tv_modify_fault)
    TextView tvModifyFault;
    @BindView(R.id.fault_message_recyclerview)
    DkRecyclerView faultMessageRecyclerview;
    @BindView(R.id.all_fault_recyclerview)
    LinearLayout allFaultRecyclerview;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.arl_door_wx)
    LinearLayout arlDoorWx;
    @BindView(R.id.iv_wx_door)
    ImageView ivWxDoor;
    @BindView(R.id.all_address)
    LinearLayout allAddress;
    @BindView(R.id.iv_wx_send)
    ImageView ivWxSend;
    @BindView(R.id.all_send_psw)
    LinearLayout allSendPsw;
    @BindView(R.id.arl_selection_shop)
    RelativeLayout arlSelectionShop;
    @BindView(R.id.tv_wx_door)
    TextView tvWxDoor;
    @BindView(R.id.all_door)
    LinearLayout allDoor;
    @BindView(R.id.tv_wx_send)
    TextView tvWxSend;
    @BindView(R.id.door_view_divider)
    View doorViewDivider;
    @BindView(R.id.tv_door_price)
    TextView tvDoorPrice;
    @BindView(R.id.arl_send_wx)
    LinearLayout arlSendWx;
    @BindView(R.id.send_view_divider)
    View sendViewDivider;
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;
    /**
     * Replaced by getSomeDaysIsFullOrders with the presenter's list, which is then sorted in
     * place; the same list feeds the booking calendar popup.
     */
    private List<AvailableDateBean> availableDateBeanList = new ArrayList<>();
    @BindView(R.id.all_shop_address_info)
    LinearLayout allShopAddressInfo;
    @BindView(R.id.tv_to_shop_name)
    TextView tvToShopName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.all_shop_address)
    LinearLayout allShopAddress;
    @BindView(R.id.tv_store_mobile)
    TextView tvStoreMobile;
    @BindView(R.id.arl_to_shop_repair)
    LinearLayout arlToShopRepair;
    @BindView(R.id.iv_to_shop_repair)
    ImageView ivToShopRepair;
    @BindView(R.id.tv_to_shop_repair)
    TextView tvToShopRepair;
    @BindView(R.id.tv_to_shop_price)
    TextView tvToShopPrice;
    /**
     * Agreement-accepted flag; it is toggled by the checkbox icon or set from the agreement page
     * result, and the commit button is enabled only while it is true.
     */
    private boolean isSelection;
    private FixOrderDetailPresenter fixOrderDetailPresenter;
    /**
     * Encrypted id of the chosen address. Commit refuses to continue while it is null or empty,
     * and a non-empty value makes pricing fetch that address's details instead of the default
     * list.
     */
    private String addressIdS;
    private FixOrderFaultMessageAdapter fixOrderFaultMessageAdapter;
    /**
     * activityId, couponId and channelId describe the applied coupon; every mode switch and "not
     * to use" blanks them, and sortCoupon or a chosen coupon fills them before saveOrder sends
     * them.
     */
    private String activityId;
    private String couponId;
    private CouponsPopup couponsPopup;
    private PassCodePopup passCodePopup;
    private AppidPopup appidPopup;
    private ShopDoorStorePopup shopDoorStorePopup;
    /**
     * 拼接实际故障ID
     */
    private StringBuffer bargainGoods = new StringBuffer();
    /**
     * Deduplicated first-level fault names, each followed by a comma; the last comma is cut off
     * when the order is saved.
     */
    private StringBuffer bottonSpan = new StringBuffer();
    /**
     * 过滤重复故障
     */
    private List<String> actualFaultNames = new ArrayList<>();
    /**
     * 详情故障
     */
    private StringBuffer detailFault = new StringBuffer();
    /**
     * 二级故障ID
     */
    private StringBuffer detailFaultIds = new StringBuffer();
    /**
     * Price data passed in the "faultMessage" bundle; showPrice derives the first door, mail-in
     * and in-store prices from it.
     */
    private CalculationPrice calculationPrice;
    String versionNo;
    String modelName;
    String reserveeTime;
    private String cityCode;
    private String countyCode;
    private String provinceCode;
    private String cityStr;
    private String countyStr;
    private String provinceStr;
    Bundle bundle;
    String terminalTypeId;
    String brandId;
    String brandName;
    String bigTypeId;
    String terminalColorId;
    String terminalId;
    String colorName;
    String actualFaultIdStrs;
    String shopNumber;
    private String channelId;
    String faultOneIds;
    private ShopCalcuPriceNew shopCalcuPriceNew;
    private boolean mendianList;
    private boolean canShop;
    /**
     * Base price of the selected mode before any coupon. Coupon callbacks subtract from it and the
     * "no coupon" path shows it unchanged, so it must be reset whenever the mode changes.
     */
    private Double discountPrice;
    //上门
    private Double visitPrice;
    //寄送
    private Double sendPrice;
    //到店
    private Double shopPrice;
    //接口版本
    private String reserVersionVisit;
    /**
     * Door and shop variants of the version, relation ids and detail ids are copied from the
     * pricing reply; saveOrder reads the same values straight from shopCalcuPriceNew.
     */
    private String reserVersionShop;
    //关联故障ID
    private String relationFaultIdsVisit;
    private String relationFaultIdsShop;
    //商品详情故障
    private String detailFaultIdsVisit;
    private String detailFaultIdsShop;
    /**
     * 是否上门.
     * 1:Y
     * 0:N
     */
    private int isVisit;

    /**
     * 选择商品判断是到店维修还是寄送维修.
     * 寄送:1
     * 上门:2
     * 到店:3
     */
    private int isSendRepair;
    //1:不支持 0:支持
    private int supportDoor = -1;
    /**
     * Flags without the S suffix come from checkAddress (what the address allows); flags with S
     * come from shopCalcuPriceNew (what the faults allow). 1 means unsupported, 0 means supported,
     * and -1 means not known yet, which the switch checks treat as supported because they only
     * test for 1.
     */
    private int supportSend = -1;
    private int supportShop = -1;
    private int supportDoorS = -1;
    private int supportSendS = -1;
    private int supportShopS = -1;
    /**
     * Passed as the first argument to the presenter's queryUserAddress, together with paging
     * arguments 1, 1 and 100.
     */
    private int addressType = 6;
    /**
     * Created only after booking dates arrive; while null, tapping the door time row shows the
     * "add an address" toast instead of a calendar.
     */
    private SecondaryCalendarRePopup secondaryCalendarRePopup;
    String faultId;
    /**
     * Fault rows chosen on the previous page; the first element supplies colorName and the list
     * drives every fault string built in initView.
     */
    ArrayList<ModelFaults.SubListBean> subListBeanSelectedList;
    private List<CouponsBean> couponsBeanList = new ArrayList<>();
    /**
     * Order type, always set together with isSendRepair: 8 with 1 is mail-in, 9 with 2 is door
     * visit, and 13 with 3 is in-store. It decides the commit checks and the saveOrder branch.
     */
    int fixType;
    /**
     * Set to 1 by showPrice for one specific brand and fault combination; while it is 1, commit
     * requires both encrypted ID fields to be non-empty.
     */
    int hasID;

    /**
     * Builds all page data from the intent before any network call, because dealWithPageUI needs
     * bargainGoods, the bundle and terminalId to be ready.
     */
    @Override
    protected void initView() {

        headTitle.setText(getResources().getString(R.string.repair_to_order));

        EventBus.getDefault().register(this);

        // Disabled until the agreement is accepted; the iv_selection toggle and the agreement
        // result turn it back on.
        tvCommitOrder.setEnabled(false);

        subListBeanSelectedList = getIntent().getParcelableArrayListExtra("subListBeanSelectedList");
        // The color name is taken from the first selected fault only, so all fault rows are
        // assumed to share one color.
        colorName = subListBeanSelectedList.get(0).getColorName();

        for (int j = 0; j < subListBeanSelectedList.size(); j++) {
            // Gathers first-level names with duplicates; the nested loop below removes repeats.
            actualFaultNames.add(subListBeanSelectedList.get(j).getFlautOneName());
        }

        // Keeps the first occurrence of each name. The inner loop walks from the end down to i+1,
        // so removing index j never shifts an index still to be visited. Example: [A,B,A,C,B] at
        // i=0 drops index 2, giving [A,B,C,B]; at i=1 it drops index 3, giving [A,B,C].
        for (int i = 0; i < actualFaultNames.size() - 1; i++) {

            for (int j = actualFaultNames.size() - 1; j > i; j--) {

                if (actualFaultNames.get(j).equals(actualFaultNames.get(i))) {

                    actualFaultNames.remove(j);

                }

            }

        }

        for (int i = 0; i < actualFaultNames.size(); i++) {

            // For [A,B,C] this yields "A,B,C,".
            bottonSpan.append(actualFaultNames.get(i) + ",");

        }

        //显示维修方案故障详情
        for (int i = 0; i < subListBeanSelectedList.size(); i++) {

            // Each fault becomes "first/second " followed by a space, for example "Screen/Cracked
            // Battery/Swollen "; saveOrder trims the trailing space.
            detailFault.append(subListBeanSelectedList.get(i).getFlautOneName()+"/"+subListBeanSelectedList.get(i).getFlautTwoName()+" ");

        }

        for (int i = 0; i < subListBeanSelectedList.size(); i++) {
            // Comma-terminated ids such as "11,12,"; saveOrder strips the final comma and sends
            // the result as both the detail ids and the relation ids on the generic path.
            detailFaultIds.append(subListBeanSelectedList.get(i).getId() + ",");

        }


        for (int i = 0; i < subListBeanSelectedList.size(); i++) {

            // Each actual-fault id string is trimmed before the comma is added, so dealWithPageUI
            // can cut exactly one trailing character.
            bargainGoods.append(subListBeanSelectedList.get(i).getActualFaultIdStr().trim() + ",");


        }

        if (subListBeanSelectedList != null) {

            showFault();

        }

        bundle = getIntent().getBundleExtra("faultMessage");
        brandName = getIntent().getStringExtra("brandName");
        modelName = getIntent().getStringExtra("modelName");
        // These three plain extras are read before the bundle because showPrice compares
        // brandName.
        versionNo = getIntent().getStringExtra("versionNo");

        // The passcode and ID popups must exist before any click on their rows.
        initSendPsw();

        if (bundle != null) {
            calculationPrice = bundle.getParcelable("calculationPrice");
            // The price string is parsed as a double and rounded half-up to two decimals; for
            // example "128.456" shows as 128.46. Because the doubleValue is concatenated, trailing
            // zeros drop, so 128.50 shows as "128.5".
            BigDecimal b = new BigDecimal(Double.valueOf(calculationPrice.getABPrice()));
            double abPrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            tvTotalPrice.setText(abPrice + "");
            // Seeds discountPrice so the coupon logic has a base even before a mode is chosen.
            discountPrice=abPrice;

            showPrice();
            tvMobileMessage.setText(getIntent().getStringExtra("mobile_message"));

            bigTypeId = bundle.getString("bigTypeId");
            brandId = bundle.getString("brandId");
            // faultId and faultOneIds both read the same "faultOneIds" key.
            faultId = bundle.getString("faultOneIds");
            terminalColorId = bundle.getString("terminalColorId");
            terminalTypeId = bundle.getString("terminalTypeId");
            actualFaultIdStrs = bundle.getString("actualFaultIdStrs");
            terminalId = bundle.getString("terminalId");
            faultOneIds = bundle.getString("faultOneIds");
            // The mode passed in here is sent with the first pricing request; the pricing reply
            // then overwrites it.
            isSendRepair = bundle.getInt("isSendRepair");
        }

        // When logged out, the page shows only local data and dealWithPageUI waits for the login
        // event received by onLoginSuccessMessage.
        if (UserManager.unLogined()) {

            Toast.makeText(this, "用户未登录", Toast.LENGTH_LONG).show();

            ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();

        } else {

            dealWithPageUI();

        }

    }


    /**
     * Runs on an EventBus background thread whenever a UserInfo event is posted while the activity
     * is registered, and starts the same load that initView skipped for a logged-out user.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginSuccessMessage(UserInfo userInfo) {

        dealWithPageUI();

    }

    /**
     * Each popup is created once and reused on every open; the activity is its dismiss listener,
     * so values entered there come back through the onDismissWithClick overloads.
     */
    private void initSendPsw() {

        passCodePopup = new PassCodePopup(this);
        passCodePopup.setOnDissmissWithClickListener(this);

        appidPopup = new AppidPopup(this);
        appidPopup.setOnDismissWithClickListener(this);

    }

    /**
     * Gives provisional prices: door and in-store both use ABPrice and mail-in uses TotalPrice,
     * each rounded half-up to two decimals. shopCalcuPriceNew later replaces the door and in-store
     * values when the server returns them.
     */
    private void showPrice() {

        BigDecimal b1 = new BigDecimal(Double.valueOf(calculationPrice.getABPrice()));
        visitPrice = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvDoorPrice.setText("¥ " + visitPrice);

        BigDecimal b2 = new BigDecimal(Double.valueOf(calculationPrice.getTotalPrice()));
        sendPrice = b2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvSendPrice.setText("¥ " + sendPrice);
        BigDecimal b3 = new BigDecimal(Double.valueOf(calculationPrice.getABPrice()));
        shopPrice = b3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvToShopPrice.setText("¥ " + shopPrice);


        // The ID row is shown only for one brand name combined with one first-level fault name;
        // hasID=1 then makes Apple ID and password mandatory at commit.
        if ("苹果".equals(brandName)) {

            for (int i = 0; i < subListBeanSelectedList.size(); i++) {

                if ("内存升级".equals(subListBeanSelectedList.get(i).getFlautOneName())) {
                    arlIdPasscode.setVisibility(View.VISIBLE);
                    viewIdPasscode.setVisibility(View.VISIBLE);
                    hasID = 1;
                }

            }

        }

    }

    private void showFault() {

        faultMessageRecyclerview.setVisibility(View.VISIBLE);

        // The adapter receives the same list object used for pricing and saving, so changes to
        // that list would also change the rows shown.
        fixOrderFaultMessageAdapter = new FixOrderFaultMessageAdapter(this, subListBeanSelectedList);

        faultMessageRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        faultMessageRecyclerview.setAdapter(fixOrderFaultMessageAdapter);

    }


    /**
     * Creates the presenter here rather than in initView, so presenter-backed clicks work only
     * after a logged-in load has run.
     */
    private void dealWithPageUI() {

        fixOrderDetailPresenter = new FixOrderDetailPresenter(this);

        // Drops the final comma from bargainGoods, so "12,34," is sent as "12,34". The reply is
        // handled by the empty judgeGoodsInBeforeOrder callback.
        fixOrderDetailPresenter.judgeGoodsInBeforeOrder("", terminalId, bargainGoods.toString().trim().substring(0, bargainGoods.toString().trim().length() - 1), "wx");

        // This pricing call starts the chain: its reply sets fault-level support and the default
        // mode, then requests the address.
        fixOrderDetailPresenter.shopCalcuPriceNew(actualFaultIdStrs, bundle.getString("colorId"), bundle.getString("faultOneIds"), isSendRepair, terminalId);

    }

    /**
     * Handles every tappable row; the login check runs first, so a logged-out tap only opens the
     * login page.
     */
    @OnClick({R.id.arl_default_address, R.id.tv_fx_agreement, R.id.tv_commit_order, R.id.iv_selection, R.id.arl_address, R.id.arl_door, R.id.arl_coupons, R.id.tv_modify_fault
            , R.id.all_store_mobile, R.id.head_back, R.id.arl_door_wx, R.id.arl_passcode, R.id.arl_send_wx, R.id.arl_id_passcode, R.id.arl_selection_shop, R.id.arl_to_shop_repair})
    public void onClick(View view) {

        if (UserManager.unLogined()) {

            ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();

            return;
        }
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.arl_address:
            case R.id.arl_default_address:
                // Request code 1: the address page's result is handled in onActivityResult.
                ARouter.getInstance().build("/activity/serviceAddressActivity").navigation(this, 1);
                break;
            case R.id.iv_selection:
                // Toggles acceptance, keeping the icon, the enabled state and the background of
                // the commit button in step.
                if (isSelection) {

                    ivSelection.setImageResource(R.mipmap.un_selection);

                    isSelection = false;

                    tvCommitOrder.setEnabled(false);

                    tvCommitOrder.setBackground(getResources().getDrawable(R.drawable.grant_name_re_enable_bg));

                } else {

                    ivSelection.setImageResource(R.mipmap.icon_selection_black);

                    isSelection = true;

                    tvCommitOrder.setEnabled(true);

                    tvCommitOrder.setBackground(getResources().getDrawable(R.drawable.grant_name_re_bg));

                }

                break;

            case R.id.tv_fx_agreement:

                // Opens the agreement page with request code 101; it returns an "isSelection"
                // extra that onActivityResult applies.
                ARouter.getInstance().build("/activity/fxServiceAgreementActivity").withBoolean("isShow", true).navigation(this, 101);

                break;

            case R.id.arl_door:
                // The calendar popup exists only after an address has loaded dates, so a null
                // value stands for a missing address.
                if (secondaryCalendarRePopup != null) {
                    new XPopup.Builder(this)
                            .autoOpenSoftInput(true)
                            .hasShadowBg(true)
                            .asCustom(secondaryCalendarRePopup)
                            .show();
                } else {
                    Toast.makeText(FixOrderDetailsActivity.this, "请添加用户地址", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.arl_coupons:
                // Sends the current discountPrice, so the coupon list fits the selected mode; the
                // reply opens the popup in searchCoupon.
                fixOrderDetailPresenter.searchCoupon(actualFaultIdStrs, brandId, "wx", String.valueOf(discountPrice), terminalId);
                break;
            case R.id.tv_commit_order:

                // With the agreement unaccepted, tapping commit does nothing.
                if (isSelection) {

                    // Mail-in needs a lock-screen passcode but no booking time. Because the ID
                    // check is an else-if, it runs only once the passcode is non-empty.
                    if (fixType == 8) {

                        if ("".equals(tvPasscodeName.getText().toString().trim()) && fixType == 8) {

                            Toast.makeText(this, "锁屏密码不能为空", Toast.LENGTH_LONG).show();

                            return;
                        } else if (hasID == 1) {

                            // appid and password hold encrypted text and stay empty until the ID
                            // popup stores values.
                            if ("".equals(appid)) {

                                Toast.makeText(this, "Apple ID不能为空～", Toast.LENGTH_SHORT).show();

                                return;
                            }

                            if ("".equals(password)) {

                                Toast.makeText(this, "ID 密码不能为空～", Toast.LENGTH_SHORT).show();

                                return;
                            }

                        }

                        // Mail-in orders send an empty booking time.
                        reserveeTime = "";

                    } else {

                        // The label still showing the placeholder text means no time was picked.
                        if (tvSelectionTime.getText().toString().trim().equals(getResources().getString(R.string.please_selection_time))) {

                            Toast.makeText(this, getResources().getString(R.string.please_selection_time), Toast.LENGTH_SHORT).show();

                            return;
                        }

                        if (hasID == 1 && "".equals(appid)) {

                            Toast.makeText(this, "Apple ID不能为空～", Toast.LENGTH_SHORT).show();

                            return;
                        }

                        if (hasID == 1 && "".equals(password)) {

                            Toast.makeText(this, "ID 密码不能为空～", Toast.LENGTH_SHORT).show();

                            return;
                        }

                        reserveeTime = tvSelectionTime.getText().toString().trim();

                    }

                    if (addressIdS != null && !"".equals(addressIdS)) {

                        // Checks stock first; a success reply shows a shortage popup, and only the
                        // failure callback goes on to save the order.
                        fixOrderDetailPresenter.queryMaterialNew(bigTypeId, brandId, actualFaultIdStrs, terminalColorId, terminalTypeId);

                    } else {

                        Toast.makeText(this, "所选地址不能为空", Toast.LENGTH_LONG).show();

                    }

                }

                break;

            case R.id.all_store_mobile:
                // Shows the phone number currently displayed for the selected store.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(new StoreMoilePopup(this, tvStoreMobile.getText().toString().trim()))
                        .show();
                break;
            case R.id.tv_modify_fault:

                // Editing faults goes back to the previous page; nothing is saved here.
                finish();

                break;

            case R.id.arl_door_wx:

                switchDoorLogic();

                break;
            case R.id.arl_passcode:

                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(false)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .asCustom(passCodePopup)
                        .show();

                break;

            case R.id.arl_send_wx:

                switchSendLogic();

                break;

            case R.id.arl_id_passcode:
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(false)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .asCustom(appidPopup)
                        .show();

                break;
            case R.id.arl_selection_shop:
                // shopDoorStorePopup is created only after a non-empty store list arrives.
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(false)
                        .hasShadowBg(false)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .asCustom(shopDoorStorePopup)
                        .show();
                break;
            case R.id.arl_to_shop_repair:
                switchToShopLogic();
                break;

        }

    }

    /**
     * Request 1 with RESULT_OK carries the picked address, whose encrypted id is looked up in
     * full. Result code 101 from the same page reloads the default address list instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK) {

                UserAddress.BeanListBean beanListBean = (UserAddress.BeanListBean) data.getSerializableExtra("beanListBean");

                fixOrderDetailPresenter.queryAddressById(beanListBean.getEncryptId());

            }
            if (resultCode == 101) {

                fixOrderDetailPresenter.queryUserAddress(addressType, 1, 1, 100);

            }

        }

        if (requestCode == 101) {

            // Leaving the agreement page without a result keeps the current acceptance state.
            if (data == null) {

                return;

            }

            isSelection = data.getBooleanExtra("isSelection", false);

            if (isSelection) {

                ivSelection.setImageResource(R.mipmap.icon_selection_black);

                tvCommitOrder.setEnabled(true);

                tvCommitOrder.setBackground(getResources().getDrawable(R.drawable.grant_name_re_bg));

            } else {

                ivSelection.setImageResource(R.mipmap.un_selection);

                tvCommitOrder.setEnabled(false);

                tvCommitOrder.setBackground(getResources().getDrawable(R.drawable.grant_name_re_enable_bg));

            }

        }


    }

    /**
     * Refuses the door mode when it is forced off or the faults disallow it, then when the address
     * disallows it. Otherwise it selects door, clears the old coupon, switches to visitPrice and
     * asks for the best coupon at that price.
     */
    private void switchDoorLogic() {

        if (isVisit == 1||supportDoorS==1) {
            Toast.makeText(this, "您选择的故障中有不支持上门维修的~~", Toast.LENGTH_SHORT).show();
        } else if(supportDoor==1){
            Toast.makeText(this, "您选择的地址不支持上门维修哟~", Toast.LENGTH_SHORT).show();
        }else{

            dealWithOnClickDoorWXUI();
            allSendPsw.setVisibility(View.GONE);
            arlDoor.setVisibility(View.VISIBLE);
            discountPrice = visitPrice;
            tvCouponsName.setText("");

            activityId = "";

            couponId = "";

            channelId = "";

            isSendRepair = 2;

            fixType = 9;
            tvTotalPrice.setText(discountPrice + "");

            fixOrderDetailPresenter.sortCoupon(String.valueOf(discountPrice), brandId, terminalId, actualFaultIdStrs);
        }

    }

    /**
     * The mail-in mode is refused when either the address flag or the fault flag is 1; otherwise
     * the passcode row replaces the time row and sendPrice becomes the base.
     */
    private void switchSendLogic() {

        if (supportSend == 1||supportSendS==1) {
            Toast.makeText(this, "您选择的地址不支持邮寄维修哟~", Toast.LENGTH_SHORT).show();
        } else {
            dealWithOnClickSendWXUI();
            allSendPsw.setVisibility(View.VISIBLE);
            arlDoor.setVisibility(View.GONE);

            discountPrice = sendPrice;
            tvCouponsName.setText("");

            activityId = "";

            couponId = "";

            channelId = "";

            isSendRepair = 1;

            fixType = 8;
            tvTotalPrice.setText(discountPrice + "");

            fixOrderDetailPresenter.sortCoupon(String.valueOf(discountPrice), brandId,terminalId, actualFaultIdStrs);
        }

    }

    /**
     * In-store checks run in a set order: forced mail-in, then fault support, then address
     * support, then whether any store was returned. Only after all of them pass does the mode
     * switch to shopPrice.
     */
    private void switchToShopLogic() {

        if (isVisit == 1) {
            Toast.makeText(this, "转寄修仅支持寄修服务~", Toast.LENGTH_SHORT).show();
            return;
        } else if (supportShopS==1) {
            Toast.makeText(this, "您选择故障不支持到店维修哟~", Toast.LENGTH_SHORT).show();
            return;
        }else if(supportShop==1){
            Toast.makeText(this, "您选择的地址不支持到店维修哟~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mendianList) {
            Toast.makeText(this, "暂无门店信息~", Toast.LENGTH_SHORT).show();
            return;
        }
        dealWithOnClickShopWXUI();
        allSendPsw.setVisibility(View.GONE);
        arlDoor.setVisibility(View.VISIBLE);
        discountPrice = shopPrice;
        tvCouponsName.setText("");

        activityId = "";

        couponId = "";

        channelId = "";

        isSendRepair = 3;

        fixType = 13;

        tvTotalPrice.setText(discountPrice + "");

        fixOrderDetailPresenter.sortCoupon(String.valueOf(discountPrice), brandId, terminalId, actualFaultIdStrs);

    }


    /**
     * The three WXUI methods only restyle the tiles: one is highlighted and bold, and the other
     * two are dimmed. Callers must set fixType, isSendRepair, discountPrice and row visibility
     * themselves.
     */
    private void dealWithOnClickDoorWXUI() {

        arlDoorWx.setBackground(getResources().getDrawable(R.drawable.selection_color_bg));
        arlToShopRepair.setBackground(getResources().getDrawable(R.drawable.selection_color_re_bg));
        arlSendWx.setBackground(getResources().getDrawable(R.drawable.selection_color_re_bg));
        ivWxDoor.setImageResource(R.mipmap.icon_door_repair);
        ivToShopRepair.setImageResource(R.mipmap.icon_to_shop_repair_unselection);
        ivWxSend.setImageResource(R.mipmap.icon_send_repair);
        tvDoorPrice.setTextColor(getResources().getColor(R.color.mainColor));
        tvToShopPrice.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        tvSendPrice.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        arlSelectionShop.setVisibility(View.GONE);
        allShopAddressInfo.setVisibility(View.GONE);
        tvWxDoor.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvToShopRepair.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvWxSend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


    }

    private void dealWithOnClickShopWXUI() {

        arlDoorWx.setBackground(getResources().getDrawable(R.drawable.selection_color_re_bg));
        arlToShopRepair.setBackground(getResources().getDrawable(R.drawable.selection_color_bg));
        arlSendWx.setBackground(getResources().getDrawable(R.drawable.selection_color_re_bg));
        ivWxDoor.setImageResource(R.mipmap.icon_gray_door);
        ivToShopRepair.setImageResource(R.mipmap.icon_to_shop_repair);
        ivWxSend.setImageResource(R.mipmap.icon_send_repair);
        tvDoorPrice.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        tvToShopPrice.setTextColor(getResources().getColor(R.color.mainColor));
        tvSendPrice.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        // The store picker and store details are visible only in this in-store style.
        arlSelectionShop.setVisibility(View.VISIBLE);
        allShopAddressInfo.setVisibility(View.VISIBLE);
        tvWxDoor.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvToShopRepair.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvWxSend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void dealWithOnClickSendWXUI() {
        arlDoorWx.setBackground(getResources().getDrawable(R.drawable.selection_color_re_bg));
        arlToShopRepair.setBackground(getResources().getDrawable(R.drawable.selection_color_re_bg));
        arlSendWx.setBackground(getResources().getDrawable(R.drawable.selection_color_bg));
        ivWxDoor.setImageResource(R.mipmap.icon_gray_door);
        ivToShopRepair.setImageResource(R.mipmap.icon_to_shop_repair_unselection);
        ivWxSend.setImageResource(R.mipmap.icon_red_send);
        tvDoorPrice.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        tvToShopPrice.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        tvSendPrice.setTextColor(getResources().getColor(R.color.mainColor));
        arlSelectionShop.setVisibility(View.GONE);
        allShopAddressInfo.setVisibility(View.GONE);
        tvWxDoor.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvToShopRepair.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvWxSend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Stores the default address and region, then fetches its full record; that reply reaches
     * showDefaultAddressMsg, which drives dates, stores and checkAddress.
     */
    @Override
    public void queryUserAddress(UserAddressDefault uad) {

        addressIdS = uad.getBeanList().getEncryptId();
        cityCode = uad.getBeanList().getCityCode();
        countyCode = uad.getBeanList().getCountyCode();
        provinceCode = uad.getBeanList().getProvinceCode();
        cityStr = uad.getBeanList().getCustomerCity();
        countyStr = uad.getBeanList().getCustomerCounty();
        provinceStr = uad.getBeanList().getCustomerProvince();
        //查询地址详情
        if(addressIdS!=null&&!"".equals(addressIdS))
            fixOrderDetailPresenter.queryAddressById(addressIdS);


    }

    /**
     * Sets fault-level support from the pricing reply. A price object with all null fields
     * serializes to "{}" because Gson omits nulls by default, so "{}" means the faults do not
     * support that mode. The door price decides the default mode: mail-in when absent, door
     * otherwise.
     */
    @Override
    public void shopCalcuPriceNew(ShopCalcuPriceNew shopCalcuPriceNew) {
        this.shopCalcuPriceNew = shopCalcuPriceNew;

        Gson gson = new Gson();
        if ("{}".equals(gson.toJson(shopCalcuPriceNew.getDoorPrice()))) {
            //不支持上门
            supportDoorS = 1;
            supportSendS = 0;
            allSendPsw.setVisibility(View.VISIBLE);
            arlDoor.setVisibility(View.GONE);
            discountPrice = sendPrice;
            isSendRepair = 1;
            fixType = 8;
            dealWithOnClickSendWXUI();
        } else {
            // Only a non-empty server total replaces the provisional door price; otherwise
            // visitPrice keeps the value from showPrice.
            if ((shopCalcuPriceNew.getDoorPrice().getTotalPrice() != null) && !(shopCalcuPriceNew.getDoorPrice().getTotalPrice().equals(""))) {
                //上门
                BigDecimal b2 = new BigDecimal(Double.valueOf(shopCalcuPriceNew.getDoorPrice().getTotalPrice()));
                visitPrice = b2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            supportDoorS = 0;
            supportSendS = 0;
            discountPrice = visitPrice;
            isSendRepair = 2;
            detailFaultIdsVisit = shopCalcuPriceNew.getDoorPrice().getDetailFaultIds();
            relationFaultIdsVisit = shopCalcuPriceNew.getDoorPrice().getRelationFaultIds();
            reserVersionVisit = shopCalcuPriceNew.getDoorPrice().getReserVersion();
            fixType = 9;
            tvDoorPrice.setText("¥ " + visitPrice);
            dealWithOnClickDoorWXUI();
        }
        // The in-store price is read separately, so the faults can allow in-store service whether
        // or not the door visit is supported.
        if ("{}".equals(gson.toJson(shopCalcuPriceNew.getShopPrice()))) {
            //不支持到店
            supportShopS = 1;
        } else {
            supportShopS = 0;
            //门店
            detailFaultIdsShop = shopCalcuPriceNew.getShopPrice().getDetailFaultIds();
            relationFaultIdsShop = shopCalcuPriceNew.getShopPrice().getRelationFaultIds();
            reserVersionShop = shopCalcuPriceNew.getShopPrice().getReserVersion();
            canShop = true;
            if ((shopCalcuPriceNew.getShopPrice().getTotalPrice() != null) && !(shopCalcuPriceNew.getShopPrice().getTotalPrice().equals(""))) {
                //门店
                BigDecimal b3 = new BigDecimal(Double.valueOf(shopCalcuPriceNew.getShopPrice().getTotalPrice()));
                shopPrice = b3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvToShopPrice.setText("¥ " + shopPrice);
            }
        }

        // The address is requested only after the fault flags are set, so checkAddress can use
        // supportDoorS and the other S flags.
        if(addressIdS!=null&&!"".equals(addressIdS)){
            fixOrderDetailPresenter.queryAddressById(addressIdS);
        }else {
            fixOrderDetailPresenter.queryUserAddress(addressType, 1, 1, 100);
        }

    }

    @Override
    public void searchCoupon(List<CouponsBean> couponsBeanList) {
        // Keeps a copy in the field list, while the popup is built from the list passed in.
        this.couponsBeanList.clear();
        this.couponsBeanList.addAll(couponsBeanList);
        couponsPopup = new CouponsPopup(this, couponsBeanList);
        couponsPopup.setOnChooseCouponsClickListener(this);
        couponsPopup.setOnNotToUseOnClickListener(this);
        new XPopup.Builder(this).
                autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .hasShadowBg(true)
                .enableDrag(false)
                .asCustom(couponsPopup)
                .show();

    }

    /**
     * Sets address-level flags and picks a mode. Door wins when the address and the faults allow
     * it; the first two branches match in everything except send support. Otherwise mail-in or
     * in-store is chosen. Example: the address allows both door and send but supportDoorS is 1, so
     * no branch matches and the mail-in mode set by pricing stays.
     */
    @Override
    public void checkAddress(ServiceType serviceType) {
        // Forced mail-in skips the address flags entirely; only supportSend is set.
        if (isVisit == 1) {
            supportSend = 0;
            allSendPsw.setVisibility(View.VISIBLE);
            arlDoor.setVisibility(View.GONE);
            discountPrice = sendPrice;
            isSendRepair = 1;
            fixType = 8;
            dealWithOnClickSendWXUI();
        }else{
            if (!serviceType.isSupportSend()) {
                supportSend = 1;
            } else {
                supportSend = 0;
            }
            if (!serviceType.isSupportDoor()) {
                supportDoor = 1;
            } else {
                supportDoor = 0;
            }
            if (!serviceType.isSupportShop()) {
                supportShop = 1;
            } else {
                supportShop = 0;
            }
            if (serviceType.isSupportSend() && serviceType.isSupportDoor() && supportDoorS == 0) {
                dealWithOnClickDoorWXUI();
                discountPrice = visitPrice;
                isSendRepair = 2;
                fixType = 9;
                allSendPsw.setVisibility(View.GONE);
                arlDoor.setVisibility(View.VISIBLE);
            } else if (!serviceType.isSupportSend() && serviceType.isSupportDoor() && supportDoorS == 0) {
                dealWithOnClickDoorWXUI();
                discountPrice = visitPrice;
                isSendRepair = 2;
                fixType = 9;
                allSendPsw.setVisibility(View.GONE);
                arlDoor.setVisibility(View.VISIBLE);
            } else if (serviceType.isSupportSend() && !serviceType.isSupportDoor() && supportSendS == 0) {
                dealWithOnClickSendWXUI();
                discountPrice = sendPrice;
                isSendRepair = 1;
                fixType = 8;
                allSendPsw.setVisibility(View.VISIBLE);
                arlDoor.setVisibility(View.GONE);
            } else if (!serviceType.isSupportSend() && !serviceType.isSupportDoor() && serviceType.isSupportShop() && supportShopS == 0) {
                dealWithOnClickShopWXUI();
                allSendPsw.setVisibility(View.GONE);
                arlDoor.setVisibility(View.VISIBLE);
                discountPrice = shopPrice;
                isSendRepair = 3;
                fixType = 13;
            }
        }

        // Runs on every path, so the best coupon is recalculated for whichever price is now
        // selected.
        fixOrderDetailPresenter.sortCoupon(String.valueOf(discountPrice), brandId, terminalId, actualFaultIdStrs);
    }

    @Override
    public void queryAddressById(UserAddressDefault.BeanListBean beanListBean) {
        showDefaultAddressMsg(beanListBean);
    }

    /**
     * Passes the numeric address id, not the encrypted one, to the service-type check.
     */
    private void isVisitOrSend(int id) {
        fixOrderDetailPresenter.checkAddress(id);
    }

    /**
     * Saves the region that later date and store queries reuse, loads booking dates and stores,
     * fills the address card, and checks which modes the address supports.
     */
    private void showDefaultAddressMsg(UserAddressDefault.BeanListBean beanListBean) {
        addressIdS = beanListBean.getEncryptId();
        cityCode = beanListBean.getCityCode();
        countyCode = beanListBean.getCountyCode();
        provinceCode = beanListBean.getProvinceCode();
        cityStr = beanListBean.getCustomerCity();
        countyStr = beanListBean.getCustomerCounty();
        provinceStr = beanListBean.getCustomerProvince();
        fixOrderDetailPresenter.getSomeDaysIsFullOrders(countyStr,cityStr,provinceStr,"WX");
        //获取门店
        fixOrderDetailPresenter.getShopStoreList(cityStr, cityCode, countyStr, countyCode, provinceStr, provinceCode, terminalId);
        if (beanListBean != null) {
            arlAddress.setVisibility(View.GONE);
            arlDefaultAddress.setVisibility(View.VISIBLE);
            tvUsernameOrMobile.setText(beanListBean.getUserName() + "  " + PhoneUtils.blurPhone(beanListBean.getMobile()));
            // The detail address and house number, with a trailing "#", pass through
            // desensitization before display, while province, city and county are shown as is.
            tvDetailAddress.setText(beanListBean.getCustomerProvince() + " " + beanListBean.getCustomerCity() + " " + beanListBean.getCustomerCounty() + " " + desensitization(beanListBean.getDetailAddress() + " " + beanListBean.getHouseNumber() + "#"));
            isVisitOrSend(beanListBean.getId());
        }
        // When either coordinate is empty or null, a ServiceAddressPopup is shown over the page.
        if ("".equals(beanListBean.getLatitude()) || "".equals(beanListBean.getLongitude()) || beanListBean.getLatitude() == null || beanListBean.getLongitude() == null) {
            new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .moveUpToKeyboard(false)
                    .hasShadowBg(true)
                    .asCustom(new ServiceAddressPopup(this))
                    .show();
        }

    }

    /**
     * A successful stock check returns shortage tips as JSON; only the first tip's hint is shown
     * and no order is saved.
     */
    @Override
    public void queryMaterialNew(Object o) {
        //弹出有缺料的提示
        List<LackMateralTips> tips = JSON.parseArray(String.valueOf(o), LackMateralTips.class);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .hasShadowBg(true)
                .asCustom(new LackMatertialPopup(this, tips.get(0).getHintContent()))
                .show();
    }

    /**
     * Saves the order. Without pricing data, or for mail-in, it sends the comma-stripped detail
     * ids and versionNo. Door and in-store orders use the detail ids, relation ids and version
     * from that mode's price object, and in-store also sends shopNumber. A fixType other than 8, 9
     * or 13 saves nothing.
     */
    @Override
    public void queryMaterialNewFail() {

        if (shopCalcuPriceNew == null) {
            fixOrderDetailPresenter.saveOrder(activityId, couponId, actualFaultIdStrs, bottonSpan.toString().trim().substring(0, bottonSpan.toString().trim().length() - 1),
                    brandId, brandName, terminalColorId, colorName, detailFault.toString().trim(), detailFaultIds.toString().trim().substring(0, detailFaultIds.toString().trim().length() - 1), faultOneIds, fixType,
                    ("".equals(tvPasscodeName.getText().toString().trim())) ? "" : tvPasscodeName.getText().toString().trim(), modelName, "", detailFaultIds.toString().trim().substring(0, detailFaultIds.toString().trim().length() - 1), terminalId, versionNo, reserveeTime, addressIdS, terminalTypeId, "5", channelId, appid, password);
        } else {
            switch (fixType) {
                case 8:
                    fixOrderDetailPresenter.saveOrder(activityId, couponId, actualFaultIdStrs, bottonSpan.toString().trim().substring(0, bottonSpan.toString().trim().length() - 1),
                            brandId, brandName, terminalColorId, colorName, detailFault.toString().trim(), detailFaultIds.toString().trim().substring(0, detailFaultIds.toString().trim().length() - 1), faultOneIds, fixType,
                            ("".equals(tvPasscodeName.getText().toString().trim())) ? "" : tvPasscodeName.getText().toString().trim(), modelName, "", detailFaultIds.toString().trim().substring(0, detailFaultIds.toString().trim().length() - 1), terminalId, versionNo, reserveeTime, addressIdS, terminalTypeId, "5", channelId, appid, password);
                    break;
                case 9:
                    fixOrderDetailPresenter.saveOrder(activityId, couponId, actualFaultIdStrs, bottonSpan.toString().trim().substring(0, bottonSpan.toString().trim().length() - 1),
                            brandId, brandName, terminalColorId, colorName, detailFault.toString().trim(), this.shopCalcuPriceNew.getDoorPrice().getDetailFaultIds(), faultOneIds, fixType,
                            tvPasscodeName.getText().toString().trim(), modelName, "",  this.shopCalcuPriceNew.getDoorPrice().getRelationFaultIds(), terminalId, this.shopCalcuPriceNew.getDoorPrice().getReserVersion(), reserveeTime, addressIdS, terminalTypeId, "5", channelId, appid, password);
                    break;
                case 13:
                    fixOrderDetailPresenter.saveOrder(activityId, couponId, actualFaultIdStrs, bottonSpan.toString().trim().substring(0, bottonSpan.toString().trim().length() - 1),
                            brandId, brandName, terminalColorId, colorName, detailFault.toString().trim(), this.shopCalcuPriceNew.getShopPrice().getDetailFaultIds(), faultOneIds, fixType,
                            tvPasscodeName.getText().toString().trim(), modelName, "", this.shopCalcuPriceNew.getShopPrice().getRelationFaultIds(), terminalId, this.shopCalcuPriceNew.getShopPrice().getReserVersion(), reserveeTime, addressIdS, terminalTypeId, "5", channelId, appid, password, shopNumber);
                    break;
            }
        }


    }

    @Override
    public void saveOrder(Object o) {
        // Opens the success page without finishing this activity.
        ARouter.getInstance().build("/activity/commitOrderSuccessActivity").navigation();
    }

    /**
     * Auto-applies the server's best coupon. Example: base 199.0 with a coupon of 20 shows 179.0;
     * base 50.0 with a coupon of 60 goes to -10 and is shown as the 0.01 floor. A null reply shows
     * the base price.
     */
    @Override
    public void sortCoupon(SortBestCoupons sortBestCoupons) {
        if (sortBestCoupons != null) {
            activityId = sortBestCoupons.getActivityId();
            couponId = sortBestCoupons.getCouponId();
            channelId = sortBestCoupons.getChannelId();
            tvCouponsName.setText("优惠" + sortBestCoupons.getValue() + "元");
            // discountPrice is unboxed here, so a price must have been set before this reply
            // arrives.
            BigDecimal discountPriceBigDecimal= new BigDecimal(discountPrice);
            BigDecimal bigDecimal = new BigDecimal(Double.valueOf(sortBestCoupons.getValue()));
            double tempPrice = discountPriceBigDecimal.subtract(bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (tempPrice <= 0) {
                tvTotalPrice.setText("0.01");
            } else {
                tvTotalPrice.setText(tempPrice + "");
            }
        } else {
            tvTotalPrice.setText(discountPrice + "");
        }
    }

    @Override
    public void sortCouponFail(String s) {
        // On failure the base price is shown; any coupon ids set earlier are left as they are.
        tvTotalPrice.setText(discountPrice + "");
    }

    @Override
    public void getShopStoreList(List<ShopStoreInfoBean> shopStoreInfo) {
        // The first store is preselected and its ExpressManNo becomes shopNumber; mendianList
        // records whether any store exists for the in-store checks.
        if (shopStoreInfo != null && shopStoreInfo.size() != 0) {
            mendianList = true;
            tvToShopName.setText(shopStoreInfo.get(0).getShopName());
            tvStoreAddress.setText(shopStoreInfo.get(0).getDetailedAddress());
            tvStoreMobile.setText(shopStoreInfo.get(0).getContactNumber());
            shopNumber = shopStoreInfo.get(0).getExpressManNo();
            shopDoorStorePopup = new ShopDoorStorePopup(this, shopStoreInfo);
            shopDoorStorePopup.setOnDismissWithShopDoorStore(this);
        } else {
            mendianList = false;
        }
    }

    @Override
    public void queryDiscountPrice(CouponsDiscountPriceBean couponsDiscountPriceBean) {
        // For percentage-type coupons the server computes both the discount and the total; each is
        // rounded half-up to two decimals.
        tvCouponsName.setText("优惠" + new BigDecimal(couponsDiscountPriceBean.getCouponPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "元");
        tvTotalPrice.setText(new BigDecimal(couponsDiscountPriceBean.getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
    }

    /**
     * Sorts the dates in place with a bubble sort, earliest first, comparing the millisecond
     * values from TimeUtils. After pass i, the last i+1 entries are final. The sorted list then
     * feeds the calendar popup, whose existence enables the door time row.
     */
    @Override
    public void getSomeDaysIsFullOrders(List<AvailableDateBean> availableDateBeanList) {
        this.availableDateBeanList=availableDateBeanList;
        //对日期进行排序从小到大
        for (int i = 0; i < availableDateBeanList.size(); i++) {
            for (int j = 0; j < availableDateBeanList.size() - i - 1; j++) {
                if (TimeUtils.getFormat2Milliseconds(availableDateBeanList.get(j).getAvailableDate()) > TimeUtils.getFormat2Milliseconds(availableDateBeanList.get(j+1).getAvailableDate())) {
                    Collections.swap(availableDateBeanList, j+1, j);
                }
            }
        }
        secondaryCalendarRePopup=new SecondaryCalendarRePopup(this,availableDateBeanList);
        secondaryCalendarRePopup.setOnGetAvailTimePeriodFirstListener(this);
        secondaryCalendarRePopup.setOnGetAvailTimePeriodListener(this);
        secondaryCalendarRePopup.setOnSecondaryCalendarPopupClickListener(this);
    }

    /**
     * Needs onNoticeUpdateRecyclerListListener to be set through its setter before the presenter
     * replies, since it is called without a null check.
     */
    @Override
    public void getOneDateCtlOrderInfo(AvailableDateBean availableDateBean) {
        //刷新滚轮除了第一天的
        onNoticeUpdateRecyclerListListener.onNoticeUpdateRecyclerList();
    }

    @Override
    public void getOneDateCtlOrderInfoFirst(AvailableDateBean availableDateBean) {
        //刷新第一天的滚轮
        onNoticeUpdateRecyclerListListener.onNoticeUpdateRecyclerListFirst();
    }

    /**
     * Receives refresh notices for the calendar wheels; it is set only through
     * setOnNoticeUpdateRecyclerListListener.
     */
    public OnNoticeUpdateRecyclerListListener onNoticeUpdateRecyclerListListener;

    public void setOnNoticeUpdateRecyclerListListener(OnNoticeUpdateRecyclerListListener onNoticeUpdateRecyclerListListener) {
        this.onNoticeUpdateRecyclerListListener = onNoticeUpdateRecyclerListListener;
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_fix_order_details;
    }

    @Override
    public void reverCalcuPriceNew(CalcuPriceNew calcuPriceNew) {

    }

    /**
     * Only error code 99 is handled, by showing a toast and opening login; every other error
     * leaves the page unchanged.
     */
    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        if (errorBean.getErrCode() == 99) {
            Toast.makeText(FixOrderDetailsActivity.this, "登录已失效， 请重新登录", Toast.LENGTH_SHORT).show();
            ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
        }
    }

    @Override
    public void onSelectionTimes(String selectionTimes) {

        // Commit compares this label with the placeholder text to detect whether a time was
        // picked.
        tvSelectionTime.setText(selectionTimes);

    }

    /**
     * Clears all three coupon ids so saveOrder sends none, and restores the base price for the
     * current mode.
     */
    @Override
    public void onNotToUseClick() {
        couponId = "";
        activityId = "";
        channelId = "";
        tvTotalPrice.setText(discountPrice + "");
        tvCouponsName.setText("");
    }

    @Override
    public void onChooseCouponsClick(CouponsBean couponsBean) {
        // Type 1 is a fixed amount. Each rule coded "mount" uses its first value as a minimum
        // spend: with base 99.0 and minimum 100 the method returns and nothing changes. With base
        // 150.0 and value 20 it shows 130.0, rounded to one decimal, and any result at or below
        // zero shows 0.01.
        if (couponsBean.getValueType() == 1) {
            for (int i = 0; i < couponsBean.getDiscountsUseRuleVOList().size(); i++) {
                if ("mount".equals(couponsBean.getDiscountsUseRuleVOList().get(i).getRuleCode())) {
                    int ruleAccount = Integer.valueOf(couponsBean.getDiscountsUseRuleVOList().get(i).getValueList().get(0));
                    if (discountPrice < ruleAccount) {
                        return;
                    } else {
                        BigDecimal b1 = BigDecimal.valueOf(discountPrice - couponsBean.getValue());
                        if (b1.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() > 0) {
                            tvTotalPrice.setText(BigDecimal.valueOf(discountPrice - couponsBean.getValue()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                        } else {
                            tvTotalPrice.setText("0.01");
                        }
                    }
                }
            }
            // This label and the ids are set even when no "mount" rule exists, in which case the
            // total is not recalculated.
            tvCouponsName.setText("优惠" + couponsBean.getValue() + "元");
            activityId = couponsBean.getActivityId();
            couponId = couponsBean.getCouponId();
            channelId = couponsBean.getChannelId();
        } else if (couponsBean.getValueType() == 2) {
            activityId = couponsBean.getActivityId();
            couponId = couponsBean.getCouponId();
            channelId = couponsBean.getChannelId();
            fixOrderDetailPresenter.queryDiscountPrice(couponsBean.getActivityId(), actualFaultIdStrs, terminalColorId, couponsBean.getCouponId(), isSendRepair, terminalId);
        }
    }

    @Override
    public void onDismissWithClick(String passCode) {

        // Commit reads the passcode back from this label, not from a field.
        tvPasscodeName.setText(passCode);

    }

    /**
     * Hold the RSA-encrypted ID and password; they start empty, are checked at commit when hasID
     * is 1, and are sent with every saveOrder call.
     */
    String appid = "", password = "";

    @Override
    public void onDismissWithClick(String appidText, String passwordText) {

        // When both inputs are empty the label shows the placeholder text and the previously
        // stored encrypted values are kept.
        if ("".equals(appidText) && "".equals(passwordText)) {

            tvIdPasscodeName.setText("无");

        } else {

            tvIdPasscodeName.setText(appidText);
            try {
                // If encryption throws, only the stack trace is printed; appid may already be
                // updated while password keeps its earlier value.
                appid = RSAUtil.getInstance(1).encryptWithDefaultKey(appidText);
                password = RSAUtil.getInstance(1).encryptWithDefaultKey(passwordText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDismissWithShopDoorStore(ShopStoreInfoBean shopStoreInfoBean) {
        tvToShopName.setText(shopStoreInfoBean.getShopName());
        tvStoreAddress.setText(shopStoreInfoBean.getDetailedAddress());
        tvStoreMobile.setText(shopStoreInfoBean.getContactNumber());
        // The chosen store's ExpressManNo replaces shopNumber, which only the in-store save uses.
        shopNumber = shopStoreInfoBean.getExpressManNo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initView so no login event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onSecondaryCalendarClick(String selectionTimes) {

        tvSelectionTime.setText(selectionTimes);

    }

    @Override
    public void onGetAvailTimePeriod(AvailableDateBean availableDateBean) {
        // Sends the tapped date together with the region stored from the address; the reply
        // arrives in getOneDateCtlOrderInfo.
        fixOrderDetailPresenter.getOneDateCtlOrderInfo(countyStr,cityStr,availableDateBean.getAvailableDate(),provinceStr,"WX",availableDateBean);
    }

    @Override
    public void onGetAvailTimePeriodFirst(AvailableDateBean availableDateBean) {
        //加个标识表示最前面的标识
        fixOrderDetailPresenter.getOneDateCtlOrderInfo(countyStr,cityStr,availableDateBean.getAvailableDate(),provinceStr,"WX",availableDateBean,0);
    }

    @Override
    public void onSecondaryCalendarReClick(String selectionTime) {
        tvSelectionTime.setText(selectionTime);
    }

    @Override
    public void checkIsTgOrder(Object o) {

    }

    @Override
    public void judgeGoodsInBeforeOrder(Object o) {

    }

}
