/*
 * Backs a grid of picked images held as Base64 strings, followed by one extra add tile. getView
 * builds a new row on every call. A position inside the list decodes its string to a JPEG file on
 * external storage, loads it with Glide and shows a delete button that reports the position. The
 * position just past the list is the add tile, hidden once the list holds count images. Add and
 * delete taps go to listeners set through the setters.
 */
package com.sf.fix.adapter;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sf.fix.R;
import com.sf.fix.util.ClickUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

public class MessagePicAdapter extends BaseAdapter {
    private Context context;
    private List<String> base64List;
    /**
     * Maximum image count. When the list holds this many, the add tile is hidden. Example: 3
     * images give 4 slots, and the fourth is GONE.
     */
    private int count = 3;
    private OnAddImageClickListener onAddImageClickListener;
    private OnDeleteImageClickListener onDeleteImageClickListener;

    public MessagePicAdapter(Context context, List<String> base64List) {
        this.context = context;
        this.base64List = base64List;
    }

    //对字节数组字符串进行Base64解码并生成图片
    public boolean base64StrToImage(String imgStr, String path)
    {
        if (imgStr == null) //图像数据为空
            return false;
        BASE64Decoder decoder = new BASE64Decoder();
        try {
            //Base64解码
            byte[] b = decoder.decodeBuffer(imgStr);
            for (int i = 0; i < b.length; ++i) {
                if (b[i] < 0) {
                    //调整异常数据
                    b[i] += 256;
                }
            }
            //生成jpeg图片
            File file = new File(path);
            // Parent directories are created first so FileOutputStream can open the path. Any
            // exception during decoding or writing returns false, and getView then skips loading
            // the image.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            OutputStream out = new FileOutputStream(file);
            out.write(b);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getCount() {
        // The extra slot is the add tile. Example: 2 images give 3 slots, with the add tile at
        // position 2.
        return base64List.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return base64List.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view argument is ignored: every call inflates a new row, so the ViewHolder
        // only groups lookups for this call.
        ViewHolder viewHolder = new ViewHolder();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_write_message_pic_grida, parent, false);
        viewHolder.iconImg = (ImageView) inflate.findViewById(R.id.icon_img);
        viewHolder.imgDelete = (ImageView) inflate.findViewById(R.id.img_delete);
        if (base64List.size() == position) {
            viewHolder.imgDelete.setVisibility(View.GONE);
            inflate.setOnClickListener(v -> {
                if (ClickUtils.checkedClick(v)) {
                    onAddImageClickListener.onAddImageClick();
                }
            });
            if (base64List.size() == count) {
                inflate.setVisibility(View.GONE);
            } else {
                inflate.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDeleteImageClickListener.onDeleteImageClick(position);
                }
            });
            // Each bind writes the decoded image to a new file in the external storage root, named
            // with the current time in milliseconds, then Glide loads that file. If decoding
            // fails, the image view is left empty.
            String iconUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
            if (base64StrToImage(base64List.get(position), iconUrl)) {
                File file = new File(iconUrl);
                Glide.with(context).load(file).into(viewHolder.iconImg);
            }
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    class ViewHolder {
        ImageView iconImg;
        ImageView imgDelete;
    }

    public interface OnAddImageClickListener {
        void onAddImageClick();
    }

    public void setOnAddImageClickListener(OnAddImageClickListener onAddImageClickListener) {
        this.onAddImageClickListener = onAddImageClickListener;
    }


    public void setOnDeleteImageClickListener(OnDeleteImageClickListener onDeleteImageClickListener) {
        this.onDeleteImageClickListener = onDeleteImageClickListener;
    }

    public interface OnDeleteImageClickListener {
        void onDeleteImageClick(int position);
    }
}
