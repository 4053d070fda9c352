package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The album member row included in item_album_detail_header (id inc_album_member): three preview
 * images and the photo count. AlbumDetailBinding looks its views up inside the included root.
 */
public final class AlbumMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview1;

  @NonNull
  public final ImageView ivPreview2;

  @NonNull
  public final ImageView ivPreview3;

  @NonNull
  public final TextView tvPhotoCount;

  public AlbumMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreview1,
      @NonNull ImageView ivPreview2, @NonNull ImageView ivPreview3, @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.ivPreview1 = ivPreview1;
    this.ivPreview2 = ivPreview2;
    this.ivPreview3 = ivPreview3;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
