/*
 * Shows a grid of hot phone models and, while the search box has text, a list of models matching
 * it, both loaded through PopularModelPresenter. initView requests the hot list and sets up the
 * result list. Each text change either restores the hot grid or starts a search, and the replies
 * arrive in getHotTerminal and selectTerminal. A tap in either list finds the model by position in
 * the matching list and opens the fault screen through ARouter.
 */
package com.sf.fix.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sf.fix.R;
import com.sf.fix.adapter.SelectTerminalAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.PopularModels;
import com.sf.fix.listener.OnItemHotTerminalClickListener;
import com.sf.fix.model.PopularModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.PopularModelPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门机型: the hot models, and a search by model name; a picked model opens the fault screen with
 * its supportId, as the home page does for the user's own phone.
 */
@Route(path = "/activity/popularModelsActivity")
public class PopularModelsActivity extends BaseActivity implements PopularModel.PopularModelView,
        SelectTerminalAdapter.OnSelectTerminalItemClickListener, OnItemHotTerminalClickListener, View.OnClickListener {

    /**
     * Found by id in initView rather than bound by annotations.
     */
    ImageView headBack;
    TextView headTitle;
    EditText etSearch;
    LinearLayout allHotTerminal;
    GridLayout hotTerminalGrid;
    RecyclerView selectTerminalRecycler;
    TextView tvNoTerminal;

    private PopularModelPresenter popularModelPresenter;
    /**
     * Click positions index into these two lists, so each must match what is on screen. The
     * adapter shares selectTerminalList, which is why that list is cleared and refilled in place
     * and never replaced.
     */
    private List<PopularModels> hotTerminalList = new ArrayList<>();
    private List<PopularModels> selectTerminalList = new ArrayList<>();
    private SelectTerminalAdapter selectTerminalAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_popular_models;
    }

    @Override
    protected void initView() {
        headBack = findViewById(R.id.head_back);
        headTitle = findViewById(R.id.head_title);
        etSearch = findViewById(R.id.et_search);
        allHotTerminal = findViewById(R.id.all_hot_terminal);
        hotTerminalGrid = findViewById(R.id.hot_terminal_grid);
        selectTerminalRecycler = findViewById(R.id.select_terminal_recycler);
        tvNoTerminal = findViewById(R.id.tv_no_terminal);
        headBack.setOnClickListener(this);
        headTitle.setText("热门机型");

        popularModelPresenter = new PopularModelPresenter(this);
        popularModelPresenter.getHotTerminal();

        selectTerminalAdapter = new SelectTerminalAdapter(this, selectTerminalList);
        selectTerminalAdapter.setOnSelectTerminalItemClickListener(this);
        selectTerminalRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectTerminalRecycler.setAdapter(selectTerminalAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a box holding only spaces count as empty, which shows the hot
                // grid again.
                String terminalName = s.toString().trim();
                if (terminalName.length() == 0) {
                    //没有输入时显示热门机型
                    allHotTerminal.setVisibility(View.VISIBLE);
                    selectTerminalRecycler.setVisibility(View.GONE);
                    tvNoTerminal.setVisibility(View.GONE);
                } else {
                    // Each change sends its own request, and each reply is shown as it arrives.
                    popularModelPresenter.selectTerminal(terminalName);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_back) {
            finish();
        }
    }

    @Override
    public void getHotTerminal(List<PopularModels> list) {
        hotTerminalList.clear();
        hotTerminalList.addAll(list);
        // Clearing the grid first keeps a repeated reply from adding a second set of cells.
        hotTerminalGrid.removeAllViews();
        for (int i = 0; i < hotTerminalList.size(); i++) {
            // Inflated against the grid with attachToRoot false so the item gets GridLayout
            // params, then added explicitly below.
            View view = LayoutInflater.from(this).inflate(R.layout.item_popular_terminal, hotTerminalGrid, false);
            ((TextView) view.findViewById(R.id.tv_select_terminal)).setText(hotTerminalList.get(i).getTerminalName());
            // The loop index is copied to a final local for the lambda; it is the position into
            // hotTerminalList.
            final int pos = i;
            view.setOnClickListener(v -> onItemHotTerminalClick(v, pos));
            hotTerminalGrid.addView(view);
        }
    }

    @Override
    public void selectTerminal(List<PopularModels> list) {
        // A late reply for an erased search is dropped.
        if (etSearch.getText().toString().trim().length() == 0) {
            return;
        }
        selectTerminalList.clear();
        selectTerminalList.addAll(list);
        selectTerminalAdapter.notifyDataSetChanged();
        allHotTerminal.setVisibility(View.GONE);
        // An empty reply hides the list and shows tvNoTerminal; the hot grid stays hidden while
        // text remains.
        if (selectTerminalList.isEmpty()) {
            selectTerminalRecycler.setVisibility(View.GONE);
            tvNoTerminal.setVisibility(View.VISIBLE);
        } else {
            selectTerminalRecycler.setVisibility(View.VISIBLE);
            tvNoTerminal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemHotTerminalClick(View view, int pos) {
        toFaultMessage(hotTerminalList.get(pos));
    }

    @Override
    public void onSelectTerminalItemClick(View itemView, int position) {
        toFaultMessage(selectTerminalList.get(position));
    }

    /**
     * The fault screen receives a bundle under "terminal" holding the model's supportId and
     * terminalName and a fixed typeName of 手机 for every model.
     */
    private void toFaultMessage(PopularModels popularModels) {
        Bundle bundle = new Bundle();
        bundle.putString("supportId", popularModels.getSupportId());
        bundle.putString("terminalName", popularModels.getTerminalName());
        bundle.putString("typeName", "手机");
        ARouter.getInstance().build("/activity/faultMessageActivity")
                .withBundle("terminal", bundle).navigation();
    }

    /**
     * Failures are ignored: the grid or list keeps showing what it showed before.
     */
    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }
}
