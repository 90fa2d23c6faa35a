/*
 * Lets the user pick a device model in three steps: a horizontal row of categories, a vertical
 * list of that category's brands, and a list of model names for the chosen brand. Tapping a model
 * opens the fault-message screen with the brand and model details. initView wires the adapters and
 * asks modelSearchPresenter for the categories. getBrandListNew then selects the category named by
 * the "typeName" extra, fills the brand list and requests the models of its first brand, which
 * arrive in getBrandTerminaList. Taps on categories and brands restyle items in the shared lists,
 * refill the dependent lists in place and request models again.
 */
package com.sf.fix.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sf.fix.R;
import com.sf.fix.adapter.BrandAdapter;
import com.sf.fix.adapter.BrandTerminaAdapter;
import com.sf.fix.adapter.TopBrandAdapter;
import com.sf.fix.api.modelsearch.ModelSearchContract;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.BrandTypeNewBean;
import com.sf.fix.bean.ModelBrand;
import com.sf.fix.bean.ModelBrandAddTextColor;
import com.sf.fix.model.ModelSearchModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.ModelSearchPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :机型
 */
@Route(path = "/activity/modelSearchActivity")
public class ModelSearchActivity extends BaseActivity implements ModelSearchModel.ModelSearchView, BrandAdapter.OnItemClickListener, BrandTerminaAdapter.OnItemBrandTerminaClickListener, TopBrandAdapter.OnTopBrandClickListener , ModelSearchContract.View{
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Tapping this row opens the popular-models screen through ARouter.
     */
    @BindView(R.id.ll_tosearch)
    RelativeLayout llTosearch;
    @BindView(R.id.brand_recycler)
    RecyclerView brandRecycler;
    /**
     * These three tabs, with their dividers, are styled by the dealWith…ViewUI helpers: the
     * selected tab is bold, uses the selection color and shows its divider.
     */
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.mobile_divider)
    View mobileDivider;
    @BindView(R.id.tv_plat)
    TextView tvPlat;
    @BindView(R.id.plat_divider)
    View platDivider;
    @BindView(R.id.tv_baqiang)
    TextView tvBaqiang;
    @BindView(R.id.baqiang_divider)
    View baqiangDivider;
    @BindView(R.id.model_brand_recyclerview)
    RecyclerView modelBrandRecyclerview;
    @BindView(R.id.model_name_recyclerview)
    RecyclerView modelNameRecyclerview;

    private BrandTerminaAdapter brandTerminaAdapter;
    /**
     * Backing list handed to brandTerminaAdapter by reference. getBrandTerminaList only appends to
     * it, so every caller clears it before requesting models; otherwise models of two brands would
     * mix.
     */
    private ArrayList<BrandTermina> brandTerminas = new ArrayList<>();
    private BrandAdapter brandAdapter;
    /**
     * The intent's "type" extra. "phone", "pad" or "pistol" picks the highlighted tab in initView
     * and the brand source in getBrandList.
     */
    String type;//标记

    /**
     * Created once in initView with this activity as its view; every brand and model request goes
     * through it.
     */
    private ModelSearchPresenter modelSearchPresenter;
    /**
     * The currently selected brand. It is set to item 0 whenever the brand list is rebuilt, to
     * null when the rebuild is empty, and to the tapped row in onItemClick. Its fields fill the
     * bundle in onItemBrandTerminaClick, and being non-null gates the model request.
     */
    private ModelBrandAddTextColor modelBrandAddTextColor;

    /**
     * Categories shown in the top row. Each item carries its own text color, background and
     * typeface, which are set here before the adapter is notified.
     */
    private List<BrandTypeNewBean> brandTypeNewBeanList = new ArrayList<>();


    /**
     * Filled by getBrandList with addAll and never cleared, so entries accumulate across calls.
     */
    private List<ModelBrand.PadBrandListBean> padBrandList=new ArrayList<>();
    private List<ModelBrand.PistolBrandListBean> pistolBrandList=new ArrayList<>();
    private List<ModelBrand.PhoneBrandListBean> phoneBrandList=new ArrayList<>();

    /**
     * Brand rows backing brandAdapter by reference. They are cleared and refilled in place, so the
     * adapter always sees the current brands after notifyDataSetChanged. Index 0 is the default
     * selection.
     */
    private List<ModelBrandAddTextColor> modelBrandAddTextColorList = new ArrayList<>();

    private List<ModelBrand.WatchListBean> watchListBeanList=new ArrayList<>();
    private List<ModelBrand.NoteBookListBean> noteBookListBeanList=new ArrayList<>();
    private List<ModelBrand.RobotListBean> robotListBeanList=new ArrayList<>();


    /**
     * Category labels; getBrandList shows each one only when its list in ModelBrand is non-null
     * and non-empty, and sets it GONE otherwise.
     */
    @BindView(R.id.tv_mobile_re)
    TextView tvMobileRe;//手机
    @BindView(R.id.tv_plat_re)
    TextView tvPlatRe;//平板
    @BindView(R.id.tv_smart_watcher_re)
    TextView tvSmartWatcher;//智能手表
    @BindView(R.id.tv_note_book_re)
    TextView tvNoteBookRe;//笔记本电脑
    @BindView(R.id.tv_robot_re)
    TextView tvRobotRe;//智能机器人
    @BindView(R.id.tv_pistol_re)
    TextView tvPistolRe;//枪支
    @BindView(R.id.tv_electronic_smoke_re)
    TextView tvElectronicSmokeRe;//电子烟

    /**
     * Drives the horizontal category row and reports taps to onTopBrandClick.
     */
    private TopBrandAdapter topBrandAdapter;

    /**
     * Index of the category chosen in getBrandListNew. It starts at 0, so when no name matches the
     * "typeName" extra on the first load, the first category is used.
     */
    private int position;
    /**
     * Attached to this view in initView and detached in onDestroy; the loads in this class go
     * through modelSearchPresenter instead.
     */
    private ModelSearchContract.Presenter presenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_model_selection;
    }

    @Override
    protected void initView() {
        headTitle.setText("机型选择");
        // A null extra skips the switch, leaving the tabs as the layout defines them.
        type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "phone":
                    dealWithPhoneViewUI();
                    break;
                case "pad":
                    dealWithPadViewUI();
                    break;
                case "pistol":
                    dealWithPistolViewUI();
                    break;
            }
        }

        // The search field cannot be focused, typed into or clicked, so taps reach the enclosing
        // ll_tosearch row.
        tvSearch.setFocusableInTouchMode(false);
        tvSearch.setKeyListener(null);
        tvSearch.setClickable(false);
        tvSearch.setFocusable(false);
        // Adapters receive the activity's own lists, so later in-place refills show up after
        // notifyDataSetChanged without replacing the adapters.
        modelBrandRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        brandAdapter = new BrandAdapter(this, modelBrandAddTextColorList);
        modelBrandRecyclerview.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(this);
        brandTerminaAdapter = new BrandTerminaAdapter(this, brandTerminas);
        modelNameRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        modelNameRecyclerview.setAdapter(brandTerminaAdapter);
        brandTerminaAdapter.setOnItemBrandTerminaClickListener(this);
        // Kept if already present, so a repeated initView reuses the same presenter.
        if (modelSearchPresenter == null) {
            modelSearchPresenter = new ModelSearchPresenter(this);

        }
        // The dialog stays up until getBrandListNew, getBrandTerminaList or a failed load calls
        // dismissDialog.
        showDialog();//显示进度框

        presenter = new com.sf.fix.api.modelsearch.ModelSearchPresenter();
        presenter.attachView(this);
        topBrandAdapter = new TopBrandAdapter(this, brandTypeNewBeanList);
        topBrandAdapter.setOnTopBrandClickListener(this);
        // A horizontal layout makes the category row scroll sideways.
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        brandRecycler.setLayoutManager(manager);
        brandRecycler.setAdapter(topBrandAdapter);
        // Starts the first load; the result comes back to getBrandListNew and errors to
        // onLoadErrorInfo.
        modelSearchPresenter.getBrandListNew(1);

    }

    /**
     * 刚进入修改UI界面
     */
    private void dealWithPistolViewUI() {
        // Selects the third tab. Like the other two helpers, it sets all three tabs, so whichever
        // tab was styled before is reset.
        tvMobile.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        tvPlat.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        tvBaqiang.setTextColor(getResources().getColor(R.color.tab_selection_text));
        mobileDivider.setVisibility(View.INVISIBLE);
        platDivider.setVisibility(View.INVISIBLE);
        baqiangDivider.setVisibility(View.VISIBLE);
        tvMobile.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvPlat.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvBaqiang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Selects the middle tab and resets the other two.
     */
    private void dealWithPadViewUI() {
        tvMobile.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        tvPlat.setTextColor(getResources().getColor(R.color.tab_selection_text));
        tvBaqiang.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        mobileDivider.setVisibility(View.INVISIBLE);
        platDivider.setVisibility(View.VISIBLE);
        baqiangDivider.setVisibility(View.INVISIBLE);
        tvMobile.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvPlat.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvBaqiang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Selects the first tab and resets the other two.
     */
    private void dealWithPhoneViewUI() {
        tvMobile.setTextColor(getResources().getColor(R.color.tab_selection_text));
        tvPlat.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        tvBaqiang.setTextColor(getResources().getColor(R.color.tab_noselection_text));
        mobileDivider.setVisibility(View.VISIBLE);
        platDivider.setVisibility(View.INVISIBLE);
        baqiangDivider.setVisibility(View.INVISIBLE);
        tvMobile.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvPlat.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvBaqiang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @OnClick({R.id.head_back, R.id.tv_mobile, R.id.tv_plat, R.id.tv_baqiang, R.id.ll_tosearch, R.id.tv_mobile_re, R.id.tv_plat_re, R.id.tv_smart_watcher_re, R.id.tv_note_book_re, R.id.tv_robot_re, R.id.tv_pistol_re, R.id.tv_electronic_smoke_re})
    public void onClick(View view) {
        // The back button closes the screen; the search row navigates to the popular-models route.
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.ll_tosearch:
                //跳转到热门机型
                ARouter.getInstance().build("/activity/popularModelsActivity")
                        .navigation();
                break;
        }
    }

    /**
     * 获得机型
     *
     * @param modelBrand
     */
    @Override
    public void getBrandList(ModelBrand modelBrand) {
        //手机
        if (modelBrand.getPhoneBrandList() != null&&modelBrand.getPhoneBrandList().size()!=0) {
            // Each category below appends its brands to its own field and shows its label only
            // when the incoming list is non-null and non-empty.
            phoneBrandList.addAll(modelBrand.getPhoneBrandList());
            tvMobileRe.setVisibility(View.VISIBLE);
        }else {
            tvMobileRe.setVisibility(View.GONE);
        }
        //平板
        if (modelBrand.getPadBrandList() != null&&modelBrand.getPadBrandList().size()!=0) {
            padBrandList.addAll(modelBrand.getPadBrandList());
            tvPlatRe.setVisibility(View.VISIBLE);
        }else {
            tvPlatRe.setVisibility(View.GONE);
        }

        //智能手表
        if (modelBrand.getWatchList() != null&&modelBrand.getWatchList().size()!=0) {
            watchListBeanList.addAll(modelBrand.getWatchList());
            tvSmartWatcher.setVisibility(View.VISIBLE);
        }else{
            tvSmartWatcher.setVisibility(View.GONE);
        }

        //笔记本
        if (modelBrand.getNoteBookList() != null&&modelBrand.getNoteBookList().size()!=0) {
            noteBookListBeanList.addAll(modelBrand.getNoteBookList());
            tvNoteBookRe.setVisibility(View.VISIBLE);
        }else {
            tvNoteBookRe.setVisibility(View.GONE);
        }

        //智能机器人
        if (modelBrand.getRobotList() != null&&modelBrand.getRobotList().size()!=0) {
            robotListBeanList.addAll(modelBrand.getRobotList());
            tvRobotRe.setVisibility(View.VISIBLE);
        }else {
            tvRobotRe.setVisibility(View.GONE);
        }
        //枪支
        if (modelBrand.getPistolBrandList() != null&&modelBrand.getPistolBrandList().size()!=0) {
            pistolBrandList.addAll(modelBrand.getPistolBrandList());
            tvPistolRe.setVisibility(View.VISIBLE);
        }else{
            tvPistolRe.setVisibility(View.GONE);
        }
        //电子烟
        if (modelBrand.getElectronicCigaretteList() != null&&modelBrand.getElectronicCigaretteList().size()!=0) {
            // Only the label depends on this list; its entries are not stored.
            tvElectronicSmokeRe.setVisibility(View.VISIBLE);
        }else {
            tvElectronicSmokeRe.setVisibility(View.GONE);
        }


        // Reads the "type" extra again. For a phone, pad or pistol type whose list is empty, the
        // method returns here, so no brand is selected and no models are requested.
        String stringExtra = getIntent().getStringExtra("type");
        switch (stringExtra) {
            case "phone":
                if (modelBrand.getPhoneBrandList() == null||modelBrand.getPhoneBrandList().size()==0) {
                    return;
                }
                loadingPhone();
                break;
            case "pad":
                if (modelBrand.getPadBrandList() == null||modelBrand.getPadBrandList().size()==0) {
                    return;
                }
                loadingPad();
                break;
            case "pistol":
                if (modelBrand.getPistolBrandList() == null||modelBrand.getPistolBrandList().size()==0) {
                    return;
                }
                loadingPistol();
                break;
        }
        // changeTextColorList marks row 0 as selected, matching the loading method's choice of
        // item 0 as modelBrandAddTextColor.
        changeTextColorList();
        brandAdapter.notifyDataSetChanged();
        modelBrandAddTextColor = modelBrandAddTextColorList.get(0);
        // Requests the models of the first brand; the result arrives in getBrandTerminaList.
        modelSearchPresenter.getBrandTerminaList(modelBrandAddTextColorList.get(0).getBrandIdStr(), 1, modelBrandAddTextColorList.get(0).getTypeIdStr());
    }

    /**
     * Receives the categories, highlights the one named by the "typeName" extra and loads its
     * brands and first brand's models. Example: for categories [A, B, C] with typeName "B",
     * position becomes 1, B gets mainColor, a bold face and repair_explain_bg, A and C get plain
     * styling, and B's brands fill the brand list.
     */
    @Override
    public void getBrandListNew(List<BrandTypeNewBean> list) {
        dismissDialog();
        //取消进度条
        brandTypeNewBeanList.addAll(list);
        topBrandAdapter.notifyDataSetChanged();
        // If several names match, the last one sets position; if none match, position keeps its
        // earlier value.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTypeName().equals(getIntent().getStringExtra("typeName"))) {
                position = i;
                list.get(i).setTextColor(getResources().getColor(R.color.mainColor));
                list.get(i).setBackground(getResources().getDrawable(R.drawable.repair_explain_bg));
                list.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                list.get(i).setTextColor(getResources().getColor(R.color.icon_second));
                list.get(i).setBackground(getResources().getDrawable(R.drawable.repair_explain_bg_selection));
                list.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        topBrandAdapter.notifyDataSetChanged();
        // With no categories, the method stops after refreshing the row and leaves the brand and
        // model lists as they were.
        if (list.size() == 0) {
            return;
        }
        //获取品牌列表信息
        loadingBrandNew(list.get(position).getBrandList());
        changeTextColorList();
        // Old models are cleared before the new request because getBrandTerminaList appends.
        brandTerminas.clear();
        brandTerminaAdapter.notifyDataSetChanged();
        brandAdapter.notifyDataSetChanged();
        //获取品牌终端名字并刷新列表
        if (modelBrandAddTextColor != null) {
            modelSearchPresenter.getBrandTerminaList(list.get(position).getBrandList().get(0).getBrandIdStr(), 1, list.get(position).getBrandList().get(0).getTypeIdStr());
        }

    }
    /**
     * Converts each category brand into a ModelBrandAddTextColor, which also carries the color,
     * background and typeface the brand adapter reads. The shared list is refilled in place, and
     * item 0 becomes the selected brand, or null when there are none.
     */
    private void loadingBrandNew(List<BrandTypeNewBean.BrandListBean> list) {
        modelBrandAddTextColorList.clear();
        for (int i = 0; i < list.size(); i++) {
            ModelBrandAddTextColor modelBrandAddTextColor = new ModelBrandAddTextColor();
            modelBrandAddTextColor.setId(list.get(i).getId());
            modelBrandAddTextColor.setBrandIdStr(list.get(i).getBrandIdStr());
            modelBrandAddTextColor.setBrandName(list.get(i).getBrandName());
            modelBrandAddTextColor.setCode(list.get(i).getCode());
            modelBrandAddTextColor.setOrderNum(list.get(i).getOrderNum());
            modelBrandAddTextColor.setTypeIdStr(list.get(i).getTypeIdStr());
            modelBrandAddTextColor.setTypeName(list.get(i).getTypeName());
            modelBrandAddTextColorList.add(modelBrandAddTextColor);
        }
        if (modelBrandAddTextColorList.size() != 0) {
            modelBrandAddTextColor = modelBrandAddTextColorList.get(0);
        } else {
            modelBrandAddTextColor=null;
        }
    }

    @Override
    public void getBrandTerminaList(List<BrandTermina> brandTerminaList) {
        // Appends rather than replaces; every caller clears brandTerminas before requesting.
        dismissDialog();
        //取消进度条
        brandTerminas.addAll(brandTerminaList);
        brandTerminaAdapter.notifyDataSetChanged();
    }
    @Override
    public void onLoadErrorInfo(ErrorBean error) {
        // On failure, only the dialog is closed; the lists keep whatever they showed.
        dismissDialog();
    }

    /**
     * Same conversion as loadingBrandNew, sourced from phoneBrandList, which getBrandList filled.
     */
    public void loadingPhone() {
        modelBrandAddTextColorList.clear();
        for (int i = 0; i < phoneBrandList.size(); i++) {
            ModelBrandAddTextColor modelBrandAddTextColor = new ModelBrandAddTextColor();
            modelBrandAddTextColor.setId(phoneBrandList.get(i).getId());
            modelBrandAddTextColor.setBrandIdStr(phoneBrandList.get(i).getBrandIdStr());
            modelBrandAddTextColor.setBrandName(phoneBrandList.get(i).getBrandName());
            modelBrandAddTextColor.setCode(phoneBrandList.get(i).getCode());
            modelBrandAddTextColor.setOrderNum(phoneBrandList.get(i).getOrderNum());
            modelBrandAddTextColor.setTypeIdStr(phoneBrandList.get(i).getTypeIdStr());
            modelBrandAddTextColor.setTypeName(phoneBrandList.get(i).getTypeName());
            modelBrandAddTextColorList.add(modelBrandAddTextColor);
        }
        if (modelBrandAddTextColorList.size() != 0) {
            modelBrandAddTextColor = modelBrandAddTextColorList.get(0);
        } else {
            modelBrandAddTextColor=null;
        }
    }

    /**
     * Same conversion as loadingPhone, sourced from padBrandList.
     */
    public void loadingPad() {
        modelBrandAddTextColorList.clear();
        for (int i = 0; i < padBrandList.size(); i++) {
            ModelBrandAddTextColor modelBrandAddTextColor = new ModelBrandAddTextColor();
            modelBrandAddTextColor.setId(padBrandList.get(i).getId());
            modelBrandAddTextColor.setBrandIdStr(padBrandList.get(i).getBrandIdStr());
            modelBrandAddTextColor.setBrandName(padBrandList.get(i).getBrandName());
            modelBrandAddTextColor.setCode(padBrandList.get(i).getCode());
            modelBrandAddTextColor.setOrderNum(padBrandList.get(i).getOrderNum());
            modelBrandAddTextColor.setTypeIdStr(padBrandList.get(i).getTypeIdStr());
            modelBrandAddTextColor.setTypeName(padBrandList.get(i).getTypeName());
            modelBrandAddTextColorList.add(modelBrandAddTextColor);
        }
        if (modelBrandAddTextColorList.size() != 0) {
            modelBrandAddTextColor = modelBrandAddTextColorList.get(0);
        } else {
            modelBrandAddTextColor=null;
        }
    }

    /**
     * Same conversion as loadingPhone, sourced from pistolBrandList.
     */
    public void loadingPistol() {
        modelBrandAddTextColorList.clear();
        for (int i = 0; i < pistolBrandList.size(); i++) {
            ModelBrandAddTextColor modelBrandAddTextColor = new ModelBrandAddTextColor();
            modelBrandAddTextColor.setId(pistolBrandList.get(i).getId());
            modelBrandAddTextColor.setBrandIdStr(pistolBrandList.get(i).getBrandIdStr());
            modelBrandAddTextColor.setBrandName(pistolBrandList.get(i).getBrandName());
            modelBrandAddTextColor.setCode(pistolBrandList.get(i).getCode());
            modelBrandAddTextColor.setOrderNum(pistolBrandList.get(i).getOrderNum());
            modelBrandAddTextColor.setTypeIdStr(pistolBrandList.get(i).getTypeIdStr());
            modelBrandAddTextColor.setTypeName(pistolBrandList.get(i).getTypeName());
            modelBrandAddTextColorList.add(modelBrandAddTextColor);
        }
        if (modelBrandAddTextColorList.size() != 0) {
            modelBrandAddTextColor = modelBrandAddTextColorList.get(0);
        } else {
            modelBrandAddTextColor=null;
        }
    }

    /**
     * Applies the default selection styling: row 0 gets text_main, a white background and a bold
     * face, and every other row gets the unselected color, light_bg and a normal face. An empty
     * list is left unstyled.
     */
    public void changeTextColorList() {
        if (modelBrandAddTextColorList.size() != 0) {
            for (int i = 0; i < modelBrandAddTextColorList.size(); i++) {
                if (i == 0) {
                    modelBrandAddTextColorList.get(i).setTextColor(getResources().getColor(R.color.text_main));
                    modelBrandAddTextColorList.get(i).setBackgroundColor(getResources().getColor(R.color.white));
                    modelBrandAddTextColorList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    modelBrandAddTextColorList.get(i).setTextColor(getResources().getColor(R.color.tab_noselection_text));
                    modelBrandAddTextColorList.get(i).setBackgroundColor(getResources().getColor(R.color.light_bg));
                    modelBrandAddTextColorList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Restyles the tapped brand as selected and the rest as unselected, makes it the current brand
     * and reloads its models.
     */
    @Override
    public void onItemClick(View view, int positioin) {
        for (int i = 0; i < modelBrandAddTextColorList.size(); i++) {
            if (positioin == i) {
                modelBrandAddTextColorList.get(i).setTextColor(getResources().getColor(R.color.text_main));
                modelBrandAddTextColorList.get(i).setBackgroundColor(getResources().getColor(R.color.white));
                modelBrandAddTextColorList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                modelBrandAddTextColorList.get(i).setTextColor(getResources().getColor(R.color.tab_noselection_text));
                modelBrandAddTextColorList.get(i).setBackgroundColor(getResources().getColor(R.color.light_bg));
                modelBrandAddTextColorList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        brandAdapter.notifyDataSetChanged();
        // The old models are cleared and shown cleared before the request, so the previous brand's
        // models neither stay visible while loading nor mix with the new result.
        brandTerminas.clear();

        brandTerminaAdapter.notifyDataSetChanged();
        modelBrandAddTextColor = modelBrandAddTextColorList.get(positioin);
        // The dialog is closed by getBrandTerminaList or onLoadErrorInfo.
        showDialog();
        modelSearchPresenter.getBrandTerminaList(modelBrandAddTextColorList.get(positioin).getBrandIdStr(), 1, modelBrandAddTextColorList.get(positioin).getTypeIdStr());
    }

    /**
     * Combines the current brand with the tapped model into a Bundle under the key "terminal" and
     * opens the fault-message screen. Every path that fills brandTerminas first sets
     * modelBrandAddTextColor to the brand those models were requested for.
     */
    @Override
    public void onItemBrandTerminaClick(View view, int position) {
        BrandTermina brandTermina = brandTerminas.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("brandId", modelBrandAddTextColor.getBrandIdStr());
        bundle.putString("typeIdStr", modelBrandAddTextColor.getTypeIdStr());
        bundle.putString("typeName", modelBrandAddTextColor.getTypeName());
        bundle.putString("brandName", modelBrandAddTextColor.getBrandName());
        bundle.putString("terminalName", brandTermina.getTerminalName());
        ARouter.getInstance().build("/activity/faultMessageActivity").withBundle("terminal", bundle).navigation();
    }

    /**
     * Same sequence as the tail of getBrandListNew, for the tapped category. It restyles the row,
     * rebuilds the brand list with item 0 selected, clears the models and requests the models of
     * the category's first brand when it has one.
     */
    @Override
    public void onTopBrandClick(int postion) {
        for (int i = 0; i < brandTypeNewBeanList.size(); i++) {
            if (i==postion) {
                brandTypeNewBeanList.get(i).setTextColor(getResources().getColor(R.color.mainColor));
                brandTypeNewBeanList.get(i).setBackground(getResources().getDrawable(R.drawable.repair_explain_bg));
                brandTypeNewBeanList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                brandTypeNewBeanList.get(i).setTextColor(getResources().getColor(R.color.icon_second));
                brandTypeNewBeanList.get(i).setBackground(getResources().getDrawable(R.drawable.repair_explain_bg_selection));
                brandTypeNewBeanList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        topBrandAdapter.notifyDataSetChanged();
        //获取品牌列表信息
        loadingBrandNew(brandTypeNewBeanList.get(postion).getBrandList());
        changeTextColorList();
        brandTerminas.clear();
        brandTerminaAdapter.notifyDataSetChanged();
        brandAdapter.notifyDataSetChanged();
        //获取品牌终端名字并刷新列表
        if (modelBrandAddTextColor != null) {
            modelSearchPresenter.getBrandTerminaList(brandTypeNewBeanList.get(postion).getBrandList().get(0).getBrandIdStr(), 1, brandTypeNewBeanList.get(postion).getBrandList().get(0).getTypeIdStr());
        }
    }


    /**
     * Contract hooks that map the presenter's progress calls onto the base activity's dialog.
     */
    @Override
    public void showProgressDialog() {
        showDialog();
    }

    @Override
    public void hideProgressDialog() {
        dismissDialog();
    }

    /**
     * Detaches the presenter before the activity is torn down so it holds no reference to this
     * view afterwards.
     */
    @Override
    protected void onDestroy() {
        if (null != presenter) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
