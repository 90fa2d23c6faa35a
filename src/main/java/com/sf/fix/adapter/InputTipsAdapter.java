/*
 * Feeds AMap Tip suggestions into a list widget, showing each tip's name and its address when one
 * is present. getCount and getItem treat a null list as empty. In that case getView returns the
 * row without filling it. Rows are reused through a Holder kept as the view's tag.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.sf.fix.R;

import java.util.List;

public class InputTipsAdapter extends BaseAdapter {
    private Context mContext;
    private List<Tip> mListTips;

    public InputTipsAdapter(Context context, List<Tip> listTips) {
        this.mContext = context;
        this.mListTips = listTips;
    }

    public int getCount() {
        return mListTips != null ? mListTips.size() : 0;
    }

    public Object getItem(int position) {
        return mListTips != null ? mListTips.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        Holder holder = null;
        // A new row is inflated with no parent and keeps its TextViews in the tag, so a reused row
        // skips findViewById.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_inputtips, null);
            holder.mName = view.findViewById(R.id.name);
            holder.mAddress = view.findViewById(R.id.adress);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        if (mListTips == null) {
            return view;
        }
        holder.mName.setText(mListTips.get(position).getName());
        String addressStr = mListTips.get(position).getAddress();
        // Null and empty addresses both hide the address line. Visibility is set in both branches
        // because a reused row may have been hidden before.
        if (addressStr == null || addressStr.equals("")) {
            holder.mAddress.setVisibility(View.GONE);
        } else {
            holder.mAddress.setVisibility(View.VISIBLE);
            holder.mAddress.setText(addressStr);
        }
        return view;
    }

    class Holder {
        TextView mName;
        TextView mAddress;
    }

}
