/*
 * Backs an expandable list of repair faults. Each ModelFaults is a group headed by its first-level
 * name, and its sub list supplies the child rows. Children show a selection mark, the group price
 * and a struck-through original price, all read from the sub item at draw time, so changing a sub
 * item's selection flag and notifying the adapter is enough to redraw it. The adapter only reads
 * the list and never changes it.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sf.fix.R;
import com.sf.fix.bean.ModelFaults;

import java.util.List;

public class FaultExpandListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ModelFaults> modelFaultsList;
    public FaultExpandListAdapter(Context context, List<ModelFaults> modelFaultsList){
        this.context=context;
        this.modelFaultsList=modelFaultsList;
    }
    @Override
    public int getGroupCount() {
        return modelFaultsList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // The child count comes straight from the group's sub list, so that list must be non-null
        // for every group.
        return modelFaultsList.get(i).getSubList().size();
    }

    @Override
    public ModelFaults getGroup(int i) {
        return modelFaultsList.get(i);
    }

    @Override
    public ModelFaults.SubListBean getChild(int i, int i1) {
        return modelFaultsList.get(i).getSubList().get(i1);
    }

    /**
     * Ids are plain positions: a group's id is its index, and a child's id is its index within its
     * group.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call. The arrow follows the expanded flag b: fold when
        // open, unfold when closed.
        view = LayoutInflater.from(context).inflate(R.layout.item_repair_fault,viewGroup,false);
        TextView tvFaultMessage = view.findViewById(R.id.tv_fault_message);
        tvFaultMessage.setText(modelFaultsList.get(i).getFlautOneName());
        ImageView iconSelection = view.findViewById(R.id.icon_selection);
        iconSelection.setImageResource(R.mipmap.unfold);
        if (b){
            iconSelection.setImageResource(R.mipmap.fold);
        }else {
            iconSelection.setImageResource(R.mipmap.unfold);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        view = LayoutInflater.from(context).inflate(R.layout.item_repair_child_fault,viewGroup,false);
        ImageView iconSelection = view.findViewById(R.id.icon_selection);
        // The mark comes from the sub item's selection flag each time the row is drawn.
        if (modelFaultsList.get(i).getSubList().get(i1).isSelection()){
            iconSelection.setImageResource(R.mipmap.selection);
        }else {
            iconSelection.setImageResource(R.mipmap.un_selection);
        }
        TextView tvFaultName = view.findViewById(R.id.tv_fault_name);
        tvFaultName.setText(modelFaultsList.get(i).getSubList().get(i1).getActualFaultName());
        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvPrice.setText("¥"+modelFaultsList.get(i).getSubList().get(i1).getGroupPrice());
        TextView tvOrginalPrice = view.findViewById(R.id.tv_orginal_price);
        tvOrginalPrice.setText("¥"+modelFaultsList.get(i).getSubList().get(i1).getOriginalPrice());
        // Draws a line through the original price so that it reads beside the group price shown
        // above it.
        tvOrginalPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
