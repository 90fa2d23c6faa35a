/*
 * Shows a centered popup built from layout_no_address_popup with a single confirm view; a tap that
 * passes ClickUtils.checkedClick dismisses the popup and then calls the listener.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.util.ClickUtils;

public class NoExistencePopup extends CenterPopupView {


    private TextView tvComfirm;
    OnDismissWithClickListener onDismissWithClickListener;


    public NoExistencePopup(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvComfirm=findViewById(R.id.tv_comfirm);
        tvComfirm.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)){
                // dismissWith runs the callback after dismissal, so the listener acts once the
                // popup is gone; the listener must be set before the tap because it is called
                // without a null check.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        onDismissWithClickListener.onDismissWithClick();
                    }
                });
            }
        });

    }

    public void setOnDismissWithClickListener(OnDismissWithClickListener onDismissWithClickListener){
        this.onDismissWithClickListener=onDismissWithClickListener;
    }





    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_no_address_popup;
    }


    public interface OnDismissWithClickListener{
        void onDismissWithClick();
    }


}
