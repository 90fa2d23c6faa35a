/*
 * Picks the visible tab from the changeFragment extra of the launching or a later intent,
 * defaulting to home. Fragments are refilled by tag before the first selection and added lazily on
 * first use; afterwards they are kept alive by hiding. The privacy popup cannot be closed by
 * tapping outside, and closing it without stored consent finishes the activity.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.util.Constants;
import com.sf.fix.util.SharedPreferencesUtils;
import com.sf.fix.widget.dialog.FxPolicyAgreementPopup;

/**
 * The launcher and back-stack root ("HomePageNewActivity" in ActivityUtils): hosts the home, clean
 * and me tabs in one container and switches them with show/hide. At first start it asks for the
 * privacy consent.
 */
@Route(path = "/activity/homePageNewActivity")
public class HomePageNewActivity extends BaseActivity {

    /**
     * selectTab matches only TAB_CLEAN and TAB_ME; any other value, TAB_HOME included, falls to
     * the home branch.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_CLEAN = 1;
    private static final int TAB_ME = 2;

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_clean)
    TextView tvTabClean;
    @BindView(R.id.tv_tab_me)
    TextView tvTabMe;

    /**
     * Each tab is added the first time it is chosen: MeFragment opens the login screen as soon as
     * it is created while logged out, so it must not be created before the user picks it.
     */
    private HomeFragment homeFragment;
    private CleanFragment cleanFragment;
    private MeFragment meFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_page_new;
    }

    @Override
    protected void initView() {
        // After a recreation the fragment manager has already put the tabs back; reuse them
        // instead of adding a second copy.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // These tags must match the ones used in selectTab's add calls. A mismatch would leave a
        // field null and add a duplicate tab over the restored one.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("homeFragment");
        cleanFragment = (CleanFragment) fragmentManager.findFragmentByTag("cleanFragment");
        meFragment = (MeFragment) fragmentManager.findFragmentByTag("meFragment");

        if ("meFragment".equals(getIntent().getStringExtra("changeFragment"))) {
            selectTab(TAB_ME);
        } else {
            selectTab(TAB_HOME);
        }

        // FxPolicyAgreementPopup stores the consent under this key when the user agrees; declining
        // only shows a toast and keeps the popup open.
        boolean isAgreementPolicy = (boolean) SharedPreferencesUtils.getInstance(this)
                .getData(Constants.JUDGE_IS_AGREEMENT_POLICY, false);
        // The stored value defaults to false, so the popup shows on every start until consent is
        // saved, including after app data is cleared.
        if (!isAgreementPolicy) {
            FxPolicyAgreementPopup fxPolicyAgreementPopup = new FxPolicyAgreementPopup(this) {
                @Override
                protected void onDismiss() {
                    // The preference is read again here rather than reusing isAgreementPolicy,
                    // which is still false at this point even when the user has just agreed.
                    super.onDismiss();
                    // Closed without agreeing (the back key): the app cannot be used, so it ends.
                    if (!(boolean) SharedPreferencesUtils.getInstance(HomePageNewActivity.this)
                            .getData(Constants.JUDGE_IS_AGREEMENT_POLICY, false)) {
                        finish();
                    }
                }
            };
            // Outside taps cannot close the popup, and every close still passes through onDismiss
            // above.
            new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(fxPolicyAgreementPopup)
                    .show();
        }
    }

    /**
     * QuickRepairPresenter (token lost) returns here with changeFragment="meFragment" to show the
     * me tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras instead of the first launch's.
        // An intent without changeFragment="meFragment" keeps the current tab.
        setIntent(intent);
        if ("meFragment".equals(intent.getStringExtra("changeFragment"))) {
            selectTab(TAB_ME);
        }
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_clean, R.id.tv_tab_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                selectTab(TAB_HOME);
                break;
            case R.id.tv_tab_clean:
                selectTab(TAB_CLEAN);
                break;
            case R.id.tv_tab_me:
                selectTab(TAB_ME);
                break;
        }
    }

    /**
     * Shows the chosen tab and hides the others in one transaction. Showing a hidden MeFragment
     * calls its onHiddenChanged(false), which opens the login screen when logged out.
     */
    private void selectTab(int tab) {
        // One transaction adds the tab if needed, hides the rest and shows it, so the container
        // never shows two tabs at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment target;
        switch (tab) {
            case TAB_CLEAN:
                if (cleanFragment == null) {
                    cleanFragment = CleanFragment.newInstance();
                    transaction.add(R.id.fl_container, cleanFragment, "cleanFragment");
                }
                target = cleanFragment;
                break;
            case TAB_ME:
                // A null field means the tab was neither created nor restored by tag. It is
                // created once here and reused on every later selection.
                if (meFragment == null) {
                    meFragment = MeFragment.newInstance();
                    transaction.add(R.id.fl_container, meFragment, "meFragment");
                }
                target = meFragment;
                break;
            default:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fl_container, homeFragment, "homeFragment");
                }
                target = homeFragment;
                break;
        }
        // Null entries are tabs never added, and they are skipped. For example, selecting TAB_ME
        // right after start hides homeFragment, skips cleanFragment, then shows meFragment.
        Fragment[] fragments = {homeFragment, cleanFragment, meFragment};
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != target) {
                transaction.hide(fragment);
            }
        }
        transaction.show(target);
        // commitAllowingStateLoss does not throw when state is already saved, as can happen when
        // onNewIntent arrives while the activity is stopped. Such a change may be lost if the
        // activity is then recreated.
        transaction.commitAllowingStateLoss();

        // Only the chosen tab's label is red; the other two are dark gray.
        tvTabHome.setTextColor(tab == TAB_HOME ? Color.RED : Color.DKGRAY);
        tvTabClean.setTextColor(tab == TAB_CLEAN ? Color.RED : Color.DKGRAY);
        tvTabMe.setTextColor(tab == TAB_ME ? Color.RED : Color.DKGRAY);
    }
}
