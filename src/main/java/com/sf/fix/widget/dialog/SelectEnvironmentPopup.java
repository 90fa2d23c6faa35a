/*
 * Bottom sheet that lists three fixed environment labels and reports the tapped row's index to a
 * caller-supplied listener before closing. onCreate fills the list, builds the adapter over it,
 * and registers this popup as the adapter's click listener. onItemClick then forwards the position
 * and dismisses. The listener must be set through setOnDismissCommitListener before a row is
 * tapped, because onItemClick calls it without a check.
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
import com.sf.fix.adapter.SelectEnvironmentAdapter;
import com.sf.fix.widget.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectEnvironmentPopup extends BottomPopupView implements SelectEnvironmentAdapter.OnItemClickListener {


    /**
     * Backing list shared with the adapter. It is filled only in onCreate, so the order of the
     * adds there defines the positions passed on.
     */
    private List<String> environmentList = new ArrayList<>();
    private RecyclerView environmentRecycler;
    private SelectEnvironmentAdapter selectEnvironmentAdapter;
    private OnDismissCommitListener onDismissCommitListener;

    public SelectEnvironmentPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        environmentRecycler = findViewById(R.id.environment_recycler);
        // Order matters: the first label is position 0, the second 1 and the third 2, and the
        // caller maps those indexes back to an environment.
        environmentList.add("测试环境");
        environmentList.add("仿真环境");
        environmentList.add("生产环境");

        selectEnvironmentAdapter = new SelectEnvironmentAdapter(getContext(), environmentList);
        environmentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        environmentRecycler.addItemDecoration(new CustomDividerItemDecoration(getContext(),
                ContextCompat.getDrawable(getContext(),
                        R.drawable.item_diver), 3));
        environmentRecycler.setAdapter(selectEnvironmentAdapter);
        // Registered after setAdapter, so a tap reaches onItemClick below with the row index.
        selectEnvironmentAdapter.setOnItemClickListener(this);
    }


    public interface OnDismissCommitListener {
        void onDismissCommit(int position);
    }

    @Override
    public void onItemClick(int position, View view) {
        // The listener runs before dismiss, so it receives the choice while the popup is still
        // showing.
        onDismissCommitListener.onDismissCommit(position);
        dismiss();
    }

    public void setOnDismissCommitListener(OnDismissCommitListener onDismissCommitListener) {
        this.onDismissCommitListener = onDismissCommitListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_environment_popup;
    }

}
