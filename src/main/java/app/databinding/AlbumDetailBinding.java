package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import util.ViewFinder;

public final class AlbumDetailBinding extends ChatInputBinding3 {
  /**
   * Slots 0 and 1 have no entry here. Slot 1 is passed to the superclass as a FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.inc_album_member, 2);
    sViewsWithIds.put(R.id.ln_detail, 3);
    sViewsWithIds.put(R.id.ln_progress, 4);
    sViewsWithIds.put(R.id.tvProgressTitle, 5);
    sViewsWithIds.put(R.id.ivRetry, 6);
    sViewsWithIds.put(R.id.ivClose, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.edt_title, 9);
    sViewsWithIds.put(R.id.tv_title_count, 10);
    sViewsWithIds.put(R.id.tv_photo_count, 11);
    sViewsWithIds.put(R.id.ln_filter, 12);
    sViewsWithIds.put(R.id.tv_filter, 13);
    sViewsWithIds.put(R.id.iv_filter, 14);
  }

  public AlbumDetailBinding(View root, DataBindingComponent bindingComponent) {
    // The count 15 covers the root at slot 0 plus id slots up to 14.
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private AlbumDetailBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // bindAlbumMember runs before the superclass constructor and can throw, so a broken include
    // makes construction fail.
    super(bindingComponent, root, (EditText) bindings[9], (FrameLayout) bindings[1],
        bindAlbumMember(bindings[2]), (ImageView) bindings[7], (ImageView) bindings[14],
        (ImageView) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[4],
        (ProgressBar) bindings[8], (TextView) bindings[13], (TextView) bindings[11],
        (TextView) bindings[5], (TextView) bindings[10]);
    LinearLayout lnDetail = (LinearLayout) bindings[3];
    frmContent.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the included album member layout; every child view it needs must be present.
  private static AlbumMemberBinding bindAlbumMember(Object include) {
    // A null include yields a null member binding instead of an error.
    if (include == null) {
      return null;
    }
    View incAlbumMember = (View) include;
    // missingId is updated before each lookup, so the exception names the first absent child. For
    // example, if iv_preview_2 is missing, that name is reported and the later ids are not
    // checked.
    int missingId = R.id.iv_preview_1;
    ImageView ivPreview1 = (ImageView) ViewFinder.findChildViewById(incAlbumMember, R.id.iv_preview_1);
    if (ivPreview1 != null) {
      missingId = R.id.iv_preview_2;
      ImageView ivPreview2 = (ImageView) ViewFinder.findChildViewById(incAlbumMember, R.id.iv_preview_2);
      if (ivPreview2 != null) {
        missingId = R.id.iv_preview_3;
        ImageView ivPreview3 = (ImageView) ViewFinder.findChildViewById(incAlbumMember, R.id.iv_preview_3);
        if (ivPreview3 != null) {
          // This lookup searches only inside the included view. It is separate from the slot 11
          // view that has the same id.
          missingId = R.id.tv_photo_count;
          TextView tvPhotoCount = (TextView) ViewFinder.findChildViewById(incAlbumMember, R.id.tv_photo_count);
          if (tvPhotoCount != null) {
            return new AlbumMemberBinding((ConstraintLayout) incAlbumMember, ivPreview1,
                ivPreview2, ivPreview3, tvPhotoCount);
          }
        }
      }
    }
    String resourceName = incAlbumMember.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Nothing is bound here. A rebind only clears the dirty flags.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
