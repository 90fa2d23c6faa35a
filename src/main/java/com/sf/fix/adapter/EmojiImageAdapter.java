/*
 * Shows images loaded from server paths, one item_service_comment_img row per path, and reports
 * taps by position to the listener given to setOnItemClickListener. Each path is appended to
 * Constants.BASE_URL and loaded with Glide into the row's image view. The path list is held by
 * reference, so a change to it needs a notify call before it shows.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sf.fix.R;
import com.sf.fix.util.Constants;

import java.util.List;

public class EmojiImageAdapter extends RecyclerView.Adapter<EmojiImageAdapter.ViewHolder> {

    private Context context;

    /**
     * Relative image paths, each appended to Constants.BASE_URL before loading.
     */
    private List<String> imgUrlList;
    private OnItemClickListener onItemClickListener;

    public EmojiImageAdapter(Context context, List<String> imgUrlList){
        this.context=context;
        this.imgUrlList=imgUrlList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iconUploadPicture;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconUploadPicture = itemView.findViewById(R.id.icon_upload_picture);
        }
    }

    @NonNull
    @Override
    public EmojiImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(context).inflate(R.layout.item_service_comment_img,parent,false);
        EmojiImageAdapter.ViewHolder viewHolder=new EmojiImageAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiImageAdapter.ViewHolder holder, int position) {
        // Glide shows ic_fx while loading and on failure. The disk cache is skipped, so each bind
        // fetches the image again unless Glide's memory cache still holds it.
        Glide.with(context).load(Constants.BASE_URL+imgUrlList.get(position)).placeholder(R.mipmap.ic_fx).error(R.mipmap.ic_fx)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.iconUploadPicture);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position bound to this row. The listener has to be set before any
                // tap.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgUrlList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
