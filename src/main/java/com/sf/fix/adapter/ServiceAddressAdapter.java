/*
 * Shows saved service addresses. Each row has a name, phone number, full address line and default
 * marker, and taps on the edit area and on the whole row go to two separate listeners. Each
 * UserAddress.BeanListBean's show flag is per-row state. When it is true, binding shows the full
 * mobile number with an open-eye icon; when it is false, binding shows the PhoneUtils.blurPhone
 * result with a closed-eye icon. Tapping the eye flips the flag and rebinds all rows.
 */
package com.sf.fix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;
import com.sf.fix.bean.UserAddress;
import com.sf.fix.util.PhoneUtils;

import java.util.List;

public class ServiceAddressAdapter extends RecyclerView.Adapter<ServiceAddressAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference; the eye toggle writes the show flag back into these entries.
     */
    private List<UserAddress.BeanListBean> beanListBeans;

    /**
     * 修改收获地址的点击事件
     */
    private OnServiceAddressEditClickListener onServiceAddressEditClickListener;

    /**
     * 收货地址的点击事件
     */
    private OnItemClickListener onItemClickListener;

    public ServiceAddressAdapter(Context context, List<UserAddress.BeanListBean> beanListBeans) {
        this.context = context;
        this.beanListBeans = beanListBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tvName.setText(beanListBeans.get(position).getUserName());

        if (beanListBeans.get(position).isShow()) {
            holder.tvPhoneNum.setText(beanListBeans.get(position).getMobile());
            holder.iconCloseOrOpenEye.setImageResource(R.mipmap.icon_open_eye);
        } else {
            holder.tvPhoneNum.setText(PhoneUtils.blurPhone(beanListBeans.get(position).getMobile()));
            holder.iconCloseOrOpenEye.setImageResource(R.mipmap.icon_close_eye);
        }

        // Province, city, county and detail are joined with single spaces, e.g. parts A, B, C and
        // D give "A B C D".
        holder.tvAddressDetails.setText(beanListBeans.get(position).getCustomerProvince()
                + " " + beanListBeans.get(position).getCustomerCity()
                + " " + beanListBeans.get(position).getCustomerCounty()
                + " " + beanListBeans.get(position).getDetailAddress());
        // Only the string "1" shows the default marker. Any other value, including null, hides it,
        // because "1".equals(null) is false.
        if ("1".equals(beanListBeans.get(position).getIsTheDefault())) {
            holder.tvIsdefault.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsdefault.setVisibility(View.GONE);
        }
        // Both listeners are read at tap time and receive the position captured at bind time, an
        // index into beanListBeans.
        holder.allEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onServiceAddressEditClickListener.onServiceAddressEditClick(view, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        // Flipping the flag and calling notifyDataSetChanged makes the next bind choose the full
        // or blurred number and the matching icon; every other address keeps its own flag.
        holder.iconCloseOrOpenEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (beanListBeans.get(position).isShow()) {
                    beanListBeans.get(position).setShow(false);
                } else {
                    beanListBeans.get(position).setShow(true);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list shows no rows.
        return beanListBeans.size();
    }

    /**
     * 修改收获地址的点击事件
     */
    public interface OnServiceAddressEditClickListener {

        /**
         * 修改收获地址的点击事件
         *
         * @param itemView view对象
         * @param position 点击的位置
         */
        void onServiceAddressEditClick(View itemView, int position);
    }

    /**
     * 收货地址的点击事件
     */
    public interface OnItemClickListener {

        /**
         * 收货地址的点击事件
         *
         * @param itemView view对象
         * @param position 点击的位置
         */
        void onItemClick(View itemView, int position);
    }

    /**
     * The edit listener and the item listener are set separately, and each must be set before its
     * tap target is used.
     */
    public void setOnServiceAddressEditClickListener(OnServiceAddressEditClickListener onServiceAddressEditClickListener) {
        this.onServiceAddressEditClickListener = onServiceAddressEditClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the row's views; allEdit is the tap target for editing and iconCloseOrOpenEye is the
     * tap target for toggling the number's visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;

        private final TextView tvPhoneNum;

        private final TextView tvIsdefault;

        private final TextView tvAddressDetails;

        private final LinearLayout allEdit;

        private final ImageView iconCloseOrOpenEye;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            tvPhoneNum = itemView.findViewById(R.id.tv_phone_num);
            tvIsdefault = itemView.findViewById(R.id.tv_isdefault);
            tvAddressDetails = itemView.findViewById(R.id.tv_address_details);
            allEdit = itemView.findViewById(R.id.all_edit);
            iconCloseOrOpenEye = itemView.findViewById(R.id.icon_close_or_open_eye);

        }
    }


}
