package com.sf.fix.ui.me;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.model.SettingsModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.SettingsPresenter;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.dialog.LogoutCustomPopup;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Settings of the logged-in user (MeFragment opens it only when logged in): the message push
 * switch and the account cancellation.
 */
@Route(path = "/activity/settingsActivity")
public class SettingsActivity extends BaseActivity implements SettingsModel.SettingsView,
        LogoutCustomPopup.OnLogoutClickListener, LogoutCustomPopup.OnSendCodeClickListener {

    /**
     * pushType sent with both push requests: this app's own push channel.
     */
    private static final String PUSH_TYPE = "app";
    /**
     * access sent with the SMS code and with the cancellation that checks it, as on the login
     * screen.
     */
    private static final String ACCESS = "wx_app_login";

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.switch_push)
    Switch switchPush;

    SettingsPresenter settingsPresenter;

    private LogoutCustomPopup logoutCustomPopup;
    /**
     * Phone and captcha answer kept from onSendCode until checkExistsPhone confirms the phone.
     */
    private String phone;
    private String randStr;
    private String ticket;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        headTitle.setText(getResources().getString(R.string.settings_title));
        settingsPresenter = new SettingsPresenter(this);
        // The push account is the JPush alias set at login.
        settingsPresenter.getIsPushByCondition(UserManager.getUserInfo().getAccountName(), PUSH_TYPE);
    }

    @OnClick({R.id.head_back, R.id.switch_push, R.id.tv_cancel_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.switch_push:
                // The switch has already changed when the click arrives: checked asks the server to
                // push ("1"), unchecked to stop ("0"), the same flag getIsPushByCondition answers.
                settingsPresenter.saveOrDelByIsPush(UserManager.getUserInfo().getAccountName(), PUSH_TYPE,
                        switchPush.isChecked() ? "1" : "0");
                break;
            case R.id.tv_cancel_user:
                logoutCustomPopup = new LogoutCustomPopup(this, UserManager.getUserInfo().getPhoneNumber());
                logoutCustomPopup.setOnLogoutClickListener(this);
                logoutCustomPopup.setOnSendCodeClickListener(this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .hasShadowBg(true)
                        .asCustom(logoutCustomPopup)
                        .show();
                break;
        }
    }

    /**
     * The popup's captcha passed: the code is only sent to a phone that has an account.
     */
    @Override
    public void onSendCode(String phone, String randStr, String ticket) {
        this.phone = phone;
        this.randStr = randStr;
        this.ticket = ticket;
        settingsPresenter.checkExistsPhone(phone);
    }

    @Override
    public void checkExistsPhone(String result) {
        try {
            if (new JSONObject(result).getBoolean("isHaveUser")) {
                settingsPresenter.getMsgCodeByApp(this.phone, ACCESS, randStr, ticket);
            } else {
                Toast.makeText(SettingsActivity.this, getResources().getString(R.string.user_no_exist), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMsgCodeByApp() {

    }

    @Override
    public void onLogoutClick(String phone, String code) {
        settingsPresenter.cancelUser(phone, ACCESS, code);
    }

    /**
     * The account is gone: the user is reset and MeFragment, listening on EventBus for
     * "cancelUser", shows the logged-out state.
     */
    @Override
    public void cancelUser() {
        logoutCustomPopup.dismiss();
        UserManager.resetUserInfo();
        EventBus.getDefault().post("cancelUser");
        Toast.makeText(SettingsActivity.this, getResources().getString(R.string.cancel_user_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * The server answers whether push is on for this account: "1" on, "0" off.
     */
    @Override
    public void getIsPushByCondition(String code) {
        switchPush.setChecked("1".equals(code));
    }

    /**
     * The server took the change; the device follows the switch.
     */
    @Override
    public void saveOrDelByIsPush() {
        if (switchPush.isChecked()) {
            JPushInterface.resumePush(getApplicationContext());
        } else {
            JPushInterface.stopPush(getApplicationContext());
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        Toast.makeText(this, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
    }
}
