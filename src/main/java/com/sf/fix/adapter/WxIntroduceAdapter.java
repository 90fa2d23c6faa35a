/*
 * Feeds an ExpandableListView with repair fault details. Each BigFaultMessage is a group showing
 * its title, and the entries of its getSmallFaultMessageList are its children. Each child shows a
 * title, a description after the label "维修说明：" and a repair plan after the label "维修方式：". Group
 * and child ids are simply their positions. Every getGroupView and getChildView call inflates a
 * fresh row instead of reusing convertView.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sf.fix.R;
import com.sf.fix.bean.BigFaultMessage;

import java.util.List;

public class WxIntroduceAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<BigFaultMessage> bigFaultMessageList;

    public WxIntroduceAdapter(Context context, List<BigFaultMessage> bigFaultMessageList) {
        this.context = context;
        this.bigFaultMessageList = bigFaultMessageList;
    }

    @Override
    public int getGroupCount() {
        return bigFaultMessageList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count comes from its own inner list, so every group must carry a
        // non-null list; a group with an empty list expands to nothing.
        return bigFaultMessageList.get(groupPosition).getSmallFaultMessageList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return bigFaultMessageList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses the same two-level lookup as getChildView, so the object returned here is the one
        // whose fields that row displays.
        return bigFaultMessageList.get(groupPosition).getSmallFaultMessageList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions, and hasStableIds reports true, so the list identifies items by
        // their position. Child ids repeat across groups, because only childPosition is used.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so no text from a
        // previously shown row can carry over.
        View view = LayoutInflater.from(context).inflate(R.layout.item_big_fault, parent, false);
        TextView tvBigName = view.findViewById(R.id.tv_fault_name);
        tvBigName.setText(bigFaultMessageList.get(groupPosition).getTitle());

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wx_introduce, parent, false);
        TextView tvSmallName = view.findViewById(R.id.tv_small_fault_name);
        TextView tvFaultIntroduce = view.findViewById(R.id.tv_fault_introduce);
        TextView tvWxMethod = view.findViewById(R.id.tv_wx_method);

        tvSmallName.setText(bigFaultMessageList.get(groupPosition).getSmallFaultMessageList().get(childPosition).getTitle());
        // Both labels are literal prefixes joined to the bean values. If the description is "X",
        // the line reads "维修说明：X".
        tvFaultIntroduce.setText("维修说明：" + bigFaultMessageList.get(groupPosition).getSmallFaultMessageList().get(childPosition).getFaultDescription());
        tvWxMethod.setText("维修方式：" + bigFaultMessageList.get(groupPosition).getSmallFaultMessageList().get(childPosition).getMaintenancePlan());

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so taps on child rows reach the list's child click handling.
        return true;
    }
}
