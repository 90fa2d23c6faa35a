/*
 * Lets the user pick a colour of one device model and a set of its faults, shows a repair price
 * for that set, and passes the choice to the order-details screen. initView reads the "terminal"
 * bundle and asks the presenter for the terminal, either through a support id or a brand id. The
 * presenter answers through the view callbacks, which chain in order: the terminal list yields
 * colours, and the first colour's version fetches the fault groups. Each fault toggle then
 * recomputes the price, and a price for a newly selected fault may trigger a material hint popup.
 * Selected faults live in subListBeanSelectedList, shared with the grid adapter, while the same
 * objects sit inside modelFaultsList, so selection flags must be kept in step across both.
 */
package com.sf.fix.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sf.fix.R;
import com.sf.fix.adapter.FaultExpandListAdapter;
import com.sf.fix.adapter.FaultMessageAdapter;
import com.sf.fix.adapter.SelectionColorAdapter;
import com.sf.fix.api.faultmessage.FaultMessageContract;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.CalculationPrice;
import com.sf.fix.bean.LackMateralTips;
import com.sf.fix.bean.ModelFaults;
import com.sf.fix.bean.SelectionColor;
import com.sf.fix.bean.TerminalBySupportId;
import com.sf.fix.model.FaultMessageModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.FaultMessagePresenter;
import com.sf.fix.widget.dialog.HintContentPopupRe;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter resolves this path to the activity; the same router later builds the postcards for the
 * next screens.
 */
@Route(path = "/activity/faultMessageActivity")
public class FaultMessageActivity extends BaseActivity implements SelectionColorAdapter.OnSelectionColorItemOnClick, FaultMessageModel.FaultMessageView, FaultMessageAdapter.OnDeleteItemClickListener, FaultMessageContract.View {

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.icon_default)
    ImageView iconDefault;
    @BindView(R.id.terminalnick_or_brand_name)
    TextView terminalNickOrBrandName;
    /**
     * Every terminal list the presenter returns is appended here, so a second request adds to the
     * earlier entries rather than replacing them.
     */
    private ArrayList<BrandTermina> brandTerminas = new ArrayList<>();
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_selection)
    TextView tvSelection;
    @BindView(R.id.tv_history_search)
    TextView tvHistorySearch;
    @BindView(R.id.fault_recyclerview)
    RecyclerView faultRecyclerview;
    @BindView(R.id.icon_model_color)
    ImageView iconModelColor;
    @BindView(R.id.tv_model_color)
    TextView tvModelColor;
    @BindView(R.id.color_recyclerview)
    RecyclerView colorRecyclerview;
    @BindView(R.id.all_fault_recyclerview)
    LinearLayout allFaultRecyclerView;
    @BindView(R.id.expandable_list)
    ExpandableListView expandableListView;
    @BindView(R.id.tv_fix_price)
    TextView tvFixPrice;
    private Bundle bundle;
    private BrandTermina brandTermina;
    /**
     * Starts empty and is filled either from the bundle or from the support-id lookup; it is later
     * sent in the special-material query and to the next screen.
     */
    String brandId="";
    String supportId="";
    private String version;
    /**
     * Backs the colour grid. Exactly one entry carries the highlight colour and background at a
     * time; both the terminal callback and the colour click rewrite every entry to keep it so.
     */
    private List<SelectionColor> selectionColorList = new ArrayList<>();
    private SelectionColorAdapter selectionColorAdapter;
    private SelectionColor selectionColor;
    private List<String> faultOneIds = new ArrayList<>();
    private boolean isQuerySpecialMaterial;
    /**
     * faultId holds the actual fault id of the most recently selected fault, which is all the
     * special-material query sends. terminalId and terminalIdStr take the same terminal id, and
     * bigTypeId and terminalTypeId take the same type id. terminalColorId starts at the first
     * colour and follows later colour clicks.
     */
    private String faultId,terminalTypeId,terminalColorId,terminalId,bigTypeId,terminalIdStr;
    @BindView(R.id.repair_explain)
    TextView repairExplain;
    /**
     * Owned here but rendered by faultMessageAdapter, so every add or remove must be followed by
     * notifyDataSetChanged on that adapter. The whole list is also handed to the order-details
     * screen.
     */
    private ArrayList<ModelFaults.SubListBean> subListBeanSelectedList = new ArrayList<>();
    private FaultMessageAdapter faultMessageAdapter;
    private FaultExpandListAdapter adapter;
    private List<ModelFaults> modelFaultsList = new ArrayList<>();
    /**
     * The latest price result from the presenter; it is forwarded unchanged to the next screen
     * inside the faultMessage bundle.
     */
    private CalculationPrice calculationPrice;
    /**
     * Mirrors the ids of subListBeanSelectedList. It is joined with commas into the id string for
     * each price request.
     */
    private List<String> relationFaultIds = new ArrayList<>();
    private FaultMessagePresenter faultMessagePresenter;
    private String typeName;

    @Override
    protected void initView() {
        headTitle.setText("故障信息");
        // Everything below depends on this bundle; if it is absent, no request is made and neither
        // grid gets an adapter.
        bundle = getIntent().getBundleExtra("terminal");

        if (bundle != null) {
            typeName=bundle.getString("typeName");
            if (faultMessagePresenter == null) {
                faultMessagePresenter = new FaultMessagePresenter(this);
            }

           if(bundle.getString("supportId")!=null){
               supportId= bundle.getString("supportId");
               // Resolves the brand and type for this support id first; its callback then issues
               // the terminal-list request itself.
               faultMessagePresenter.getTerminalBySupportId(supportId,bundle.getString("terminalName"));
           }

            // Must run before the terminal-list callback arrives, because that callback notifies
            // selectionColorAdapter, which is created here.
            configRecyclerView();

            if(bundle.getString("brandId")!=null){
                brandId=bundle.getString("brandId");
                // Asks directly for the brand's terminals when the caller already knows the brand.
                // If the bundle carries both a support id and a brand id, two terminal requests go
                // out.
                faultMessagePresenter.getBrandTerminaList(brandId, 1,bundle.getString("typeIdStr"));
            }
            faultMessageAdapter = new FaultMessageAdapter(this, subListBeanSelectedList);
            faultRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
            faultRecyclerview.setAdapter(faultMessageAdapter);
            // The selected-fault strip stays hidden until the first fault is ticked.
            allFaultRecyclerView.setVisibility(View.GONE);
            allFaultRecyclerView.setEnabled(true);
            faultMessageAdapter.setOnDeleteItemClickListener(this);
        }
    }

    /**
     * Scans the returned terminals for the first whose name or nickname equals the bundle's
     * terminalName, then stops. For the match it fills the colour grid with the first colour
     * highlighted and requests the faults for that colour's version. It also records the terminal,
     * type and colour ids used later for the price, material and order calls. If nothing matches,
     * no colours are shown and no faults are requested.
     */
    @Override
    public void getBrandTerminaList(List<BrandTermina> brandTerminaList) {
        brandTerminas.addAll(brandTerminaList);
        for (int i = 0; i < brandTerminaList.size(); i++) {
            if (brandTerminaList.get(i).getTerminalName().equals(bundle.getString("terminalName")) ||brandTerminaList.get(i).getTerminalNickName().equals(bundle.getString("terminalName"))) {
                brandTermina = brandTerminaList.get(i);
                terminalNickOrBrandName.setText(brandTermina.getBrandName() + "   " + brandTermina.getTerminalNickName());
                bigTypeId = brandTerminaList.get(i).getTypeIdStr();
                for (int j = 0; j < brandTerminaList.get(i).getColors().size(); j++) {
                    SelectionColor selectionColor = new SelectionColor();
                    selectionColor.setModelId(brandTerminaList.get(i).getColors().get(j).getModelId());
                    selectionColor.setColorId(brandTerminaList.get(i).getColors().get(j).getColorId());
                    selectionColor.setColorName(brandTerminaList.get(i).getColors().get(j).getColorName());
                    selectionColor.setVersion(brandTerminaList.get(i).getColors().get(j).getVersion());
                    selectionColor.setEnable(brandTerminaList.get(i).getColors().get(j).isEnable());
                    if (j == 0) {
                        selectionColor.setTextColor(getResources().getColor(R.color.mainColor));
                        selectionColor.setBackground(getResources().getDrawable(R.drawable.selection_color_bg));
                        // Only the first colour triggers a fault fetch here; other colours fetch
                        // theirs when clicked.
                        faultMessagePresenter.getFlautsByTerminalAndColorVsesion(brandTerminaList.get(i).getColors().get(j).getVersion());
                        version = brandTerminaList.get(i).getColors().get(j).getVersion();
                    } else {
                        selectionColor.setTextColor(getResources().getColor(R.color.icon_second));
                        selectionColor.setBackground(getResources().getDrawable(R.drawable.selection_color_re_bg));
                    }
                    selectionColorList.add(selectionColor);
                }
                selectionColorAdapter.notifyDataSetChanged();
                // selectionColor is the colour whose version and colour id are sent to the next
                // screen, so it is set to the highlighted first entry.
                selectionColor = selectionColorList.get(0);
                terminalId = brandTerminaList.get(i).getTerminalIdStr();
                terminalColorId = brandTerminaList.get(i).getColors().get(0).getColorId();
                terminalIdStr = brandTerminaList.get(i).getTerminalIdStr();
                terminalTypeId = brandTerminaList.get(i).getTypeIdStr();
                break;
            }
        }
    }


    /**
     * The result arrives as a JSON array string. Only the first element's hint content is shown,
     * in a centred scale-and-fade popup that does not open the soft keyboard.
     */
    @Override
    public void querySpecialMaterial(Object result) {
        List<LackMateralTips> lackMateralTips = JSON.parseArray(String.valueOf(result), LackMateralTips.class);
        HintContentPopupRe hintContentPopupRe = new HintContentPopupRe(FaultMessageActivity.this,lackMateralTips.get(0).getHintContent());
        new XPopup.Builder(FaultMessageActivity.this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(false).asCustom(hintContentPopupRe).show();
    }

    /**
     * Redirects to the same terminal-list request used for a known brand, and keeps the resolved
     * brand id for later queries.
     */
    @Override
    public void getTerminalBySupportId(TerminalBySupportId terminalBySupportId) {
        faultMessagePresenter.getBrandTerminaList(terminalBySupportId.getBrandIdStr(), 1,  terminalBySupportId.getTypeIdStr());
        brandId= terminalBySupportId.getBrandIdStr();
    }

    private void configRecyclerView() {
        colorRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        selectionColorAdapter = new SelectionColorAdapter(this, selectionColorList);
        colorRecyclerview.setAdapter(selectionColorAdapter);
        selectionColorAdapter.setOnSelectionColorItemOnClick(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fault_message;
    }

    /**
     * Back and tv_selection both close this screen. The colour label and arrow open the colour
     * grid, and next validates and forwards the selection.
     */
    @OnClick({R.id.head_back, R.id.tv_selection, R.id.icon_model_color, R.id.tv_model_color, R.id.repair_explain, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_model_color:
            case R.id.icon_model_color:
                iconModelColor.setVisibility(View.VISIBLE);
                // Shows the up arrow while the colour grid is open; onSelectionColorItemClick sets
                // the down arrow again and hides the grid.
                iconModelColor.setImageResource(R.mipmap.upstair);
                colorRecyclerview.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_selection:
                dealWithSelectionMobile();
                break;
            case R.id.tv_next:
                // The price text is "0" until a price arrives. It is rounded to two places with
                // mode 4, ROUND_HALF_UP, before the comparison.
                BigDecimal b = new BigDecimal(Double.valueOf(tvFixPrice.getText().toString().trim()));
                b = b.setScale(2, 4);
                // A price at or below 29 only shows the toast; no navigation happens. For example,
                // 29.004 rounds to 29.00 and is refused, while 29.01 passes.
                if (b.doubleValue() <= 29) {
                    Toast.makeText(this, "未满上门费，请重新选择故障~", Toast.LENGTH_SHORT).show();
                } else {
                    // With nothing selected, no toast is shown and nothing happens.
                    if (subListBeanSelectedList.size() != 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        faultOneIds.clear();
                        for (int i = 0; i < subListBeanSelectedList.size(); i++) {
                            stringBuffer.append(subListBeanSelectedList.get(i).getActualFaultIdStr() + ",");
                            // faultOneIds is cleared before this loop, so it holds only the ids
                            // of the current selection. The dedupe below keeps them from
                            // repeating.
                            faultOneIds.add(subListBeanSelectedList.get(i).getFlautOneIdStr());
                        }
                        // Remove duplicated ids
                        for (int i = 0; i < faultOneIds.size() - 1; i++) {
                            for (int j = faultOneIds.size() - 1; j > i; j--) {
                                if (faultOneIds.get(j).equals(faultOneIds.get(i))) {
                                    faultOneIds.remove(j);
                                }
                            }
                        }
                        for (int i = 0; i < faultOneIds.size(); i++) {
                            stringBuffer1.append(faultOneIds.get(i) + ",");
                        }
                        Postcard postcard = ARouter.getInstance().build("/activity/fixOrderDetailsActivity");
                        postcard.withParcelableArrayList("subListBeanSelectedList", subListBeanSelectedList);
                        // The displayed model text takes the bundle's brandName when present,
                        // otherwise just the terminal name, while brandName and modelName below
                        // come from the matched terminal.
                        if(bundle.getString("brandName")!=null){
                            postcard.withString("mobile_message", bundle.getString("brandName") + "   " + bundle.getString("terminalName"));
                        }else {
                            postcard.withString("mobile_message", bundle.getString("terminalName"));
                        }
                        postcard.withString("brandName", brandTermina.getBrandName());
                        postcard.withString("modelName", brandTermina.getTerminalName());
                        postcard.withString("versionNo", selectionColor.getVersion());
                        Bundle bundleData = new Bundle();
                        // Drops the trailing comma left by the join loop; for selected ids "a" and
                        // "b" the buffer is "a,b," and the stored value is "a,b".
                        bundleData.putString("actualFaultIdStrs", stringBuffer.toString().trim().substring(0, stringBuffer.toString().length() - 1));
                        bundleData.putString("colorId", selectionColor.getColorId());
                        // Same trimming for the deduplicated first-level ids. With faultOneIds
                        // holding "x", "y", "x" before deduplication, this stores "x,y".
                        bundleData.putString("faultOneIds", stringBuffer1.toString().trim().substring(0, stringBuffer1.toString().trim().length() - 1));
                        bundleData.putInt("isSendRepair", 2);
                        bundleData.putString("terminalId", terminalId);
                        bundleData.putString("bigTypeId", bigTypeId);
                        bundleData.putString("brandId", brandId);
                        bundleData.putString("terminalColorId", terminalColorId);
                        bundleData.putString("terminalTypeId", terminalTypeId);
                        bundleData.putParcelable("calculationPrice", calculationPrice);
                        postcard.withBundle("faultMessage", bundleData);
                        // The handler is created on the main thread, so the postcard navigates on
                        // the main looper about 500 ms later. A posted Runnable is run by
                        // dispatchMessage directly, so handleMessage does not take part in it.
                        new MyHandler(this).postDelayed(() -> postcard.navigation(), 500);
                    }
                }
                break;
            case R.id.repair_explain:
                ARouter.getInstance().build("/activity/wxIncroduceMentActivity").navigation();
                break;
        }
    }

    /**
     * Holds the activity only through a WeakReference, so a pending message does not keep the
     * activity from being collected.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<FaultMessageActivity> mAct;

        private MyHandler(FaultMessageActivity activity) {
            mAct = new WeakReference<FaultMessageActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final FaultMessageActivity activity = mAct.get();
            super.handleMessage(msg);

        }
    }

    private void dealWithSelectionMobile() {
        finish();

    }

    /**
     * Switching colour discards the current fault selection: the price resets to "0", the selected
     * list is cleared and the old fault groups are collapsed and unticked. The faults for the new
     * colour's version are then fetched. The clicked entry gets the highlight style and all others
     * the plain style.
     */
    @Override
    public void onSelectionColorItemClick(View view, int position) {
        tvModelColor.setText(selectionColorList.get(position).getColorName());
        iconModelColor.setImageResource(R.mipmap.icon_below);
        colorRecyclerview.setVisibility(View.GONE);
        for (int i = 0; i < selectionColorList.size(); i++) {
            if (i == position) {
                selectionColorList.get(position).setTextColor(getResources().getColor(R.color.mainColor));
                selectionColorList.get(position).setBackground(getResources().getDrawable(R.drawable.selection_color_bg));
            } else {
                selectionColorList.get(i).setTextColor(getResources().getColor(R.color.icon_second));
                selectionColorList.get(i).setBackground(getResources().getDrawable(R.drawable.selection_color_re_bg));
            }
        }
        selectionColorAdapter.notifyDataSetChanged();
        selectionColor = selectionColorList.get(position);
        // Cleared before dealWithDeleteFaultMessageUI so the grid adapter it notifies draws an
        // empty strip.
        subListBeanSelectedList.clear();
        tvFixPrice.setText("0");
        dealWithDeleteFaultMessageUI();
        allFaultRecyclerView.setVisibility(View.GONE);
        version = selectionColorList.get(position).getVersion();
        faultMessagePresenter.getFlautsByTerminalAndColorVsesion(version);
        terminalColorId = selectionColorList.get(position).getColorId();
    }

    /**
     * Collapses every group that was recorded as expanded and clears every selection flag in the
     * current fault groups. Both adapters are then notified so the list and the strip redraw.
     */
    public void dealWithDeleteFaultMessageUI() {
        if (modelFaultsList != null) {
            for (int i = 0; i < modelFaultsList.size(); i++) {
                if (modelFaultsList.get(i).isExpand()) {
                    modelFaultsList.get(i).setExpand(false);
                    expandableListView.collapseGroup(i);
                }
                for (int j = 0; j < modelFaultsList.get(i).getSubList().size(); j++) {
                    if (modelFaultsList.get(i).getSubList().get(j).isSelection()) {
                        modelFaultsList.get(i).getSubList().get(j).setSelection(false);
                    }
                }
            }
        }
        // adapter is only created in getFlautsByTerminalAndColorVsesion, so it is skipped if this
        // runs before the first fault list arrives.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        faultMessageAdapter.notifyDataSetChanged();
    }


    /**
     * Replaces the fault groups with a fresh adapter and installs the expand and child-click
     * listeners. Both listeners close over modelFaults, whose elements are the same objects now
     * held in modelFaultsList. Flags they set are therefore seen by dealWithDeleteFaultMessageUI
     * and onDeleteItemClick.
     */
    @Override
    public void getFlautsByTerminalAndColorVsesion(List<ModelFaults> modelFaults) {
        modelFaultsList.clear();
        modelFaultsList.addAll(modelFaults);
        adapter = new FaultExpandListAdapter(FaultMessageActivity.this, modelFaults);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupExpandListener(groupPosition -> {
            // Keeps at most one group open: expanding a group collapses every other one.
            int count = expandableListView.getExpandableListAdapter().getGroupCount();
            for (int i = 0; i < count; i++) {
                if (groupPosition != i) {
                    expandableListView.collapseGroup(i);
                }
            }
            //记录expandablelistview的展开关闭的状态
            for (int i = 0; i < modelFaults.size(); i++) {
                if (i == groupPosition) {
                    modelFaults.get(i).setExpand(true);
                } else {
                    modelFaults.get(i).setExpand(false);
                }
            }
        });
        // A child click toggles that fault. Ticking adds it to the selected list, records its
        // actual fault id and arms the special-material query. Unticking removes it and disarms
        // the query. Afterwards the id list is rebuilt from the selection and the price is
        // requested, or reset to "0" when nothing remains.
        expandableListView.setOnChildClickListener((parent, v1, groupPosition, childPosition, id) -> {
            ImageView iconSelection = v1.findViewById(R.id.icon_selection);
            if (modelFaults.get(groupPosition).getSubList().get(childPosition).isSelection()) {
                iconSelection.setImageResource(R.mipmap.un_selection);
                modelFaults.get(groupPosition).getSubList().get(childPosition).setSelection(false);
                for (int i = 0; i < subListBeanSelectedList.size(); i++) {
                    if (modelFaults.get(groupPosition).getSubList().get(childPosition).getId() == subListBeanSelectedList.get(i).getId()) {
                        subListBeanSelectedList.remove(i);
                    }
                }
                if (subListBeanSelectedList.size() == 0) {
                    allFaultRecyclerView.setVisibility(View.GONE);
                }
                isQuerySpecialMaterial = false;
            } else {
                faultId = modelFaults.get(groupPosition).getSubList().get(childPosition).getActualFaultIdStr();
                iconSelection.setImageResource(R.mipmap.selection);
                modelFaults.get(groupPosition).getSubList().get(childPosition).setSelection(true);
                subListBeanSelectedList.add(modelFaults.get(groupPosition).getSubList().get(childPosition));
                allFaultRecyclerView.setVisibility(View.VISIBLE);
                isQuerySpecialMaterial = true;
            }
            // The row icon was already changed on the clicked view; this redraw keeps the other
            // rows in step with their flags.
            adapter.notifyDataSetChanged();
            relationFaultIds.clear();
            for (int i = 0; i < subListBeanSelectedList.size(); i++) {
                relationFaultIds.add(subListBeanSelectedList.get(i).getId());
            }
            if (relationFaultIds.size() != 0) {
                tvNext.setBackground(getResources().getDrawable(R.drawable.grant_name_re_bg));
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < relationFaultIds.size(); i++) {
                    stringBuffer.append(relationFaultIds.get(i) + ",");
                }
                // The joined ids lose their trailing comma before being sent with the current
                // colour version; the answer comes back through calculationPriceUI.
                faultMessagePresenter.calculationPrice(stringBuffer.toString().trim().substring(0,stringBuffer.toString().trim().length()-1), version);
            } else {
                tvNext.setBackground(getResources().getDrawable(R.drawable.fault_grant_name_re_bg));
                tvFixPrice.setText("0");
            }
            faultMessageAdapter.notifyDataSetChanged();
            // Returning false reports the click as not consumed.
            return false;
        });
    }

    /**
     * Stores the result for the next screen and shows the total rounded half-up to two places, so
     * 123.456 displays as 123.46. The material query runs only when the price followed a newly
     * ticked fault, not after an untick or a delete.
     */
    @Override
    public void calculationPriceUI(CalculationPrice calculationPrice) {
        this.calculationPrice = calculationPrice;
        BigDecimal bigDecimal=new BigDecimal(Double.valueOf(calculationPrice.getTotalPrice())) ;
        tvFixPrice.setText(""+bigDecimal.setScale(2,4).doubleValue());
        if (isQuerySpecialMaterial) {
            faultMessagePresenter.querySpecialMaterial(bigTypeId, brandId, faultId, terminalColorId, terminalIdStr);
        }

    }

    @Override
    public void showProgressDialog() {
        showDialog();
    }

    @Override
    public void hideProgressDialog() {
        dismissDialog();
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    /**
     * position indexes subListBeanSelectedList. The loops over modelFaultsList and
     * relationFaultIds read that entry, so they must run before it is removed. The matching fault
     * is unticked and its group collapsed. The price is then requested again for the remaining
     * ids, or reset to "0" when none are left.
     */
    @Override
    public void onDeleteItemClick(int position) {
        for (int i = 0; i < modelFaultsList.size(); i++) {
            for (int j = 0; j < modelFaultsList.get(i).getSubList().size(); j++) {
                if (modelFaultsList.get(i).getSubList().get(j).getId() == subListBeanSelectedList.get(position).getId()) {
                    modelFaultsList.get(i).getSubList().get(j).setSelection(false);
                    modelFaultsList.get(i).setExpand(false);
                    expandableListView.collapseGroup(i);
                }
            }
        }
        for (int i = 0; i < relationFaultIds.size(); i++) {
            if (subListBeanSelectedList.get(position).getId() == relationFaultIds.get(i)) {
                relationFaultIds.remove(i);
            }
        }
        subListBeanSelectedList.remove(position);
        faultMessageAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        if (subListBeanSelectedList.size() == 0) {
            allFaultRecyclerView.setVisibility(View.GONE);
        }
        if (relationFaultIds.size() == 0) {
            tvFixPrice.setText("0");
            tvNext.setBackground(getResources().getDrawable(R.drawable.fault_grant_name_re_bg));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.grant_name_re_bg));
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < relationFaultIds.size(); i++) {
                stringBuffer.append(relationFaultIds.get(i) + ",");
            }
            faultMessagePresenter.calculationPrice(stringBuffer.toString().trim().substring(0,stringBuffer.toString().trim().length()-1), version);
            // A price that follows a delete must not show the material popup, so the flag is
            // cleared here before the result arrives.
            isQuerySpecialMaterial = false;
        }
    }
}
