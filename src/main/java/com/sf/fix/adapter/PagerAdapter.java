/*
 * Wraps an inner adapter in vlayout's recyclable pager and shares its view pool. It always reports
 * six pages, all of view type 4. Each bound page is stretched to fill the pager, and its title
 * shows "Banner: " followed by the page position.
 */
package com.sf.fix.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.RecyclablePagerAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.sf.fix.R;

public class PagerAdapter extends RecyclablePagerAdapter<SubAdapter.MainViewHolder> {

    public PagerAdapter(RecyclerView.Adapter<SubAdapter.MainViewHolder> innerAdapter, RecyclerView.RecycledViewPool pool) {
        super(innerAdapter, pool);
    }

    @Override
    public void onBindViewHolder(SubAdapter.MainViewHolder holder, int position) {
        // Full-size layout params make each page fill the pager whatever params the holder had
        // before.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ((TextView)holder.itemView.findViewById(R.id.title)).setText("Banner: " + position);
    }

    @Override
    public int getCount() {
        // The page count is fixed at six, whatever the inner adapter holds.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Every page reports view type 4, so holders are taken from and returned to the pool under
        // that one type.
        return 4;
    }
}
