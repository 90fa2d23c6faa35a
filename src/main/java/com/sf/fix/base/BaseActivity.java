/*
 * Registers each screen in ActivityUtils under its class's simple name and drops that entry again
 * in onDestroy. Subclasses supply only the layout id and initView. The class also offers helpers
 * that show and close one loading dialog, mask an address, and hide the soft keyboard.
 */
package com.sf.fix.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sf.fix.util.ActivityUtils;
import com.sf.fix.widget.Loading;

import butterknife.ButterKnife;

/**
 * Base of the app's activities: sets the layout, binds the views, then lets the subclass set up.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * One Loading per activity, used by both showDialog and dismissDialog.
     */
    private Loading loading = new Loading();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActivityUtils.removeAllActivity() closes the screens registered here, all but the home.
        ActivityUtils.addActivity(getClass().getSimpleName(), this);
        setContentView(setLayoutId());
        // ButterKnife.bind must run after setContentView, because it looks the views up in the
        // inflated layout; initView runs last so the bound fields are already set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same simple-name key as addActivity, so the entry removed is the one this class
        // registered.
        ActivityUtils.removeActivity(getClass().getSimpleName());
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    /**
     * 显示加载框
     */
    protected void showDialog() {
        loading.showDialog(this);
    }

    /**
     * 关闭加载框
     */
    protected void dismissDialog() {
        loading.dissDialog();
    }

    /**
     * 地址脱敏: keeps the first three characters and masks the rest.
     */
    protected String desensitization(String address) {
        // Example: "abcdef" becomes "abc****"; null, or a string of three characters or fewer,
        // comes back unchanged.
        if (address == null || address.length() <= 3) {
            return address;
        }
        return address.substring(0, 3) + "****";
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInputKeyWord() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the keyboard closes for the whole window whichever field
        // has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The base class holds no request of its own, so there is nothing to clear here; presenters
     * cancel theirs in detachView/unBindPresent.
     */
    protected void disposableClear() {
    }
}
