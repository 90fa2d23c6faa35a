/*
 * Shows a row of fixed images. Each integer in the list is passed to setImageResource on the row's
 * iv_navigation view. There is no click handling, and the list is read by reference for its size
 * and entries only.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;

import java.util.ArrayList;

public class FixedButtonAdapter extends RecyclerView.Adapter<FixedButtonAdapter.ViewHolder> {

    private Context context;

    /**
     * Each entry must be a drawable resource id, because binding passes it straight to
     * setImageResource.
     */
    private ArrayList<Integer> imgUrlList;

    public FixedButtonAdapter(Context context, ArrayList<Integer> imgUrlList){
        this.context=context;
        this.imgUrlList=imgUrlList;
    }

    @NonNull
    @Override
    public FixedButtonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fixed_button, parent, false);
        FixedButtonAdapter.ViewHolder viewHolder = new FixedButtonAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FixedButtonAdapter.ViewHolder holder, int position) {
        holder.ivNavigation.setImageResource(imgUrlList.get(position));
    }

    @Override
    public int getItemCount() {
        return imgUrlList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivNavigation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivNavigation = itemView.findViewById(R.id.iv_navigation);
        }
    }


}
