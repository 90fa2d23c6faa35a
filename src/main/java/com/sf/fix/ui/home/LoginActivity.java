/*
 * Logs a user in with a phone number and an SMS code. Getting a code is a chain: the presenter
 * checks the phone, a known number starts a Tencent captcha screen for request 606, and a passed
 * captcha sends its randstr and ticket with the phone to request the code and starts a two-minute
 * resend countdown. An unknown number shows a popup that leads to the agreement screen and then to
 * registration or home. Login sends phone and code; on success the user is saved, posted on
 * EventBus, set as the JPush alias, and the screen closes.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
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
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.model.LoginModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.LoginPresenter;
import com.sf.fix.util.StringUtil;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.TimeCountUtils;
import com.sf.fix.widget.dialog.GoRegisterPopup;
import com.tencent.captchasdk.TCaptchaPopupActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Route(path = "/ui/activity/LoginActivity")
public class LoginActivity extends BaseActivity implements TimeCountUtils.CountDownTimerListener, LoginModel.LoginView,
        GoRegisterPopup.OnGoRegisterClickListener {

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

    LoginPresenter loginPresenter;

    @BindView(R.id.edit_input_mobile)
    EditText editInputMobile;
    @BindView(R.id.edit_input_code)
    EditText editInputCode;
    @BindView(R.id.login_btn)
    Button loginBtn;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.tv_fx_service_agreement)
    TextView tvFxServiceAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.all_main)
    LinearLayout allMain;

    private GoRegisterPopup goRegisterPopup;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        headTitle.setText(getResources().getString(R.string.login));

        // finish only schedules the close, so the rest of initView still runs for a user who is
        // already logged in.
        if (!UserManager.unLogined()) {
            finish();
        }

        loginPresenter = new LoginPresenter(this);
        // Only the code field is watched; while the phone number is not valid, the login button
        // keeps its current background.
        editInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!StringUtil.isValid(editInputMobile.getText().toString().trim())) {
                    return;
                }

                // An empty code shows the home_pager_bg background and any text shows
                // quick_repair_bg; the button stays clickable either way, since the login click
                // does its own checks.
                if (s.length() == 0) {
                    loginBtn.setBackground(getResources().getDrawable(R.drawable.home_pager_bg));
                } else {
                    loginBtn.setBackground(getResources().getDrawable(R.drawable.quick_repair_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.head_back, R.id.tv_get_code, R.id.login_btn, R.id.tv_mobile_phone,
            R.id.tv_to_register, R.id.tv_fx_service_agreement, R.id.tv_privacy_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_get_code:

                String mobile = editInputMobile.getText().toString().trim();
                // An invalid number does nothing here, with no toast, and no captcha is started.
                if (StringUtil.isValid(mobile)) {
                    loginPresenter.checkExistsPhone(mobile);
                }
                break;
            case R.id.login_btn:
                if (!StringUtil.isValid(editInputMobile.getText().toString().trim())) {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.input_mobile_num), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!StringUtil.isValid(editInputCode.getText().toString().trim())) {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.input_pass_code), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the same "wx_app_login" scene that handleCallback uses when requesting the
                // code.
                loginPresenter.checkLoginMsgCodeByApp(editInputMobile.getText().toString().trim(),
                        "wx_app_login", editInputCode.getText().toString());
                break;

            case R.id.tv_mobile_phone:
                // ACTION_DIAL only opens the dialer with the fixed number filled in; it places no
                // call and needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "9533886");
                intent.setData(data);
                startActivity(intent);
                break;

            case R.id.tv_to_register:
                ARouter.getInstance().build("/activity/registerPolicyActivity").navigation();
                break;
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

        // This branch checks only the result code, whatever the request was; isSelection true
        // opens registration, otherwise the home page.
        if (resultCode == 101) {
            boolean isSelection = data.getBooleanExtra("isSelection", false);
            if (isSelection) {
                ARouter.getInstance().build("/activity/registerActivity").navigation();
            } else {
                ARouter.getInstance().build("/activity/homePageNewActivity").navigation();
            }
        }

        // Request 606 is the captcha screen; on RESULT_OK its JSON arrives under "retJson", and a
        // result code of 0, which is RESULT_CANCELED, gives only a toast.
        if (requestCode == 606) {
            // 腾讯验证码对应的页面返回
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        String retJson = data.getStringExtra("retJson");
                        handleCallback(new JSONObject(retJson));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == 0) {
                Toast.makeText(LoginActivity.this, "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleCallback(JSONObject jsonObject) {

        try {
            // Only ret 0 leads to an action; -1001 and any other value leave the screen unchanged,
            // and a missing key throws JSONException, which is caught.
            int ret = jsonObject.getInt("ret");

            if (ret == 0) {
                // 校验成功，
                String str = String.format("验证成功:%s", jsonObject.toString());
                loginPresenter.getMsgCodeByApp(editInputMobile.getText().toString().trim(),
                        "wx_app_login", jsonObject.getString("randstr"), jsonObject.getString("ticket"));
                // 1000 * 60 * 2 = 120000 ms in 1000 ms steps, so this activity gets about 120
                // onTick calls and then onFinish.
                new TimeCountUtils(1000 * 60 * 2, 1000, LoginActivity.this).start();//开始计时
            } else if (ret == -1001) {
                // 此处表示验证码加载失败
                String str = String.format("验证码加载错误:%s", jsonObject.toString());
            } else {
                // ret返回非0，验证失败，可能用戶关闭验证码未验证成功
                String str = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkExistsPhone(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A reply without "isHaveUser" makes getBoolean throw; the catch prints it and the
            // user sees nothing.
            boolean isHaveUser = jsonObject.getBoolean("isHaveUser");
            if (isHaveUser) {
                Intent intent = new Intent(this, TCaptchaPopupActivity.class);
                // The captcha screen gets its app id under "appid", and its result comes back to
                // onActivityResult as request 606.
                intent.putExtra("appid", "YOUR_CAPTCHA_APP_ID");
                startActivityForResult(intent, 606);
            } else {
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.user_no_exist), Toast.LENGTH_SHORT).show();
                // A new popup is built on every lookup that finds no user, with this activity as
                // its click listener.
                goRegisterPopup = new GoRegisterPopup(this);
                goRegisterPopup.setOnGoRegisterClickListener(this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .hasShadowBg(true)
                        .asCustom(goRegisterPopup)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to do on success, because the countdown already started when the captcha passed.
     */
    @Override
    public void getMsgCodeByApp() {

    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    @Override
    public void checkExistsPhoneFail(String msg) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getMsgCodeByAppFail(String msg) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkLoginMsgCodeByApp(UserInfo userInfo) {

        // Saving must come first, because the alias call below reads the account name back from
        // UserManager.
        UserManager.saveUserInfo(userInfo);
        Toast.makeText(LoginActivity.this, "登录成功~", Toast.LENGTH_LONG).show();
        // Posts the UserInfo object itself, so subscribers for that type receive the logged-in
        // user.
        EventBus.getDefault().post(userInfo);
        JPushInterface.setAlias(this, UserManager.getUserInfo().getAccountName(), null);
        hideInputKeyWord();
        finish();
    }

    @Override
    public void checkLoginMsgCodeByAppFail(String msg) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division truncates, so 119500 ms left shows as 119.
        long second = millisUntilFinished / 1000;

        // Taps are disabled during the countdown so no second code can be requested; onFinish
        // enables them again.
        tvGetCode.setClickable(false);
        SpannableString spannableString = new SpannableString(second + "秒后可重发");
        tvGetCode.setText(spannableString);
    }

    @Override
    public void onFinish() {
        tvGetCode.setText("重发验证码");
        tvGetCode.setClickable(true);
    }

    @Override
    public void onGoRegisterClick() {
        // Opens the agreement screen with isShow true under request code 101; onActivityResult
        // reacts only when that screen returns a result code of 101 with an isSelection extra.
        ARouter.getInstance().build("/activity/fxServiceAgreementActivity").withBoolean("isShow", true).
                navigation(this, 101);
    }
}
