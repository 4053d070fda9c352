/*
 * Binds a media item layout of nine views: a player view, an image preview, a play button, a time
 * text, a progress bar and a file-not-found layout inside a coordinator root. The
 * DataBindingComponent constructor gets the views from mapBindings. The private constructor casts
 * them by index, forwards them to VideoPlayerBaseBinding, attaches itself to the root and calls
 * invalidateAll. The only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings
 * resets to 0 without updating any view.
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

/**
 * No constructor here calls invalidateAll(), so dirtyFlags starts at 0 and hasPendingBindings() stays false until invalidateAll() runs.
 */
public final class MediaItemBindingImpl extends VideoPlayerBaseBinding {
   // Maps view ids of the layout to their binding indices.
   public static final SparseIntArray viewIds;
   // Non-zero while bindings are pending.
   public long dirtyFlags;

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Resets the pending state; no view is written.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // requestRebind() is called outside the lock.
      this.requestRebind();
   }

   static {
      // Indices 1 to 8 each take one view; slot 0 is read by the private constructor as the root
      // CoordinatorLayout.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.ln_file_not_found, 1);
      viewIds.put(R.id.frm_media_content, 2);
      viewIds.put(R.id.video_view, 3);
      viewIds.put(R.id.iv_image_preview, 4);
      viewIds.put(R.id.frm_play_media, 5);
      viewIds.put(R.id.btn_play, 6);
      viewIds.put(R.id.tv_time, 7);
      viewIds.put(R.id.progress, 8);
   }

   public MediaItemBindingImpl(Object bindingComponent, View root, AppCompatImageView playButton, CoordinatorLayout coordinator, FrameLayout mediaContent, FrameLayout playMediaFrame, AppCompatImageView imagePreview, LinearLayout fileNotFoundLayout, ProgressBar progress, AppCompatTextView timeText, PlayerView videoView) {
      super(bindingComponent, root, playButton, coordinator, mediaContent, playMediaFrame, imagePreview, fileNotFoundLayout, progress, timeText, videoView);
   }

   public MediaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The count 9 gives slots 0 to 8, one more than the largest viewIds index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
   }

   private MediaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Views are taken by index, not in viewIds order: 6 (btn_play) is the first view argument,
      // and 3 (video_view) is the last, cast to PlayerView.
      this(bindingComponent, root, (AppCompatImageView) bindings[6], (CoordinatorLayout) bindings[0], (FrameLayout) bindings[2], (FrameLayout) bindings[5], (AppCompatImageView) bindings[4], (LinearLayout) bindings[1], (ProgressBar) bindings[8], (AppCompatTextView) bindings[7], (PlayerView) bindings[3]);
      // The -1 lasts only until invalidateAll() below sets 1, so the new binding reports a pending
      // rebind.
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      // Registers this binding on the root view under R.id.dataBinding.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no observable field is registered.
    return false;
  }
}
