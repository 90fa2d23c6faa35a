/*
 * Service-address search: each non-empty edit of the keyword box starts a PoiSearch city search,
 * using the city intent extra minus its last character. onGetPoiResult copies the results into
 * poiInfoList, then keeps in poiInfoFliterList only those whose address contains the selectResult
 * extra. The adapter was built once over that filtered list, so the list is cleared and refilled
 * in place and then the adapter is notified. Empty or fully filtered results show the
 * NoExistencePopup. Tapping an item returns the chosen PoiInfo under the poiInfo extra with
 * RESULT_OK, and the search object is destroyed in onDestroy.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sf.fix.R;
import com.sf.fix.adapter.BaiDuAddressAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.widget.CustomDividerItemDecoration;
import com.sf.fix.widget.dialog.NoExistencePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度新建地址
 */
@Route(path = "/activity/addAddressNewActivity")
public class AddAddressNewActivity extends BaseActivity implements OnGetPoiSearchResultListener, BaiDuAddressAdapter.OnItemClickListener, NoExistencePopup.OnDismissWithClickListener {
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.keyWord)
    EditText keyWord;
    @BindView(R.id.inputtip_list)
    RecyclerView mInputListView;

    /**
     * Holds poiInfoFliterList by reference, so that list must be cleared and refilled rather than
     * reassigned.
     */
    BaiDuAddressAdapter baiDuAddressAdapter;

    private NoExistencePopup noExistencePopup;

    /**
     * Created in init and destroyed in onDestroy; its results arrive through this activity's
     * onGetPoiResult.
     */
    private PoiSearch mPoiSearch = null;
    /**
     * Raw results of the latest search, used only as the source for filtering.
     */
    private List<PoiInfo> poiInfoList = new ArrayList<>();
    /**
     * Filtered results shown in the list; the adapter's item positions index into this list.
     */
    private List<PoiInfo> poiInfoFliterList = new ArrayList<>();

    @Override
    protected void initView() {
        headTitle.setText("服务地址");
        init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_address_new;
    }

    private void init() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        mInputListView.setLayoutManager(new LinearLayoutManager(this));
        mInputListView.addItemDecoration(new CustomDividerItemDecoration(this, 3));
        baiDuAddressAdapter = new BaiDuAddressAdapter(this, poiInfoFliterList);
        mInputListView.setAdapter(baiDuAddressAdapter);
        baiDuAddressAdapter.setOnItemClickListener(this);
        keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text sends no search and leaves the current list on screen.
                if (s.length() <= 0) {
                    return;
                }
                // The city extra must be present and at least one character long, or the substring
                // call throws; for example a 3-character value is searched as its first 2. The
                // keyword is trimmed only after the length check, so whitespace-only text still
                // sends a search with an empty keyword.
                mPoiSearch.searchInCity(new PoiCitySearchOption().
                        city(getIntent().getStringExtra("city").substring(0, getIntent().getStringExtra("city").length() - 1)).//将字符串的最后一位去掉
                                keyword(s.toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        noExistencePopup = new NoExistencePopup(this);
        noExistencePopup.setOnDismissWithClickListener(this);
    }


    @OnClick({R.id.head_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;

        }
    }


    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result returns early, leaving the current list and the box as they are.
        if (result == null) {
            //未找到结果
            return;
        }
        // A missing POI list is handled like an empty one: the popup is shown and the filtered
        // list is emptied.
        if (result.getAllPoi() == null) {//无数数据
            XPopup.Builder builder = new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(false);
            builder.asCustom(noExistencePopup).show();
            poiInfoFliterList.clear();
            baiDuAddressAdapter.notifyDataSetChanged();
            return;
        }

        if (result.getAllPoi().size() == 0) {
            XPopup.Builder builder = new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(false);
            builder.asCustom(noExistencePopup).show();
            poiInfoFliterList.clear();
            baiDuAddressAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < result.getAllPoi().size(); i++) {
            }
            // Both lists are cleared before refilling, so a new result replaces the previous one
            // instead of appending to it.
            poiInfoList.clear();
            poiInfoFliterList.clear();
            poiInfoList.addAll(result.getAllPoi());
            // 只保留地址中包含所选区域的地点
            for (int i = 0; i < poiInfoList.size(); i++) {
                // Substring match against the "selectResult" extra; a POI with a null address is
                // skipped, and a missing extra throws here.
                if (poiInfoList.get(i).address != null && poiInfoList.get(i).address.contains(getIntent().getStringExtra("selectResult"))) {
                    poiInfoFliterList.add(poiInfoList.get(i));
                }
            }
            baiDuAddressAdapter.notifyDataSetChanged();

            // When every POI was filtered out, the user sees the same popup as for no results.
            if (poiInfoFliterList.size() == 0) {
                XPopup.Builder builder = new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .hasShadowBg(true)
                        .autoOpenSoftInput(false);
                builder.asCustom(noExistencePopup).show();
                poiInfoFliterList.clear();
                baiDuAddressAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("poiInfo", poiInfoFliterList.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDismissWithClick() {
        // The watcher returns on empty text, so this sends no search and the rows from the last
        // result stay visible.
        keyWord.setText("");
    }

    @Override
    protected void onDestroy() {
        // The field is nulled after destroy, so the null check stops a second destroy.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        super.onDestroy();
    }
}
