/*
 * Shows a reason message in the shared hint layout; tapping the acknowledge button calls
 * ActivityUtils.removeAllActivity().
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.util.ActivityUtils;

public class LackMatertialPopup extends CenterPopupView implements View.OnClickListener {

    private TextView tvHintContent;

    private String reason;

    public LackMatertialPopup(@NonNull Context context, String reason) {
        super(context);
        // The reason is read only in onCreate, where it becomes the message text.
        this.reason = reason;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvHintContent = findViewById(R.id.tv_hint_content);
        tvHintContent.setText(reason);
        findViewById(R.id.all_understand).setOnClickListener(this);
    }

    @Override
    public void onClick(View view){
        // The tap does not call dismiss(); what follows is left to
        // ActivityUtils.removeAllActivity().
        if (view.getId() == R.id.all_understand){
            ActivityUtils.removeAllActivity();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_lackofmartial_re;
    }
}
