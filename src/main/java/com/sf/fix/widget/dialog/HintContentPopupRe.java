/*
 * Shows a centered message with one acknowledge button, which closes the popup when
 * ClickUtils.checkedClick returns true.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.util.ClickUtils;

public class HintContentPopupRe extends CenterPopupView {

    private String hintContent;

    /**
     * Leaves hintContent null; TextView.setText treats null as empty, so the message area starts
     * blank.
     */
    public HintContentPopupRe(@NonNull Context context) {
        super(context);
    }

    public HintContentPopupRe(@NonNull Context context, String hintContent) {
        super(context);
        this.hintContent = hintContent;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvHintContent = findViewById(R.id.tv_hint_content);
        tvHintContent.setText(hintContent);

        findViewById(R.id.all_understand).setOnClickListener(v -> {
            if (ClickUtils.checkedClick(v)) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Shares its layout with LackMatertialPopup, which uses the same two view ids.
        return R.layout.layout_popup_lackofmartial_re;
    }
}
