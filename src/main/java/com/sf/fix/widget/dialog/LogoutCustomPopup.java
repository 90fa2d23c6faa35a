/*
 * Shows a centered popup that collects a phone number and a verification code and hands them to
 * two caller-supplied listeners. Tapping the get-code view opens a captcha dialog. When the
 * captcha callback reports ret 0, the phone number plus the captcha's randstr and ticket go to the
 * send-code listener, and a countdown starts whose ticks disable and relabel that view until it
 * finishes. The login button checks both fields and passes their trimmed values to the logout
 * listener. Both listeners are called without null checks, so they must be set before the user can
 * tap.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.util.StringUtil;
import com.sf.fix.widget.TimeCountUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONObject;

public class LogoutCustomPopup extends CenterPopupView implements View.OnClickListener,TimeCountUtils.CountDownTimerListener {

    EditText etPhone;
    EditText etPhoneCode;
    Button loginBtn;
    TextView tvGetCode;
    /**
     * Phone number from the two-argument constructor, pre-filled into the phone field in onCreate;
     * null when the one-argument constructor is used.
     */
    private String mobile;
    OnLogoutClickListener onLogoutClickListener;
    OnSendCodeClickListener onSendCodeClickListener;
    /**
     * Holds the current captcha dialog so that a repeated tap can dismiss the old one before
     * creating a new one.
     */
    private TCaptchaDialog dialog;

    public LogoutCustomPopup(@NonNull Context context) {
        super(context);


    }


    public LogoutCustomPopup(@NonNull Context context, String s) {
        super(context);
        this.mobile = s;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.icon_close_popup).setOnClickListener(this);
        findViewById(R.id.tv_getcode).setOnClickListener(this);
        etPhone = findViewById(R.id.et_phone);
        etPhone.setText(mobile);
        // Puts the cursor after the pre-filled number, for example at 11 for an 11-digit number,
        // and falls back to 0 when no number was given, since mobile.length() would throw on null.
        etPhone.setSelection(mobile == null ? 0 : mobile.length());
        tvGetCode = findViewById(R.id.tv_getcode);
        etPhoneCode = findViewById(R.id.et_phone_code);
        loginBtn = findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(this);
        etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button background only changes while StringUtil.isValid accepts the trimmed
                // code text; it then picks home_pager_bg when the raw text s is empty and
                // quick_repair_bg otherwise.
                if(StringUtil.isValid(etPhoneCode.getText().toString().trim())){
                    if(s.length()==0) {
                        loginBtn.setBackground(getResources().getDrawable(R.drawable.home_pager_bg));
                    }else {

                        loginBtn.setBackground(getResources().getDrawable(R.drawable.quick_repair_bg));
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    /**
     * 当点击图片或登录时的时间监听
     * @param v  控件视图
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_close_popup:
                dismiss();
                break;
            case R.id.tv_getcode:

                // Nothing happens when the phone field fails StringUtil.isValid, so no captcha is
                // shown for a rejected number.
                if(StringUtil.isValid(etPhone.getText().toString().trim())){
                    // Any exception while building or showing the captcha dialog is printed and
                    // swallowed, and the popup stays open without a dialog.
                    try {
                        // Dismissing the previous dialog first keeps only one captcha dialog on
                        // screen when the view is tapped again.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String captchaAppId = "YOUR_CAPTCHA_APP_ID";
                        String appSecretKey = "";
                        dialog = new TCaptchaDialog(getContext(), true,cancelListener, captchaAppId, captchaVerifyListener, appSecretKey);
                        dialog.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
                break;
            case R.id.login_btn:
                // The phone field is checked before the code, so each tap shows at most one toast,
                // and the listener only ever receives trimmed values.
                if (!StringUtil.isValid(etPhone.getText().toString().trim())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.input_mobile_num), Toast.LENGTH_SHORT).show();
                } else if (!StringUtil.isValid(etPhoneCode.getText().toString().trim())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.input_pass_code), Toast.LENGTH_SHORT).show();
                } else {
                    onLogoutClickListener.onLogoutClick(etPhone.getText().toString().trim(),etPhoneCode.getText().toString().trim());
                }
                break;
            default:
                //do nothing
        }

    }


    /**
     * 验证页面窗口关闭监听
     */
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            // Runs when the captcha dialog is cancelled, for example by the back key; it only
            // shows a toast and requests no code.
            Toast.makeText(getContext(), "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 腾讯防水墙验证回调处理方法
     */
    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject json) {
            handleCallback(json);
        }
    };

    /**
     * 处理验证结果
     * @param json json数据
     */
    private void handleCallback(JSONObject json) {
        try {
            // getInt and getString throw JSONException when a key is missing, and the catch below
            // prints it, so a malformed result requests no code.
            int ret = json.getInt("ret");
            // Only ret 0 requests a code and starts the timer; other values, including -1001, take
            // neither step.
            if (ret == 0) {
                String msg =
                        String.format("验证成功:%s", json.toString());
                onSendCodeClickListener.onSendCode(etPhone.getText().toString().trim(),
                        json.getString("randstr"),
                        json.getString("ticket"));
                // Each successful verification creates and starts a new timer built from 120000,
                // 1000 and this popup, which receives its onTick and onFinish calls.
                new TimeCountUtils(120000, 1000, this).start();
            }else if(ret==-1001) {
                String msg =
                        String.format("验证码加载错误:%s", json.toString());
            }else {
                String msg =
                        String.format("用戶(可能)关闭验证码未验证成功:%s", json.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
                }
            }


    public void setOnLogoutClickListener(OnLogoutClickListener onLogoutClickListener) {
        this.onLogoutClickListener = onLogoutClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_log_out;
    }

    /**
     * 二次验证码定时器
     * @param millisUntilFinished long
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Clicks are disabled again on every tick so the get-code view stays blocked during the
        // countdown; integer division shows whole seconds, so 119500 ms gives 119.
        tvGetCode.setClickable(false);
        SpannableString spannableString = new SpannableString(millisUntilFinished / 1000 + "秒后可重发");
        tvGetCode.setText(spannableString);
    }

    @Override
    public void onFinish() {
        // Restores the resend label and re-enables the get-code view once the countdown ends.
        tvGetCode.setText("重发验证码");
        tvGetCode.setClickable(true);
    }

    public void setOnSendCodeClickListener(OnSendCodeClickListener onSendCodeClickListener) {
        this.onSendCodeClickListener = onSendCodeClickListener;
    }

    public interface OnLogoutClickListener {
        /**
         * Logout click.
         *
         * @param phone the phone
         * @param code  the code
         */
        void onLogoutClick(String phone,String code);
    }


    public interface OnSendCodeClickListener {
        /**
         * Send code after the captcha was verified.
         *
         * @param phone the phone
         */
        void onSendCode(String phone,String randStr,String ticket);
    }



}
