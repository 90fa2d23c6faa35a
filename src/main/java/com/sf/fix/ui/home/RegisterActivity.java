/*
 * Drives registration. The phone number first passes a captcha activity, whose result triggers the
 * SMS code request and a two-minute resend countdown. The entered code is then checked by the
 * presenter. onClick starts each step, onActivityResult and handleCallback carry the captcha
 * result into the code request, and the presenter answers through the RegisterView callbacks. A
 * successful check saves the returned user, broadcasts it and closes this screen together with
 * LoginActivity; failures only show a toast.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.model.RegisterModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.RegisterPresenter;
import com.sf.fix.util.ActivityUtils;
import com.sf.fix.util.StringUtil;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.TimeCountUtils;
import com.tencent.captchasdk.TCaptchaPopupActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Registration by SMS code, reached from the login screen (directly after the service agreement,
 * or through the registration policy). The code is sent after the captcha, as on the login
 * screen; a correct code creates the account and logs the user in.
 */
@Route(path = "/activity/registerActivity")
public class RegisterActivity extends BaseActivity implements TimeCountUtils.CountDownTimerListener, RegisterModel.RegisterView {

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
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.all_main)
    LinearLayout allMain;
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    @BindView(R.id.tv_fx_service_agreement)
    TextView tvFxServiceAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.edit_input_mobile)
    EditText editInputMobile;
    @BindView(R.id.edit_input_code)
    EditText editInputCode;

    /**
     * Created in initView and used for both the code request and the check.
     */
    RegisterPresenter registerPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        headTitle.setText(getResources().getString(R.string.register_title));
        registerPresenter = new RegisterPresenter(this);
    }

    @OnClick({R.id.head_back, R.id.tv_get_code, R.id.register_btn, R.id.tv_to_login,
            R.id.tv_fx_service_agreement, R.id.tv_privacy_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_get_code:
                // As on the login screen: nothing happens without a phone number; with one the
                // captcha opens first (request 606), and the code is requested from its result.
                if (StringUtil.isValid(editInputMobile.getText().toString().trim())) {
                    Intent intent = new Intent(this, TCaptchaPopupActivity.class);
                    intent.putExtra("appid", "YOUR_CAPTCHA_APP_ID");
                    // 606 is only a request code; onActivityResult matches it to tell this result
                    // apart.
                    startActivityForResult(intent, 606);
                }
                break;
            case R.id.register_btn:
                // Both fields only need to pass StringUtil.isValid; unlike the address forms,
                // there is no length check.
                if (!StringUtil.isValid(editInputMobile.getText().toString().trim())) {
                    Toast.makeText(RegisterActivity.this, getResources().getString(R.string.input_mobile_num), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!StringUtil.isValid(editInputCode.getText().toString().trim())) {
                    Toast.makeText(RegisterActivity.this, getResources().getString(R.string.input_pass_code), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The access value matches the one sent with the code request in handleCallback.
                // The reply comes through one of the two checkLoginMsgCodeByApp overloads.
                registerPresenter.checkLoginMsgCodeByApp(editInputMobile.getText().toString().trim(),
                        "wx_app_login", editInputCode.getText().toString().trim());
                break;
            case R.id.tv_to_login:
                // Every way here starts at the login screen, which is still below this one.
                finish();
                break;
            // Both agreement screens open on top of this one, which stays below with its input.
            case R.id.tv_fx_service_agreement:
                ARouter.getInstance().build("/activity/fxServiceAgreementActivity").navigation();
                break;
            case R.id.tv_privacy_policy:
                ARouter.getInstance().build("/activity/FixProvacyPolicyAgreementActivity").navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 腾讯验证码对应的页面返回
        if (requestCode == 606) {
            // Only an OK result with data is parsed; a missing or malformed retJson is caught and
            // printed, and nothing is shown to the user.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        handleCallback(new JSONObject(data.getStringExtra("retJson")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == 0) {
                // Reached for result 0, the value of RESULT_CANCELED, which the popup returns when
                // it is closed without passing.
                Toast.makeText(RegisterActivity.this, "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A missing ret, randstr or ticket throws a JSONException, caught below, so neither the
     * request nor the countdown happens.
     */
    private void handleCallback(JSONObject jsonObject) {
        try {
            // Only ret 0 (captcha passed) requests the SMS code and starts the 120 s countdown.
            if (jsonObject.getInt("ret") == 0) {
                registerPresenter.getMsgCodeByApp(editInputMobile.getText().toString().trim(),
                        "wx_app_login", jsonObject.getString("randstr"), jsonObject.getString("ticket"));
                // The countdown starts when the request is sent, before any reply; the timer is
                // not stored in a field.
                new TimeCountUtils(1000 * 60 * 2, 1000, RegisterActivity.this).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success needs no action, since the countdown is already running.
     */
    @Override
    public void getMsgCodeByApp() {

    }

    @Override
    public void getMsgCodeByAppFail(String errorMessage) {
        Toast.makeText(RegisterActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkLoginMsgCodeByApp(UserInfo userInfo) {
        // The same steps as a login on LoginActivity: save the user, tell the listening pages, set
        // the push alias, close, together with the login screen that led here.
        UserManager.saveUserInfo(userInfo);
        Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_success), Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(userInfo);
        // The account name is read back through UserManager, which is why saveUserInfo runs first.
        JPushInterface.setAlias(this, UserManager.getUserInfo().getAccountName(), null);
        hideInputKeyWord();
        // Closes the login screen by the name LoginActivity, so the user lands on whatever was
        // below it.
        ActivityUtils.killActivity("LoginActivity");
        finish();
    }

    /**
     * RegisterPresenter reports a failed check through this overload, with the server message.
     */
    @Override
    public void checkLoginMsgCodeByApp(String isExists) {
        // Shown as it is; the form keeps its input so the user can retry.
        Toast.makeText(RegisterActivity.this, isExists, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so taps on tvGetCode are ignored during the countdown even though the
        // view stays enabled.
        tvGetCode.setClickable(false);
        tvGetCode.setText(new SpannableString(millisUntilFinished / 1000 + "秒后可重发"));
    }

    @Override
    public void onFinish() {
        // Clickable again only when the two minutes have run out.
        tvGetCode.setText("重发验证码");
        tvGetCode.setClickable(true);
    }
}
