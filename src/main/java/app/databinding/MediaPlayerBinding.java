/*
 * Binds a media player layout that has no data variables. The DataBindingComponent constructor
 * collects the root and nine id-tagged views into ten slots. It passes them to the view-taking
 * constructor, which forwards everything to the parent, and then tags the root and marks the
 * binding dirty. A single long flag records a pending rebind: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.snocko.goochat.R;

public final class MediaPlayerBinding extends VideoPlayerBinding2 {
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.frm_media_content, 1);
      viewIds.put(R.id.video_view, 2);
      viewIds.put(R.id.iv_image_preview, 3);
      viewIds.put(R.id.frm_play_media, 4);
      viewIds.put(R.id.view_gradient_play_media, 5);
      viewIds.put(R.id.btn_play, 6);
      viewIds.put(R.id.tv_time, 7);
      viewIds.put(R.id.progress, 8);
      viewIds.put(R.id.ln_file_not_found, 9);
   }

   /**
    * When called directly, this constructor skips the tagging and the invalidateAll done by the
    * private one, so dirtyFlags keeps its default of 0 and nothing is pending until invalidateAll
    * runs.
    */
   public MediaPlayerBinding(Object bindingComponent, View root, AppCompatImageView btnPlay, CoordinatorLayout coordinatorLayout, FrameLayout frmMediaContent, FrameLayout frmPlayMedia, AppCompatImageView ivImagePreview, LinearLayout lnFileNotFound, ProgressBar progress, AppCompatTextView tvTime, PlayerView videoView, View viewGradientPlayMedia) {
      super(bindingComponent, root, btnPlay, coordinatorLayout, frmMediaContent, frmPlayMedia, ivImagePreview, lnFileNotFound, progress, tvTime, videoView, viewGradientPlayMedia);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   public MediaPlayerBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings is the static helper inherited from ViewDataBinding; 10 is the root plus the
      // nine ids in viewIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
   }

   private MediaPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the alphabetical parameter names (btnPlay, coordinatorLayout,
      // frmMediaContent and so on), so the slots go 6, 0, 1, 4, 3, 9, 8, 7, 2, 5. Each cast throws
      // ClassCastException if the layout puts a different view type under that id.
      this(bindingComponent, root, (AppCompatImageView) bindings[6], (CoordinatorLayout) bindings[0], (FrameLayout) bindings[1], (FrameLayout) bindings[4], (AppCompatImageView) bindings[3], (LinearLayout) bindings[9], (ProgressBar) bindings[8], (AppCompatTextView) bindings[7], (PlayerView) bindings[2], (View) bindings[5]);
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      // Stores this binding on the root view under the dataBinding tag so later lookups on that
      // view find it.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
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
