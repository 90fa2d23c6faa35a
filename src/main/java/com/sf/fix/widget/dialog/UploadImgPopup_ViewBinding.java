/*
 * Binds the annotated view fields of an UploadImgPopup to the views with matching ids, and clears
 * them again on unbind. The constructor looks up each id in the source view and assigns it to the
 * matching target field. unbind nulls the same fields and can run only once per binding.
 */
package com.sf.fix.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sf.fix.R;

public class UploadImgPopup_ViewBinding implements Unbinder {
  private UploadImgPopup target;

  @UiThread
  public UploadImgPopup_ViewBinding(UploadImgPopup target) {
    // The popup is itself a View, so it serves as its own source for the lookups.
    this(target, target);
  }

  @UiThread
  public UploadImgPopup_ViewBinding(UploadImgPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // names the field in that error.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iconClosePopup = Utils.findRequiredViewAsType(source, R.id.icon_close_popup, "field 'iconClosePopup'", ImageView.class);
    target.iconEmoj = Utils.findRequiredViewAsType(source, R.id.icon_emoj, "field 'iconEmoj'", ImageView.class);
    target.iconPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.icon_photo_album, "field 'iconPhotoAlbum'", ImageView.class);
    target.iconTakePhotos = Utils.findRequiredViewAsType(source, R.id.icon_take_photos, "field 'iconTakePhotos'", ImageView.class);
    target.allButtons = Utils.findRequiredViewAsType(source, R.id.all_buttons, "field 'allButtons'", LinearLayout.class);
    target.emojiRecycler = Utils.findRequiredViewAsType(source, R.id.emoji_recycler, "field 'emojiRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImgPopup target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to its views.
    target.iconBack = null;
    target.title = null;
    target.iconClosePopup = null;
    target.iconEmoj = null;
    target.iconPhotoAlbum = null;
    target.iconTakePhotos = null;
    target.allButtons = null;
    target.emojiRecycler = null;
  }
}
