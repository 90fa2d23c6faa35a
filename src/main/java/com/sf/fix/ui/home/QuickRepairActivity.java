/*
 * Collects a contact name, phone number, SMS code, house number and an address picked through
 * AddressFormActivity, and files a quick repair request. Getting a code disables its button for
 * two minutes while a countdown runs. Committing validates the form and asks the presenter to
 * verify the code; only that reply's callback sends the request. A successful save toasts and
 * closes the screen, and presenter errors are ignored.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.bean.AddressByCityCode;
import com.sf.fix.model.QuickRepairModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.QuickRepairPresenter;
import com.sf.fix.widget.TimeCountUtils;

/**
 * 一键报修: a door-repair request with contact, SMS code and address; the code is checked before
 * the request is saved.
 */
@Route(path = "/activity/quickRepairActivity")
public class QuickRepairActivity extends AddressFormActivity implements QuickRepairModel.QuickRepairView,
        TimeCountUtils.CountDownTimerListener, View.OnClickListener {

    /**
     * Found by id in initView; the other views are only given listeners and never stored.
     */
    EditText etContactName;
    EditText etPhoneNumber;
    EditText etMsgCode;
    TextView tvGetCode;
    EditText etHouseNumber;

    /**
     * access sent with the SMS code requests of this screen.
     */
    private static final String ACCESS = "quick_repair";

    private QuickRepairPresenter quickRepairPresenter;
    private TimeCountUtils timeCountUtils;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quick_repair;
    }

    @Override
    protected void initView() {
        etContactName = findViewById(R.id.et_contact_name);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        etMsgCode = findViewById(R.id.et_msg_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        etHouseNumber = findViewById(R.id.et_house_number);
        findViewById(R.id.head_back).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.arl_address_cify).setOnClickListener(this);
        findViewById(R.id.arl_address_country).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        ((TextView) findViewById(R.id.head_title)).setText("一键报修");

        quickRepairPresenter = new QuickRepairPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Uses the same 11-character rule as commit, checked before any request is sent.
                if (etPhoneNumber.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "手机号格式不正确～", Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACCESS also goes with checkMsgCode and saveQuickRepair; the third argument is
                // left empty here.
                quickRepairPresenter.getMsgCode(etPhoneNumber.getText().toString().trim(), ACCESS, "");
                break;
            case R.id.arl_address_cify:
                pickRegion(9);
                break;
            case R.id.arl_address_country:
                pickPlace();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Stops at the first problem, in this order: empty name, phone not 11 characters, empty code,
     * then addressChosen(). Nothing is saved in this method.
     */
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
        if (!addressChosen()) {
            return;
        }
        quickRepairPresenter.checkMsgCode(etMsgCode.getText().toString().trim(), etPhoneNumber.getText().toString().trim(), ACCESS);
    }

    @Override
    public void getAddressByCode(AddressByCityCode list) {

    }

    @Override
    public void getMsgCode(Object userInfo) {
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
        // Disabled only after the send succeeded, so a failed request leaves the button usable.
        tvGetCode.setEnabled(false);
        // Two minutes in one-second steps: 120000 ms in total, and a tick with 59400 ms left shows
        // 59秒后可重发.
        timeCountUtils = new TimeCountUtils(1000 * 60 * 2, 1000, this);
        timeCountUtils.start();//开始计时
    }

    /**
     * The code is right: save the request.
     */
    @Override
    public void checkMsgCode(Object userInfo) {
        // The form is read again at this point, so edits made while the check was running go into
        // the request. Region codes are sent as strings.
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
        // Whole seconds are truncated, not rounded.
        tvGetCode.setText(millisUntilFinished / 1000 + "秒后可重发");
    }

    @Override
    public void onFinish() {
        // Re-enabling here is the only way the button becomes usable again after a send.
        tvGetCode.setEnabled(true);
        tvGetCode.setText("重发验证码");
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps the timer from calling onTick or onFinish on the views of a destroyed
        // activity.
        if (timeCountUtils != null) {
            timeCountUtils.cancel();
        }
        super.onDestroy();
    }
}
