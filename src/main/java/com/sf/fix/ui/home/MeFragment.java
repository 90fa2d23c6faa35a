/*
 * Shows either the signed-in user's phone number or a logged-out state on a personal page, and
 * sends row taps to other screens through ARouter, opening the login screen when the user is not
 * logged in. Login state is read from UserManager, and the same toggle (phone number plus avatar,
 * or placeholder text plus person icon) is repeated in init, onResume, onHiddenChanged,
 * onActivityResult and logout. EventBus posts update the header on login and logout; the fragment
 * registers in onCreateView and unregisters in onDestroyView. Logout runs from the popup to
 * onConfirmLogoutClick to the presenter, and the MeView logout callback clears the stored user.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.model.MeModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.MePresenter;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.CircleImageView;
import com.sf.fix.widget.dialog.LogoutTipsCustomPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 个人 页面
 */
public class MeFragment extends Fragment implements MeModel.MeView, LogoutTipsCustomPopup.OnConfirmLogoutClickListener {

    /**
     * Created in init with this fragment as its view and used by onConfirmLogoutClick, so it
     * exists only after the view has been created.
     */
    private MePresenter mePresenter;
    /**
     * Bundle key shared by onSaveInstanceState, which writes the hidden flag, and onCreate, which
     * reads it back.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "CCB_IS_HIDDEN";
    View view;
    Unbinder unbinder;
    @BindView(R.id.icon_mycoupons)
    ImageView iconMycoupons;
    @BindView(R.id.arl_mycoupons)
    RelativeLayout arlMycoupons;
    @BindView(R.id.icon_recomend)
    ImageView iconRecomend;
    @BindView(R.id.arl_recommend)
    RelativeLayout arlRecommend;
    @BindView(R.id.icon_about_fx)
    ImageView iconAboutFx;
    @BindView(R.id.arl_about_fx)
    RelativeLayout arlAboutFx;
    @BindView(R.id.icon_logout)
    ImageView iconLogout;
    @BindView(R.id.arl_logout)
    RelativeLayout arlLogout;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.icon_me_person)
    LinearLayout iconMePerson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在 onCreate() 恢复隐藏/显示的 Fragment
        if (savedInstanceState != null) {
            // 从参数中取出保存的 hide 状态
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            // The saved flag is replayed as a hide in a new transaction; when the fragment was not
            // hidden, an empty transaction is still committed.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isHidden) {
                ft.hide(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存当前的 hide 状态到参数中
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must happen before init, which writes to the bound views, and EventBus
        // registration comes after binding, so a handler never sees unbound fields.
        unbinder = ButterKnife.bind(this, view);
        init();
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Runs on the main thread for any posted UserInfo: shows its phone number and swaps the person
     * icon for the avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessMessage(UserInfo userInfo) {
        tvUsername.setText(userInfo.getPhoneNumber());
        civHead.setVisibility(View.VISIBLE);
        iconMePerson.setVisibility(View.GONE);

    }

    /**
     * Receives every posted String but reacts only to "cancelUser", swapping back to the person
     * icon; the username text is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutMessage(String message) {
        if ("cancelUser".equals(message)) {
            iconMePerson.setVisibility(View.VISIBLE);
            civHead.setVisibility(View.GONE);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible is checked: a logged-out user gets the placeholder state and
        // is sent to the login screen each time the page is shown.
        if (!hidden) {
            if (UserManager.unLogined()) {
                tvUsername.setText("未登录");
                iconMePerson.setVisibility(View.VISIBLE);
                civHead.setVisibility(View.GONE);
                ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();

            }
        }
    }

    /**
     * Called from onCreateView once the views are bound; a logged-out user is sent straight to
     * login, and the presenter is created in either branch.
     */
    private void init() {
        if (!UserManager.unLogined()) {
            tvUsername.setText(UserManager.getUserInfo().getPhoneNumber());
            civHead.setVisibility(View.VISIBLE);
            iconMePerson.setVisibility(View.GONE);
        } else {
            tvUsername.setText("未登录");
            civHead.setVisibility(View.GONE);
            iconMePerson.setVisibility(View.VISIBLE);
            ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();

        }
        mePresenter = new MePresenter(this);
    }

    /**
     * Factory used in place of the constructor; it attaches an arguments bundle to the new
     * instance.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("", "");
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the login state on every resume so the header matches changes made on other
        // screens; unlike init, it does not open the login screen.
        if (UserManager.unLogined()) {
            tvUsername.setText("未登录");
            civHead.setVisibility(View.GONE);
            iconMePerson.setVisibility(View.VISIBLE);
        } else {
            tvUsername.setText(UserManager.getUserInfo().getPhoneNumber());
            civHead.setVisibility(View.VISIBLE);
            iconMePerson.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code passed when the avatar or person icon opens login; only that
        // result triggers the header refresh.
        if (requestCode == 101) {
            if (UserManager.unLogined()) {
                tvUsername.setText("未登录");
                civHead.setVisibility(View.GONE);
                iconMePerson.setVisibility(View.VISIBLE);
            } else {
                tvUsername.setText(UserManager.getUserInfo().getPhoneNumber());
                civHead.setVisibility(View.VISIBLE);
                iconMePerson.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler serves the nine bound ids and tells them apart by view id; the order and
     * settings rows require login and otherwise redirect to the login screen.
     */
    @OnClick({R.id.arl_mycoupons, R.id.arl_recommend, R.id.civ_head, R.id.icon_me_person, R.id.all_wx_order, R.id.arl_about_fx, R.id.arl_logout,R.id.all_clean_order,R.id.arl_settings})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_clean_order:
                if (UserManager.unLogined()) {
                    Toast.makeText(getActivity(), "用户未登录～", Toast.LENGTH_SHORT).show();
                    ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
                } else {
                    ARouter.getInstance().build("/activity/cleanOrderActivity").navigation();
                }
                break;
            // Unlike the order rows, settings redirects to login without a toast.
            case R.id.arl_settings:
                if (!UserManager.unLogined()) {
                    ARouter.getInstance().build("/activity/settingsActivity").navigation();
                } else {
                    ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
                }
                break;
            case R.id.all_wx_order:
                if (UserManager.unLogined()) {
                    Toast.makeText(getActivity(), "用户未登录～", Toast.LENGTH_SHORT).show();
                    ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
                } else {
                    ARouter.getInstance().build("/activity/wxOrderListActivity").navigation();
                }
                break;
            case R.id.arl_about_fx:
                ARouter.getInstance().build("/activity/aboutFixActivity").navigation();
                break;
            case R.id.arl_logout:
                // The confirm popup is shown only to a logged-in user, with this fragment as its
                // confirm listener; a tap while logged out does nothing.
                if (!UserManager.unLogined()) {
                    LogoutTipsCustomPopup logoutTipsCustomPopup = new LogoutTipsCustomPopup(getActivity());
                    logoutTipsCustomPopup.setOnConfirmLogoutClickListener(this);
                    new XPopup.Builder(getActivity())
                            .autoOpenSoftInput(false)
                            .hasShadowBg(true)
                            .asCustom(logoutTipsCustomPopup)
                            .show();
                }
                break;
            case R.id.civ_head:
                if (UserManager.unLogined()) {
                    // Login opens with request code 101, and only while logged out; a tap on the
                    // avatar of a logged-in user does nothing.
                    ARouter.getInstance().build("/ui/activity/LoginActivity").navigation(getActivity(), 101);
                }
                break;
            case R.id.icon_me_person:
                if (UserManager.unLogined()) {
                    ARouter.getInstance().build("/ui/activity/LoginActivity").navigation(getActivity(), 101);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in onCreateView, so a recreated view does not
        // register the same instance twice; unbinding then clears the view fields and listeners.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void logout() {
        UserManager.resetUserInfo();
        tvUsername.setText("未登录");
        civHead.setVisibility(View.GONE);
        iconMePerson.setVisibility(View.VISIBLE);
        ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    /**
     * Confirm callback from the logout popup, registered in onClick; the request is passed to the
     * presenter.
     */
    @Override
    public void onConfirmLogoutClick() {
        mePresenter.logout();
    }
}
