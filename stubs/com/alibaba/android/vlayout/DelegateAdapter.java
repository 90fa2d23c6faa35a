package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for vlayout's com.alibaba.android.vlayout.DelegateAdapter, written against androidx: it
 * shows its sub-adapters one after another (as ConcatAdapter does), keeps their view types apart,
 * and tells the VirtualLayoutManager how many columns each sub-adapter's items take (a
 * GridLayoutHelper's span count, otherwise the full width). Any change a sub-adapter reports
 * refreshes the whole list. The hasConsistItemType flag is accepted; view types are always kept
 * apart per sub-adapter.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager mLayoutManager;
    private final List<Adapter> mAdapters = new ArrayList<>();
    private final List<LayoutHelper> mHelpers = new ArrayList<>();
    /** Index = view type given to the RecyclerView; value = {sub-adapter, its own view type}. */
    private final List<Object[]> mViewTypes = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
    }

    public void setAdapters(List<Adapter> adapters) {
        for (Adapter adapter : mAdapters) {
            adapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapters.clear();
        mHelpers.clear();
        int spanCount = 1;
        for (Adapter adapter : adapters) {
            mAdapters.add(adapter);
            LayoutHelper helper = adapter.onCreateLayoutHelper();
            mHelpers.add(helper);
            if (helper instanceof GridLayoutHelper) {
                spanCount = lcm(spanCount, ((GridLayoutHelper) helper).getSpanCount());
            }
            adapter.registerAdapterDataObserver(mObserver);
        }
        final int totalSpans = spanCount;
        mLayoutManager.setSpanCount(totalSpans);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int index = findAdapterIndex(position);
                if (index >= 0 && mHelpers.get(index) instanceof GridLayoutHelper) {
                    return totalSpans / ((GridLayoutHelper) mHelpers.get(index)).getSpanCount();
                }
                return totalSpans;
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : mAdapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = findAdapterIndex(position);
        Adapter adapter = mAdapters.get(index);
        int viewType = adapter.getItemViewType(position - startOf(index));
        for (int i = 0; i < mViewTypes.size(); i++) {
            Object[] entry = mViewTypes.get(i);
            if (entry[0] == adapter && (Integer) entry[1] == viewType) {
                return i;
            }
        }
        mViewTypes.add(new Object[]{adapter, viewType});
        return mViewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] entry = mViewTypes.get(viewType);
        return ((Adapter) entry[0]).onCreateViewHolder(parent, (Integer) entry[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = findAdapterIndex(position);
        mAdapters.get(index).onBindViewHolder(holder, position - startOf(index));
    }

    private int findAdapterIndex(int position) {
        int start = 0;
        for (int i = 0; i < mAdapters.size(); i++) {
            int count = mAdapters.get(i).getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    private int startOf(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += mAdapters.get(i).getItemCount();
        }
        return start;
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    /** A sub-adapter of DelegateAdapter; it says through its LayoutHelper how its items are laid out. */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
