/*
 * Bottom sheet with two share targets whose clicks go to two separate caller listeners, each
 * followed by closing the popup. onCreate wires both views to this class's onClick, which picks
 * the listener by view id. Each listener must be set before its view is tapped, because onClick
 * calls it without a null check.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;

public class ShareWechatPopup extends BottomPopupView implements View.OnClickListener {
    private OnShareFriendClickListener onShareFriendClickListener;
    private OnShareFriendCircleClickListener onShareFriendCircleClickListener;

    public ShareWechatPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.all_share_friend).setOnClickListener(this);
        findViewById(R.id.all_share_friend_circle).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share_wechat_popup;
    }


    @Override
    public void onClick(View v) {
        // Only the two ids wired in onCreate reach here. Any other id falls through with no action
        // and the popup stays open.
        switch (v.getId()) {
            case R.id.all_share_friend:
                // Callback first, then dismiss, so the caller acts while the popup is still
                // attached.
                onShareFriendClickListener.onShareFriendClick();
                dismiss();
                break;
            case R.id.all_share_friend_circle:
                onShareFriendCircleClickListener.onShareFriendCircleClick();
                dismiss();
                break;
        }
    }

    public void setOnShareFriendClickListener(OnShareFriendClickListener onShareFriendClickListener) {
        this.onShareFriendClickListener = onShareFriendClickListener;
    }

    public void setOnShareFriendCircleClickListener(OnShareFriendCircleClickListener onShareFriendCircleClickListener) {
        this.onShareFriendCircleClickListener = onShareFriendCircleClickListener;
    }

    public interface OnShareFriendClickListener {
        void onShareFriendClick();
    }

    public interface OnShareFriendCircleClickListener {
        void onShareFriendCircleClick();
    }

}
