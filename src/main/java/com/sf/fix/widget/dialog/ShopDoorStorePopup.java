/*
 * Bottom sheet listing store records in a vertical RecyclerView and handing the tapped record back
 * to the caller before closing. The list comes from the two-argument constructor and is read once
 * in onCreate, where the adapter is built over it and this popup becomes its item listener. A
 * close icon dismisses without a callback. setOnDismissWithShopDoorStore must be called before a
 * row is tapped, since onItemClick uses the listener unchecked.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;
import com.sf.fix.adapter.ShopDoorStoreAdapter;
import com.sf.fix.bean.ShopStoreInfoBean;
import com.sf.fix.widget.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShopDoorStorePopup extends BottomPopupView implements View.OnClickListener, ShopDoorStoreAdapter.OnItemClickListener {
    /**
     * Defaults to an empty list so the one-argument constructor still yields an empty adapter. The
     * other constructor replaces it with a reference to the caller's list.
     */
    private List<ShopStoreInfoBean> shopStoreInfoBeanList = new ArrayList<>();
    private OnDismissWithShopDoorStore onDismissWithShopDoorStore;
    private ShopDoorStoreAdapter shopDoorStoreAdapter;

    RecyclerView shopStoreInfoRecycler;

    public ShopDoorStorePopup(@NonNull Context context) {
        super(context);
    }

    public ShopDoorStorePopup(@NonNull Context context, List<ShopStoreInfoBean> shopStoreInfoBeanList) {
        super(context);
        this.shopStoreInfoBeanList = shopStoreInfoBeanList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        shopStoreInfoRecycler = findViewById(R.id.shop_store_info_recycler);
        // The adapter is handed the list held at onCreate time, so reassigning this field
        // afterwards does not reach the adapter.
        shopDoorStoreAdapter = new ShopDoorStoreAdapter(getContext(), shopStoreInfoBeanList);
        shopStoreInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        shopStoreInfoRecycler.addItemDecoration(new CustomDividerItemDecoration(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.item_diver), 1));
        shopStoreInfoRecycler.setAdapter(shopDoorStoreAdapter);
        shopDoorStoreAdapter.setOnItemClickListener(this);
        findViewById(R.id.icon_close_popup).setOnClickListener(this);
    }

    public interface OnDismissWithShopDoorStore {
        void onDismissWithShopDoorStore(ShopStoreInfoBean shopStoreInfoBean);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_shop_door_store_popup;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled here. It dismisses without calling the store listener, so
        // the caller receives no selection.
        switch (v.getId()) {
            case R.id.icon_close_popup:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(ShopStoreInfoBean shopStoreInfoBean) {
        // The selected record goes to the caller first, then the popup closes.
        onDismissWithShopDoorStore.onDismissWithShopDoorStore(shopStoreInfoBean);
        dismiss();
    }

    public void setOnDismissWithShopDoorStore(OnDismissWithShopDoorStore onDismissWithShopDoorStore) {
        this.onDismissWithShopDoorStore = onDismissWithShopDoorStore;
    }
}
