/*
 * Bottom sheet offering camera, gallery and emoji picking, switching between a row of action
 * buttons and an emoji grid. onCreate looks up the views and routes their clicks to onClick.
 * Tapping the emoji icon asks the caller to load emojis and shows the grid. The caller then
 * supplies relative image paths through getQueryExpress, which builds a four-column adapter. A
 * tapped emoji becomes a full URL by prefixing Constants.BASE_URL and is passed to the selection
 * listener. The three listeners must be set before their views are tapped, and getQueryExpress
 * must run after onCreate.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;
import com.sf.fix.adapter.EmojiImageAdapter;
import com.sf.fix.listener.GetQueryExpress;
import com.sf.fix.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class UploadImgPopup extends BottomPopupView implements View.OnClickListener, GetQueryExpress, EmojiImageAdapter.OnItemClickListener {
    private OnIconEmojiClickListener onIconEmojiClickListener;
    private EmojiImageAdapter emojiImageAdapter;
    /**
     * Holds the paths shown in the grid. onItemClick indexes it, so it must stay the same list the
     * adapter was built from.
     */
    private List<String> imgUrlList = new ArrayList<>();
    OnTakePictureOrOpenGalleryClickListener onTakePictureOrOpenGalleryClickListener;
    OnSelectionEmojiClickListener onSelectionEmojiClickListener;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon_close_popup)
    ImageView iconClosePopup;
    @BindView(R.id.icon_emoj)
    ImageView iconEmoj;
    @BindView(R.id.icon_photo_album)
    ImageView iconPhotoAlbum;
    @BindView(R.id.icon_take_photos)
    ImageView iconTakePhotos;
    @BindView(R.id.all_buttons)
    LinearLayout allButtons;
    @BindView(R.id.emoji_recycler)
    RecyclerView emojiRecycler;

    public UploadImgPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up by findViewById in initViews, so iconBack, allButtons and
        // emojiRecycler are set once onCreate runs. The other annotated fields are filled only if
        // the binding class is applied.
        initViews();
        initListener();
    }

    private void initListener() {
        findViewById(R.id.icon_back).setOnClickListener(this);
        findViewById(R.id.icon_close_popup).setOnClickListener(this);
        findViewById(R.id.icon_emoj).setOnClickListener(this);
        findViewById(R.id.icon_take_photos).setOnClickListener(this);
        findViewById(R.id.icon_photo_album).setOnClickListener(this);
    }

    private void initViews() {
        iconBack = findViewById(R.id.icon_back);
        allButtons = findViewById(R.id.all_buttons);
        emojiRecycler = findViewById(R.id.emoji_recycler);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back returns from the emoji grid to the action buttons.
            case R.id.icon_back:
                allButtons.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.GONE);
                break;
            case R.id.icon_close_popup:
                dismiss();
                break;
            case R.id.icon_emoj:
                // The callback comes first so the caller can start loading emoji paths. The grid
                // is shown at once and has no content until getQueryExpress sets its adapter.
                onIconEmojiClickListener.onIconEmojiClick();
                iconBack.setVisibility(View.VISIBLE);
                allButtons.setVisibility(View.GONE);
                emojiRecycler.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_take_photos:  //拍照
                // Camera and gallery leave the popup open, and the caller decides when to dismiss.
                onTakePictureOrOpenGalleryClickListener.takePicture();
                break;
            case R.id.icon_photo_album: //打开相册
                onTakePictureOrOpenGalleryClickListener.openGallery();
                break;
        }
    }


    public interface OnTakePictureOrOpenGalleryClickListener {
        void takePicture();

        void openGallery();
    }

    public interface OnIconEmojiClickListener {
        void onIconEmojiClick();
    }

    public interface OnSelectionEmojiClickListener {
        void getSelectEmojiUrl(String emojiUrl);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_upload_img_popup;
    }

    public void setOnTakePictureOrOpenGalleryClickListener(OnTakePictureOrOpenGalleryClickListener onTakePictureOrOpenGalleryClickListener) {
        this.onTakePictureOrOpenGalleryClickListener = onTakePictureOrOpenGalleryClickListener;
    }

    public void setOnIconEmojiClickListener(OnIconEmojiClickListener onIconEmojiClickListener) {
        this.onIconEmojiClickListener = onIconEmojiClickListener;
    }

    public void setOnSelectionEmojiClickListener(OnSelectionEmojiClickListener onSelectionEmojiClickListener) {
        this.onSelectionEmojiClickListener = onSelectionEmojiClickListener;
    }

    @Override
    public void getQueryExpress(List<String> imgUrlList) {
        // Replaces both the list and the adapter on each call, so a later call discards the
        // earlier grid. emojiRecycler must already be assigned by onCreate.
        this.imgUrlList = imgUrlList;
        emojiImageAdapter = new EmojiImageAdapter(getContext(), imgUrlList);
        emojiRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        emojiRecycler.setAdapter(emojiImageAdapter);
        emojiImageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // Example: for position 2 the result is BASE_URL followed by imgUrlList.get(2), so the
        // stored paths are expected to be relative to that base.
        String s = Constants.BASE_URL + imgUrlList.get(position);
        onSelectionEmojiClickListener.getSelectEmojiUrl(s);
    }


}
