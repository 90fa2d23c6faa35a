/*
 * Runs a phone-number and SMS-code login inside a centered popup. The get-code view validates the
 * number, checks connectivity and posts a code request; on success it starts a two-minute
 * countdown that relabels the view through the CountDownTimerListener callbacks. The login button
 * validates both fields and posts the number with the code. On success the returned user is saved,
 * posted on EventBus and used to set the push alias, and then the popup is dismissed. Two text
 * watchers share isFlag to tint the login button only when both fields hold text.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.ClickUtils;
import com.sf.fix.util.Constants;
import com.sf.fix.util.NetWorkUtils;
import com.sf.fix.util.PhoneUtils;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.TimeCountUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginCustomPopup extends CenterPopupView implements TimeCountUtils.CountDownTimerListener {

    private EditText etPhone;
    private EditText etPhoneCode;
    private Button loginBtn;
    private TextView tvGetCode;
    private TextView tvErrorMessage;
    /**
     * True while the phone field is non-empty; the phone watcher writes it and the code watcher
     * reads it.
     */
    private boolean isFlag;

    public LoginCustomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etPhone = findViewById(R.id.et_phone);
        etPhoneCode = findViewById(R.id.et_phone_code);
        loginBtn = findViewById(R.id.login_btn);
        // The button is never disabled; its tint is only visual, and login() rejects incomplete
        // input itself.
        loginBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    isFlag =  true;
                } else {
                    isFlag =  false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The tint is recomputed only when the code field changes, using the phone state
                // last recorded. Typing a code after a number gives the active tint; clearing the
                // number afterwards leaves that tint until the code is edited again.
                if (isFlag){

                    if (charSequence.length() != 0){
                        loginBtn.setBackground(getResources().getDrawable(R.drawable.quick_repair_bg));
                    }else {
                        loginBtn.setBackground(getResources().getDrawable(R.drawable.home_pager_bg));
                    }
                }else {
                    loginBtn.setBackground(getResources().getDrawable(R.drawable.home_pager_bg));
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvGetCode = findViewById(R.id.tv_getcode);
        tvGetCode.setOnClickListener(v -> { if (ClickUtils.checkedClick(v)) {
            // Checks run in order and stop at the first failure: empty, then the PhoneUtils
            // pattern, then a trimmed length of exactly 11 characters.
            if ("".equals(etPhone.getText().toString().trim())){
                Toast.makeText(getContext(),"手机号不能为空～",Toast.LENGTH_LONG).show();
                return;
            }
            if (!PhoneUtils.CheckPhone(etPhone.getText().toString().trim()).matches()){
                Toast.makeText(getContext(),"手机号格式不正确～",Toast.LENGTH_LONG).show();
                return;
            }
            if (etPhone.getText().toString().trim().length() != 11){
                Toast.makeText(getContext(),"手机号格式不正确～",Toast.LENGTH_LONG).show();
                return;
            }
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // The view stays unclickable while the request is pending. The countdown starts
                // only when the SMS request succeeds; on failure the view is re-enabled.
                tvGetCode.setClickable(false);
                sendMessageCode();
            } else {
                Toast.makeText(getContext(), "当前网络不可用，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        }});
        findViewById(R.id.icon_close_popup).setOnClickListener(v -> {if (ClickUtils.checkedClick(v)) {
            dismiss();
        }});
        tvErrorMessage = findViewById(R.id.tv_error_message);
        tvErrorMessage.setVisibility(View.GONE);
    }

    /**
     * Sends the trimmed phone with access=app; callbacks are observed on the main thread because
     * they change tvGetCode.
     */
    private void sendMessageCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString().trim());
        params.put("access", "app");
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/center/login/getMsgCodeByApp.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // Passes 2 * 60 * 1000 = 120000 and 1000 with this popup as listener, so
                        // onTick and onFinish below receive the updates. A new timer is made for
                        // each successful request, and tvGetCode stays unclickable while it runs.
                        TimeCountUtils timeCountUtils = new TimeCountUtils(2 * 60 * 1000, 1000, LoginCustomPopup.this);
                        timeCountUtils.start();
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        tvGetCode.setClickable(true);
                        Toast.makeText(getContext(), "验证码发送失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Validates in order before posting, each check stopping with its own toast: empty phone,
     * phone pattern, then empty code.
     */
    private void login(){
        if ("".equals(etPhone.getText().toString().trim())){
            Toast.makeText(getContext(),"手机号不能为空",Toast.LENGTH_LONG).show();
            return;
        }
        if (!PhoneUtils.CheckPhone(etPhone.getText().toString().trim()).matches()){
            Toast.makeText(getContext(),"手机号格式不正确",Toast.LENGTH_LONG).show();
            return;
        }
        if ("".equals(etPhoneCode.getText().toString().trim())){
            Toast.makeText(getContext(),"验证码不能为空",Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString().trim());
        params.put("access", "app");
        // The code goes under swx_msg_code, beside the same phone and access values used for the
        // SMS request.
        params.put("swx_msg_code", etPhoneCode.getText().toString().trim());
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/center/login/checkLoginMsgCodeByApp.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        tvErrorMessage.setVisibility(View.GONE);
                        // saveUserInfo must run before the getUserInfo() call below, which reads
                        // the account name for the push alias.
                        UserInfo userInfo = JSON.parseObject(String.valueOf(data), UserInfo.class);
                        UserManager.saveUserInfo(userInfo);
                        Toast.makeText(getContext(), "登录成功~", Toast.LENGTH_LONG).show();
                        // Subscribers registered for UserInfo on the default EventBus hear about
                        // the login before the popup closes.
                        EventBus.getDefault().post(userInfo);
                        JPushInterface.setAlias(getContext(), UserManager.getUserInfo().getAccountName(), null);
                        LoginCustomPopup.this.dismiss();
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        // Only error code 1 shows the inline error text. Any other code gives no
                        // visible feedback, and the next success hides the text again.
                        if (bean.getErrCode() == 1) {
                            tvErrorMessage.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Sets the view unclickable again on every tick. The label uses whole seconds from integer
        // division, e.g. 119999 ms shows 119 and 999 ms shows 0.
        tvGetCode.setClickable(false);
        SpannableString spannableString = new SpannableString(millisUntilFinished / 1000 + "秒后可重发");
        tvGetCode.setText(spannableString);
    }

    @Override
    public void onFinish() {
        // Restores the resend label and clickability once the countdown ends.
        tvGetCode.setText("重发验证码");
        tvGetCode.setClickable(true);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_quick_login;
    }
}
