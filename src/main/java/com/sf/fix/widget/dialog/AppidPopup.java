/*
 * Shows a bottom sheet where the user chooses between a "with password" and a "no password" Apple
 * ID option, then submits. The selection is kept in isFlag and read later by the commit click.
 * Choosing the password row reveals the ID and password inputs. Choosing the no-password row hides
 * and clears them. On commit, both fields are required only in password mode; the sheet then
 * dismisses and hands the trimmed ID and password to the listener. In no-password mode both
 * strings are empty.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;

public class AppidPopup extends BottomPopupView implements View.OnClickListener {
    // true when the "with password" option is selected and Apple ID / password are required
    private boolean isFlag;
    private ImageView iconPasswordSelection;
    private ImageView iconSelectionNoPassword;
    private RelativeLayout arlPassword;
    private RelativeLayout arlNoPassword;
    private ImageView iconClosePopup;
    private LinearLayout allAppleId;
    private EditText etAppid;
    private EditText etPassword;
    private TextView tvCommit;
    private Context context;

    public AppidPopup(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        allAppleId = findViewById(R.id.all_appid);
        // The input block starts hidden to match isFlag's default of false, so no-password mode
        // applies until the password row is tapped.
        allAppleId.setVisibility(GONE);
        etAppid = findViewById(R.id.et_appid);
        etPassword = findViewById(R.id.et_password);
        arlPassword = findViewById(R.id.arl_password);
        arlPassword.setOnClickListener(this);
        arlNoPassword = findViewById(R.id.arl_no_password);
        arlNoPassword.setOnClickListener(this);
        tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);
        iconClosePopup = findViewById(R.id.icon_close_popup);
        iconClosePopup.setOnClickListener(this);
        // These two icons act as a radio pair: each selection sets one to the selected image and
        // the other to the unchecked image.
        iconPasswordSelection = findViewById(R.id.icon_password_selection);
        iconSelectionNoPassword = findViewById(R.id.icon_selection_no_password);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_apple_ids_popup;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.arl_password:
                isFlag = true;
                allAppleId.setVisibility(VISIBLE);
                iconPasswordSelection.setImageResource(R.mipmap.icon_selection_black);
                iconSelectionNoPassword.setImageResource(R.mipmap.icon_not_check_out);
                break;

            case R.id.arl_no_password:
                isFlag=false;
                allAppleId.setVisibility(GONE);
                iconPasswordSelection.setImageResource(R.mipmap.icon_not_check_out);
                iconSelectionNoPassword.setImageResource(R.mipmap.icon_selection_black);
                // Clearing here means a later commit in no-password mode reports two empty strings
                // rather than stale input.
                etAppid.setText("");
                etPassword.setText("");
                break;
            case R.id.tv_commit:
                // Checks run in order and return early, so an empty or whitespace-only ID shows
                // only the first toast and the sheet stays open.
                if (isFlag){
                    if ("".equals(etAppid.getText().toString().trim())){
                        Toast.makeText(context, "Apple ID不能为空～", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("".equals(etPassword.getText().toString().trim())){
                        Toast.makeText(context, "ID密码不能为空～", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // A successful commit dismisses first and then calls the listener, which must
                // already have been set through setOnDismissWithClickListener.
                dismiss();
                // Values are trimmed again, so an input of " abc " arrives as "abc".
                onDismissWithClickListener.onDismissWithClick(etAppid.getText().toString().trim(),etPassword.getText().toString().trim());
                break;
            case R.id.icon_close_popup:
                // Closing through the icon never calls the listener, so no values are reported.
                dismiss();
                break;

        }
    }

    private OnDismissWithClickListener onDismissWithClickListener;
    public interface OnDismissWithClickListener{
        /**
         * data is the Apple ID text and data2 the password text, in the order they are passed on
         * commit.
         */
        void onDismissWithClick(String data , String data2);
    }
    public void setOnDismissWithClickListener(OnDismissWithClickListener onDismissWithClickListener){
        this.onDismissWithClickListener = onDismissWithClickListener;
    }
}
