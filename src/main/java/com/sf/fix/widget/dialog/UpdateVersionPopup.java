/*
 * Centered dialog announcing a new version, in a forced or optional form chosen by the isForce
 * flag given to the constructor. getImplLayoutId picks the layout from that flag, and onCreate
 * wires the buttons and fills the title with versionDisplay. Confirming calls the caller's
 * listener and then closes.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

public class UpdateVersionPopup extends CenterPopupView implements View.OnClickListener {
    /**
     * Read by both getImplLayoutId and onCreate, so it must be set in the constructor. The
     * one-argument constructor leaves it false, which selects the optional layout.
     */
    private boolean isForce;
    private String versionDisplay;
    private OnDismissWithClickListener onDismissWithClickListener;
    private TextView tvTitle;

    public UpdateVersionPopup(@NonNull Context context) {
        super(context);
    }

    public UpdateVersionPopup(@NonNull Context context, String versionDisplay, boolean isForce) {
        super(context);
        this.versionDisplay = versionDisplay;
        this.isForce = isForce;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // In the forced case the cancel view gets no click listener, so only confirm responds.
        if (!isForce) {
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        // The version text is inserted between a fixed prefix and a question suffix.
        tvTitle.setText("发现新版本：" + versionDisplay + "，是否更新？");
    }


    @Override
    protected int getImplLayoutId() {
        if (isForce) {
            return R.layout.layout_verson_force_update;
        } else {
            return R.layout.layout_verson_update;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reached only in the optional layout. It closes without calling the listener.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener must be set before confirm is tapped. It runs before dismiss.
                onDismissWithClickListener.onDismissWithClick();
                dismiss();
                break;
        }
    }


    public interface OnDismissWithClickListener {
        void onDismissWithClick();
    }

    public void setOnDismissWithClickListener(OnDismissWithClickListener onDismissWithClickListener) {
        this.onDismissWithClickListener = onDismissWithClickListener;
    }


}
