/*
 * Shows a bottom sheet where the user picks a coupon for an order, redeems a new coupon by code,
 * or chooses to use none. initView splits the coupon list given to the constructor, once, into
 * usable and unusable lists. These back two RecyclerViews, and two tab rows switch between them
 * while sharing one empty-list placeholder. A redeemed code is posted to the server and the
 * returned coupons are appended to the usable list. Choices reach the caller through two listener
 * interfaces, and each of those paths ends by dismissing the popup.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;
import com.sf.fix.adapter.CouponsAdapter;
import com.sf.fix.adapter.NoCouponsAdapter;
import com.sf.fix.bean.CouponsBean;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.ClickUtils;
import com.sf.fix.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponsPopup extends BottomPopupView implements CouponsAdapter.OnItemClickListener, NoCouponsAdapter.OnItemReClickListener {

    /**
     * Kept for resource lookups in the text watcher; the rest of the class uses getContext().
     */
    private Context context;
    /**
     * Full list from the caller; it is read only once, in initView, so later changes to it do not
     * reach the two split lists.
     */
    private List<CouponsBean> couponsBeanList;
    /**
     * Coupons whose isCanUse() is true, plus any redeemed by code; backs couponsAdapter and is the
     * list that onItemClickListener indexes into.
     */
    private List<CouponsBean> couponsBeanListToUse = new ArrayList<>();
    /**
     * Coupons whose isCanUse() is false; backs the NoCouponsAdapter list.
     */
    private List<CouponsBean> couponsBeanListUnUse = new ArrayList<>();
    private CouponsAdapter couponsAdapter;
    private NoCouponsAdapter getCouponsAdapter;

    LinearLayout allCouponsInput;
    EditText etCouponsCode;
    TextView tvCouponsExchange;
    ImageView iconClosePopup;
    TextView title;
    TextView tvCommit;
    TextView tvUnused;
    TextView tvUsed;
    View viewToUse;
    View viewUnUse;
    RecyclerView couponsList;
    TextView tvNoCoupons;
    RecyclerView unCouponsList;
    RelativeLayout tvNotToUse;

    public CouponsPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CouponsPopup(@NonNull Context context, List<CouponsBean> couponsList) {
        super(context);
        this.context = context;
        this.couponsBeanList = couponsList;
    }


    /**
     * Binds views and wires listeners; runs from onCreate, after the layout from getImplLayoutId
     * is inflated. The split below needs couponsBeanList, which only the two-argument constructor
     * sets.
     */
    private void initView(){
        allCouponsInput = findViewById(R.id.all_coupons_input);
        allCouponsInput.requestFocus();
        etCouponsCode = findViewById(R.id.et_coupons_code);
        etCouponsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The exchange button is enabled whenever the raw text is non-empty, before
                // trimming: typing two spaces enables it, and tapping then sends an empty code.
                if (charSequence.length() != 0){
                    tvCouponsExchange.setBackground(context.getResources().getDrawable(R.drawable.coupons_red_bg_re));
                    tvCouponsExchange.setEnabled(true);
                }else {
                    tvCouponsExchange.setBackground(context.getResources().getDrawable(R.drawable.coupons_red_bg));
                    tvCouponsExchange.setEnabled(false);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Disabled until the watcher above sees text; the watcher can use this field because it
        // only fires on edits made after this assignment.
        tvCouponsExchange = findViewById(R.id.tv_coupons_exchange);
        tvCouponsExchange.setEnabled(false);
        tvCouponsExchange.setOnClickListener(v -> {if (ClickUtils.checkedClick(v)) {
            exChangeCoupons(etCouponsCode.getText().toString().trim());
        }});

        iconClosePopup = findViewById(R.id.icon_close_popup);
        title = findViewById(R.id.title);
        tvCommit = findViewById(R.id.tv_commit);
        tvUnused = findViewById(R.id.tv_unused);
        tvUsed = findViewById(R.id.tv_used);
        viewToUse = findViewById(R.id.view_to_use);
        viewUnUse = findViewById(R.id.view_un_use);
        couponsList = findViewById(R.id.coupons_list);
        tvNoCoupons = findViewById(R.id.tv_no_coupons);
        unCouponsList = findViewById(R.id.un_coupons_list);

        // Each coupon goes into exactly one list, keeping its order; e.g. [A usable, B not, C
        // usable] gives to-use [A, C] and un-use [B].
        for (int i = 0;i < couponsBeanList.size(); i++){
            if (couponsBeanList.get(i).isCanUse()){
                couponsBeanListToUse.add(couponsBeanList.get(i));
            }else {
                couponsBeanListUnUse.add(couponsBeanList.get(i));
            }
        }

        // Shows the usable list or the shared placeholder at start; unCouponsList keeps whatever
        // visibility the layout gives it here.
        if (couponsBeanListToUse.size() != 0){
            couponsList.setVisibility(View.VISIBLE);
            tvNoCoupons.setVisibility(View.GONE);
        }else {
            couponsList.setVisibility(View.GONE);
            tvNoCoupons.setVisibility(View.VISIBLE);
        }

        // Usable-list taps come back to onItemClickListener and unusable-list taps to
        // onItemClickReListener, both implemented by this popup.
        couponsAdapter = new CouponsAdapter(getContext(), couponsBeanListToUse);
        couponsList.setLayoutManager(new LinearLayoutManager(getContext()));
        couponsList.setAdapter(couponsAdapter);

        couponsAdapter.setOnItemClickListener(this);

        getCouponsAdapter = new NoCouponsAdapter(getContext(), couponsBeanListUnUse);
        unCouponsList.setLayoutManager(new LinearLayoutManager(getContext()));
        getCouponsAdapter.setOnItemReClickListener(this);
        unCouponsList.setAdapter(getCouponsAdapter);

        // Usable tab: shows its underline and main text color, greys the other tab, hides the
        // unusable list, then shows the usable list or the placeholder depending on whether it has
        // items.
        findViewById(R.id.all_to_use_coupons).setOnClickListener(v -> {if (ClickUtils.checkedClick(v)) {
            viewToUse.setVisibility(VISIBLE);
            tvUsed.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            viewUnUse.setVisibility(INVISIBLE);
            tvUnused.setTextColor(getContext().getResources().getColor(R.color.text_second));
            unCouponsList.setVisibility(View.GONE);

            if (couponsBeanListToUse.size() != 0){
                couponsList.setVisibility(View.VISIBLE);
                tvNoCoupons.setVisibility(View.GONE);
            }else {
                couponsList.setVisibility(View.GONE);
                tvNoCoupons.setVisibility(View.VISIBLE);
            }
        }});

        // Unusable tab mirrors the usable one; because tvNoCoupons is shared, each tab recomputes
        // its visibility from its own list.
        findViewById(R.id.all_un_use_coupons).setOnClickListener(v -> {if (ClickUtils.checkedClick(v)) {
            viewToUse.setVisibility(INVISIBLE);
            tvUsed.setTextColor(getContext().getResources().getColor(R.color.text_second));
            viewUnUse.setVisibility(VISIBLE);
            tvUnused.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            couponsList.setVisibility(View.GONE);

            if (couponsBeanListUnUse.size() != 0){
                unCouponsList.setVisibility(View.VISIBLE);
                tvNoCoupons.setVisibility(View.GONE);
            }else {
                unCouponsList.setVisibility(View.GONE);
                tvNoCoupons.setVisibility(View.VISIBLE);
            }
        }});

        tvNotToUse = findViewById(R.id.tv_not_to_use);
        // Tells the caller first, then dismisses; setOnNotToUseOnClickListener must have been
        // called before this row is tapped.
        tvNotToUse.setOnClickListener(v -> { if (ClickUtils.checkedClick(v)) {
            this.onNotToUseOnClickListener.onNotToUseClick();
            dismiss();
        }});


    }

    private OnNotToUseOnClickListener onNotToUseOnClickListener;

    public void setOnNotToUseOnClickListener(OnNotToUseOnClickListener onNotToUseOnClickListener) {
        this.onNotToUseOnClickListener = onNotToUseOnClickListener;
    }

    @Override
    public void onItemClickReListener(int position) {
        dismiss();
    }

    public interface OnNotToUseOnClickListener {
        void onNotToUseClick();
    }


    /**
     * Posts the trimmed redeem code. The request runs on a new thread, and results are observed on
     * the main thread so the callbacks can change views.
     */
    private void exChangeCoupons(String code){
        Map<String, Object> params = new HashMap<>();
        params.put("redeemCode", code);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/coupon/getCouponFromOrder.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The response data is turned into a string and parsed as a JSON array of
                        // coupons. Every returned coupon goes into the usable list, whatever its
                        // isCanUse value.
                        List<CouponsBean> list = JSON.parseArray(String.valueOf(data), CouponsBean.class);
                        couponsBeanListToUse.addAll(list);
                        couponsAdapter.notifyDataSetChanged();
                        // Visibility changes only while the usable tab's underline is showing, so
                        // redeeming from the unusable tab does not reveal the usable list over it.
                        if (viewToUse.getVisibility() == VISIBLE && !couponsBeanListToUse.isEmpty()) {
                            couponsList.setVisibility(View.VISIBLE);
                            tvNoCoupons.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures only show the server message; the entered code stays in the
                        // field for another try.
                        Toast.makeText(getContext(), errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        iconClosePopup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponsPopup.this.dismiss();

            }
        });
        // A view keeps one click listener, so this replaces the one set just above, and closing
        // goes through ClickUtils.checkedClick.
        iconClosePopup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) { if (ClickUtils.checkedClick(v)) {
                dismiss();
            }}
        });
    }

    @Override
    public void onItemClickListener(int position) {
        // positions come from couponsAdapter, which shows the usable coupons
        this.onChooseCouponsClickListener.onChooseCouponsClick(couponsBeanListToUse.get(position));
        dismiss();
    }

    private OnChooseCouponsClickListener onChooseCouponsClickListener;

    public void setOnChooseCouponsClickListener(OnChooseCouponsClickListener onChooseCouponsClickListener) {
        this.onChooseCouponsClickListener = onChooseCouponsClickListener;
    }

    /**
     * Receives the coupon object taken from the usable list at the tapped position.
     */
    public interface OnChooseCouponsClickListener {
        void onChooseCouponsClick(CouponsBean couponsBean);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_coupons_popup;
    }
}
