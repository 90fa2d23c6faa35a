/*
 * Lets a user file an after-sale request for an existing order. On start it reads the order passed
 * in the intent and asks ApplySalesAfterPresenter for the full order details. When getOrderInfo
 * calls back, it fills the fault list, the device line and the repair-type label. Picking an
 * address through ServiceAddressActivity starts a chain of presenter calls, queryAddressById then
 * checkAddress, that ends by setting supportDoor. Submitting needs a chosen address and the
 * fetched order details, and for fix types "9" or "10" it also needs a door-capable address. It
 * then sends the joined fault data to saveAfterSaleOrder, whose callback opens the success screen.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import com.sf.fix.R;
import com.sf.fix.adapter.ApplySalesOrderFaultMessageAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.bean.OrderDetailsInfo;
import com.sf.fix.bean.ServiceType;
import com.sf.fix.bean.UserAddress;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.model.ApplySalesAfterModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.ApplySalesAfterPresenter;
import com.sf.fix.util.RSAUtil;
import com.sf.fix.widget.DkRecyclerView;

import java.util.ArrayList;

@Route(path = "/activity/applySalesAfterActivity")

public class ApplySalesAfterActivity extends BaseActivity implements ApplySalesAfterModel.ApplySalesAfterView {

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.tv_mobile_message)
    TextView tvMobileMessage;
    @BindView(R.id.all_mobile)
    RelativeLayout allMobile;
    @BindView(R.id.tv_modify_fault)
    TextView tvModifyFault;
    @BindView(R.id.fault_message_recyclerview)
    DkRecyclerView faultMessageRecyclerview;
    @BindView(R.id.all_fault_recyclerview)
    LinearLayout allFaultRecyclerview;
    @BindView(R.id.arl_imei)
    RelativeLayout arlImei;
    @BindView(R.id.arl_type)
    RelativeLayout arlType;
    @BindView(R.id.arl_address)
    LinearLayout arlAddress;
    @BindView(R.id.tv_username_or_mobile)
    TextView tvUsernameOrMobile;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.all_address)
    LinearLayout allAddress;
    @BindView(R.id.arl_default_address)
    RelativeLayout arlDefaultAddress;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.arl_selection_address)
    RelativeLayout arlSelectionAddress;
    @BindView(R.id.tv_fix_type)
    TextView tvFixType;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Backs the fault adapter; initView hands this same list to the adapter, so getOrderInfo fills
     * it in place and notifies rather than replacing it.
     */
    private ArrayList<OrderDetailsInfo.SmallFaultInfoVoListBean> smallFaultInfoVoListBeanList = new ArrayList<OrderDetailsInfo.SmallFaultInfoVoListBean>();

    ApplySalesAfterPresenter applySalesAfterPresenter;

    ApplySalesOrderFaultMessageAdapter applySalesOrderFaultMessageAdapter;

    CancelOrderDetail cancelOrderDetail;

    OrderDetailsInfo orderDetailsInfo;

    /**
     * Rebuilt from scratch on each submit, so a second tap does not append to the text of the
     * first.
     */
    StringBuffer bigFaultNames;
    StringBuffer detailFault;
    StringBuffer detailFaultIds;

    // 服务地址id
    String addressId;
    /**
     * Starts as the fix type of the order passed in and is overwritten by the fetched order's fix
     * type in getOrderInfo; submit compares it against "9" and "10".
     */
    String fixTypes;


    //  是否支持上门维修
    boolean supportDoor;

    @Override
    protected void initView() {
        headTitle.setText("申请售后");
        // 取消订单
        cancelOrderDetail = (CancelOrderDetail) getIntent().getSerializableExtra("cancelOrderDetail");

        // The intent must carry a CancelOrderDetail under "cancelOrderDetail"; without it the cast
        // yields null and this call throws.
        fixTypes = cancelOrderDetail.getFixType();

        applySalesAfterPresenter = new ApplySalesAfterPresenter(this);
        // The bill number goes through RSAUtil before the request. If that throws, the exception
        // is only printed and no request is sent, so orderDetailsInfo stays null and submit keeps
        // showing the loading toast.
        try {
            applySalesAfterPresenter.getOrderInfo(RSAUtil.getInstance(1)
                    .encryptWithDefaultKey(cancelOrderDetail.getBillNo()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The getOrderInfo callback notifies this adapter, so that callback must not arrive before
        // the adapter is set here.
        faultMessageRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        applySalesOrderFaultMessageAdapter = new ApplySalesOrderFaultMessageAdapter(this, smallFaultInfoVoListBeanList);
        faultMessageRecyclerview.setAdapter(applySalesOrderFaultMessageAdapter);
    }

    @OnClick({R.id.head_back, R.id.arl_default_address, R.id.tv_commit_order, R.id.arl_selection_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                // Returns RESULT_OK to the caller before closing, as onBackPressed also does.
                setResult(RESULT_OK);
                finish();
                break;
            // 默认地址
            case R.id.arl_default_address:
                // 选择地址
            case R.id.arl_selection_address:
                // Both address rows open the address picker; onActivityResult matches request code
                // 101 to handle the pick.
                startActivityForResult(new Intent(this, ServiceAddressActivity.class), 101);
                break;
            case R.id.tv_commit_order:
                // addressId is only set in onActivityResult once a picked address comes back, so
                // until then the else branch asks the user to choose one.
                if (addressId != null) {
                    // 上门维修要求地址支持上门
                    if (("9".equals(fixTypes) || "10".equals(fixTypes)) && !supportDoor) {
                        // supportDoor is only set when checkAddress reports back, so for fix types
                        // "9" or "10" submit is refused until that check has returned true for the
                        // chosen address.
                        Toast.makeText(this, "您添加的地址不支持上门维修，请重新添加地址!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // orderDetailsInfo is null if the order fetch has not returned or failed, and
                    // submitting then waits for the order details.
                    if (orderDetailsInfo == null) {
                        Toast.makeText(this, "订单信息加载中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    bigFaultNames = new StringBuffer();
                    detailFault = new StringBuffer();
                    // The fault description and the fault ids are taken as single values from the
                    // order, not built from the list.
                    detailFault.append(orderDetailsInfo.getFaultsDetailEngineer()); // 故障描述

                    detailFaultIds = new StringBuffer();
                    detailFaultIds.append(orderDetailsInfo.getFaultModelIdsEngineer());

                    // Joins the big-fault names with commas and no trailing comma: names A, B, C
                    // give "A,B,C", one name gives "A", and an empty list leaves the text empty.
                    for (int i = 0; i < orderDetailsInfo.getSmallFaultInfoVoList().size(); i++) {
                        if (i == orderDetailsInfo.getSmallFaultInfoVoList().size() - 1) {
                            bigFaultNames.append(orderDetailsInfo.getSmallFaultInfoVoList().get(i).getBigFaultName());
                        } else {
                            bigFaultNames.append(orderDetailsInfo.getSmallFaultInfoVoList().get(i).getBigFaultName() + ",");
                        }
                    }
                    try {
                        // Sends the address id, the joined names, the RSAUtil-processed bill
                        // number, the fault text, the fault ids, the trimmed remark and the
                        // version number. An RSAUtil failure is only printed, and nothing is sent.
                        applySalesAfterPresenter.saveAfterSaleOrder(addressId, bigFaultNames.toString().trim(),
                                RSAUtil.getInstance(1).encryptWithDefaultKey(orderDetailsInfo.getBillNo()),
                                detailFault.toString().trim(), detailFaultIds.toString().trim(), etRemark.getText().toString().trim(),
                                orderDetailsInfo.getVersionNo());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "请先选择服务地址！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's 101 result is handled, and resultCode is not checked, so any returned
        // intent carrying a beanListBean is taken.
        if (requestCode == 101) {
            if (data == null) {
                return;
            } else {
                UserAddress.BeanListBean beanListBean = (UserAddress.BeanListBean) data.getSerializableExtra("beanListBean");
                // Shows the picked address in place of the selection row and starts the
                // door-support check. supportDoor keeps the previous address's value until that
                // check returns.
                if (beanListBean != null) {
                    arlSelectionAddress.setVisibility(View.GONE);
                    arlDefaultAddress.setVisibility(View.VISIBLE);
                    tvUsernameOrMobile.setText(beanListBean.getUserName() + " " + beanListBean.getMobile());
                    tvDetailAddress.setText(beanListBean.getCustomerProvince() + " " + beanListBean.getCustomerCity()
                            + " " + beanListBean.getCustomerCounty() + " " + beanListBean.getDetailAddress());
                    // The query uses getEncryptId, while addressId below keeps the plain id that
                    // submit sends.
                    applySalesAfterPresenter.queryAddressById(beanListBean.getEncryptId());
                    addressId = String.valueOf(beanListBean.getId());
                    tvCommitOrder.setBackground(getResources().getDrawable(R.drawable.grant_name_re_bg));
                }
            }
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    @Override
    public void getOrderInfo(OrderDetailsInfo orderDetailsInfo) {
        // Keeps the details for submit and appends their faults to the shared list; addAll
        // appends, so a second call would list the faults twice.
        this.orderDetailsInfo = orderDetailsInfo;
        smallFaultInfoVoListBeanList.addAll(orderDetailsInfo.getSmallFaultInfoVoList());
        applySalesOrderFaultMessageAdapter.notifyDataSetChanged();
        tvMobileMessage.setText(orderDetailsInfo.getBrandName() + " " + orderDetailsInfo.getTerminalType() + " " + orderDetailsInfo.getTerminalColor());

        // Fix types "9" and "10" show as door repair; every other value, including "8", shows as
        // mail repair.
        if ("9".equals(orderDetailsInfo.getFixType()) || "10".equals(orderDetailsInfo.getFixType())) {
            tvFixType.setText("上门维修");
        } else if ("8".equals(orderDetailsInfo.getFixType())) {
            tvFixType.setText("邮寄维修");
        } else {
            tvFixType.setText("邮寄维修");
        }

        // Replaces the fix type from the intent, so the door-repair check on submit follows the
        // fetched order.
        fixTypes = orderDetailsInfo.getFixType();
    }

    @Override
    public void queryAddressById(UserAddressDefault.BeanListBean beanListBean) {
        // This local shadows the field, so the addressId set in onActivityResult is left as is;
        // the returned address's plain id goes to checkAddress.
        String addressId = String.valueOf(beanListBean.getId());

        applySalesAfterPresenter.checkAddress(addressId);
    }

    @Override
    public void checkAddress(ServiceType serviceType) {
        // Only supportDoor changes here; submit reads it for fix types "9" and "10".
        supportDoor = serviceType.isSupportDoor();
    }

    @Override
    public void saveAfterSaleOrder(Object o) {
        // Opens the success screen without finishing this one.
        startActivity(new Intent(this, ApplySalesAfterSuccessActivity.class));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_sale_after;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        finish();
    }
}
