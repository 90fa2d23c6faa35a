/*
 * Address-search screen: each edit to the keyword box sends an asynchronous Inputtips query scoped
 * by the selectResult intent extra, and onGetInputtips puts a new adapter over the returned tips.
 * A successful but empty result shows the NoExistencePopup. Dismissing it clears the keyword box,
 * and through the text watcher that empties the list. Tapping a tip returns it to the caller under
 * the ExtraTip extra with result code 101 and closes the screen.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.adapter.InputTipsAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.widget.dialog.NoExistencePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建地址
 */
@Route(path = "/activity/addAddressActivity")
public class AddAddressActivity extends BaseActivity implements Inputtips.InputtipsListener, AdapterView.OnItemClickListener, NoExistencePopup.OnDismissWithClickListener {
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
    ListView mInputListView;
    /**
     * Recreated on every successful result and null until the first one arrives, which is why the
     * empty-text branch checks it before clearing.
     */
    private InputTipsAdapter mIntipAdapter;
    private List<Tip> mCurrentTipList;
    /**
     * Read once in init from the launching intent; used both as the prefix of the query keyword
     * and as the query's city argument.
     */
    private String selectResult;
    /**
     * Created once and reused for every empty result; this activity is registered as its dismiss
     * listener.
     */
    private NoExistencePopup noExistencePopup;

    @Override
    protected void initView() {
        headTitle.setText("新建地址");
        init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_address;
    }

    private void init() {
        mInputListView.setOnItemClickListener(this);
        selectResult = getIntent().getStringExtra("selectResult");
        keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so it clears the list instead of sending a
                // query.
                if (!IsEmptyOrNullString(s.toString())) {
                    // Example: with selectResult "Nanshan" and typed text "Park", the keyword
                    // becomes "NanshanPark" with no separator, and "Nanshan" also goes in as the
                    // city.
                    InputtipsQuery inputquery = new InputtipsQuery(selectResult + s.toString(), selectResult);
                    Inputtips inputTips = new Inputtips(getApplicationContext(), inputquery);
                    inputTips.setInputtipsListener(AddAddressActivity.this);
                    // The reply comes back through onGetInputtips; nothing here cancels an earlier
                    // request when the text changes again.
                    inputTips.requestInputtipsAsyn();
                } else {
                    if (mIntipAdapter != null && mCurrentTipList != null) {
                        // Clears the list object the adapter holds, so the view empties without
                        // building a new adapter.
                        mCurrentTipList.clear();
                        mIntipAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        noExistencePopup = new NoExistencePopup(this);
        noExistencePopup.setOnDismissWithClickListener(this);
    }

    /**
     * True for null, for "" and for text of only whitespace; for example "  " trims to length 0.
     */
    public static boolean IsEmptyOrNullString(String s) {
        return (s == null) || (s.trim().length() == 0);
    }

    /**
     * Only the back arrow is bound, so this just closes the screen without setting a result.
     */
    @OnClick({R.id.head_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;

        }
    }


    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Any other code is shown as a bare number in a long toast, and the current list is left
        // as it is.
        if (rCode == 1000) {// 正确返回
            mCurrentTipList = tipList;
            // An empty list still falls through to the adapter code below, so the view is emptied
            // as well as the popup being shown.
            if (mCurrentTipList.size() == 0) {
                XPopup.Builder builder = new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .autoOpenSoftInput(false);
                builder.asCustom(noExistencePopup).show();
            } else {
                List<String> listString = new ArrayList<String>();
                for (int i = 0; i < tipList.size(); i++) {
                    listString.add(tipList.get(i).getName());
                }
            }
            // A new adapter is built for each result, keeping the adapter and mCurrentTipList on
            // the same list object that the empty-text branch clears.
            mIntipAdapter = new InputTipsAdapter(
                    getApplicationContext(), mCurrentTipList);
            mInputListView.setAdapter(mIntipAdapter);
            mIntipAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, rCode + "", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (mCurrentTipList != null) {
            // The tip is read back through the parent view's adapter, at the tapped position.
            Tip tip = (Tip) parent.getItemAtPosition(position);
            Intent intent = new Intent();
            intent.putExtra("ExtraTip", tip);
            setResult(101, intent);
            finish();
        }
    }

    @Override
    public void onDismissWithClick() {
        // Setting empty text fires onTextChanged, whose empty branch clears the list.
        keyWord.setText("");
    }
}
