package com.sf.fix.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.help.Tip;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.AddressByCityCode;
import com.sf.fix.model.QuickRepairModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.QuickRepairPresenter;
import com.sf.fix.util.StringUtil;
import com.sf.fix.widget.TimeCountUtils;
import com.sf.fix.widget.dialog.AddressPopup;

/**
 * 一键报修: a door-repair request with contact, SMS code and address; the code is checked before
 * the request is saved.
 */
@Route(path = "/activity/quickRepairActivity")
public class QuickRepairActivity extends BaseActivity implements QuickRepairModel.QuickRepairView,
        TimeCountUtils.CountDownTimerListener, AddressPopup.OnDismissWithOnClick, View.OnClickListener {

    ImageView headBack;
    TextView headTitle;
    EditText etContactName;
    EditText etPhoneNumber;
    EditText etMsgCode;
    TextView tvGetCode;
    TextView tvZone;
    TextView tvAddressCountry;
    EditText etHouseNumber;
    TextView tvCommit;

    /**
     * access sent with the SMS code requests of this screen.
     */
    private static final String ACCESS = "quick_repair";
    /**
     * AddAddressActivity answers with this result code and the picked "ExtraTip".
     */
    private static final int ADD_ADDRESS_LOCATION = 101;

    private QuickRepairPresenter quickRepairPresenter;
    private TimeCountUtils timeCountUtils;

    private String provice, city, country;
    private int provinceCode, cityCode, countryCode;
    private String bankName;//地址名称
    private String detailAddress;//详细地址
    private String latitude, longitude;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quick_repair;
    }

    @Override
    protected void initView() {
        headBack = findViewById(R.id.head_back);
        headTitle = findViewById(R.id.head_title);
        etContactName = findViewById(R.id.et_contact_name);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        etMsgCode = findViewById(R.id.et_msg_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvZone = findViewById(R.id.tv_zone);
        tvAddressCountry = findViewById(R.id.tv_address_country);
        etHouseNumber = findViewById(R.id.et_house_number);
        tvCommit = findViewById(R.id.tv_commit);
        headBack.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.arl_address_cify).setOnClickListener(this);
        findViewById(R.id.arl_address_country).setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        headTitle.setText("一键报修");

        quickRepairPresenter = new QuickRepairPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (etPhoneNumber.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "手机号格式不正确～", Toast.LENGTH_SHORT).show();
                    return;
                }
                quickRepairPresenter.getMsgCode(etPhoneNumber.getText().toString().trim(), ACCESS, "");
                break;
            case R.id.arl_address_cify:
                hideInputKeyWord();
                AddressPopup addressPopup = new AddressPopup(this, provice, city, country, provinceCode, cityCode, countryCode, 9);
                addressPopup.setOnDismissWithOnClick(this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(false)
                        .hasShadowBg(true)
                        .asCustom(addressPopup)
                        .show();
                break;
            case R.id.arl_address_country:
                if (!StringUtil.isValid(city)) {
                    Toast.makeText(this, "请先选择所在地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance().build("/activity/addAddressActivity")
                        .withString("selectResult", city)
                        .navigation(this, ADD_ADDRESS_LOCATION);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        if (etContactName.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "联系人不能为空～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etPhoneNumber.getText().toString().trim().length() != 11) {
            Toast.makeText(this, "手机号格式不正确～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etMsgCode.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "验证码不能为空～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringUtil.isValid(country)) {
            Toast.makeText(this, "请选择所在地区～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringUtil.isValid(detailAddress)) {
            Toast.makeText(this, "请选择详细地址～", Toast.LENGTH_SHORT).show();
            return;
        }
        quickRepairPresenter.checkMsgCode(etMsgCode.getText().toString().trim(), etPhoneNumber.getText().toString().trim(), ACCESS);
    }

    @Override
    public void dismissWith(String selectAddress, int provinceCode, String provice, int cityCode, String city, int countryCode, String country) {
        this.provinceCode = provinceCode;
        this.provice = provice;
        this.cityCode = cityCode;
        this.city = city;
        this.countryCode = countryCode;
        this.country = country;
        if (StringUtil.isValid(country)) {
            tvZone.setText(provice + city + country);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_ADDRESS_LOCATION && resultCode == ADD_ADDRESS_LOCATION && data != null) {
            Tip tip = data.getParcelableExtra("ExtraTip");
            bankName = tip.getName();
            detailAddress = StringUtil.isValid(tip.getAddress()) ? tip.getAddress() : tip.getName();
            if (tip.getPoint() != null) {
                latitude = String.valueOf(tip.getPoint().getLatitude());
                longitude = String.valueOf(tip.getPoint().getLongitude());
            }
            tvAddressCountry.setText(tip.getName());
        }
    }

    @Override
    public void getAddressByCode(AddressByCityCode list) {

    }

    @Override
    public void getMsgCode(Object userInfo) {
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
        tvGetCode.setEnabled(false);
        timeCountUtils = new TimeCountUtils(1000 * 60 * 2, 1000, this);
        timeCountUtils.start();//开始计时
    }

    /**
     * The code is right: save the request.
     */
    @Override
    public void checkMsgCode(Object userInfo) {
        quickRepairPresenter.saveQuickRepair(etContactName.getText().toString().trim(), etPhoneNumber.getText().toString().trim(),
                etMsgCode.getText().toString().trim(), detailAddress, ACCESS, provice + city + country,
                longitude, latitude, bankName, etHouseNumber.getText().toString().trim(),
                String.valueOf(provinceCode), String.valueOf(cityCode), String.valueOf(countryCode));
    }

    @Override
    public void saveQuickRepair(Object userInfo) {
        Toast.makeText(this, "报修成功，工程师将尽快与您联系", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvGetCode.setText(millisUntilFinished / 1000 + "秒后可重发");
    }

    @Override
    public void onFinish() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText("重发验证码");
    }

    @Override
    protected void onDestroy() {
        if (timeCountUtils != null) {
            timeCountUtils.cancel();
        }
        super.onDestroy();
    }
}
