/*
 * Shows a centered card with an engineer's photo, name, number, order count and rating, all read
 * from the CancelOrderDetail passed in. onCreate fills every text field and loads the photo from
 * that object, so the popup must be built with the two-argument constructor. The close area
 * dismisses it through onClick.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.util.Constants;
import com.sf.fix.widget.CircleImageView;

public class EngineerDetailsPopup extends CenterPopupView implements View.OnClickListener{

    private CancelOrderDetail cancelOrderDetail;

    CircleImageView circleImageView;
    //工程师姓名
    TextView tvFixName;
    //工程师编号
    TextView tvExpressNo;
    //接单数
    TextView tvExpressNum;
    //好评率
    TextView tvExpressRate;

    public EngineerDetailsPopup(@NonNull Context context, CancelOrderDetail cancelOrderDetail) {
        super(context);
        this.cancelOrderDetail = cancelOrderDetail;
    }

    public EngineerDetailsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.arl_close_popup).setOnClickListener(this);
        circleImageView = findViewById(R.id.civ_head);
        tvFixName = findViewById(R.id.tv_fix_name);
        tvFixName.setText(cancelOrderDetail.getExpressManName());
        tvExpressNo = findViewById(R.id.tv_express_no);
        tvExpressNo.setText(cancelOrderDetail.getExpressManNo());
        tvExpressNum = findViewById(R.id.tv_express_num);
        tvExpressNum.setText(cancelOrderDetail.getOrderQuantity());
        tvExpressRate = findViewById(R.id.tv_express_rate);
        tvExpressRate.setText(cancelOrderDetail.getFavorableRate());
        // The head path is appended to BASE_URL. If loading fails, the default head image is
        // shown, and DiskCacheStrategy.ALL lets Glide keep both the source and the resized image
        // on disk.
        Glide.with(getContext()).load(Constants.BASE_URL + cancelOrderDetail.getUserHeadUrl()).error(R.mipmap.icon_default_head).diskCacheStrategy(DiskCacheStrategy.ALL).into(circleImageView);
    }

    @Override
    public void onClick(View view) {
        // Only the close area is registered with this listener, so other taps inside the card do
        // nothing.
        if (view.getId() == R.id.arl_close_popup){
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_engineer_details_info_popup;
    }
}
