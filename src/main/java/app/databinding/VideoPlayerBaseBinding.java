/*
 * Holds the views of a video player screen as public final fields for subclass bindings:
 * thumbnail, coordinator, top and play-media frames, play icon, controls, progress, title and an
 * ExoPlayer PlayerView. The constructor stores the views it is given and looks up the preview
 * image itself by id. It tracks no observable fields.
 */
package app.databinding;

import android.widget.ImageView;
import com.snocko.goochat.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
   public final LinearLayout controls;
   public final CoordinatorLayout coordinator;
   public final FrameLayout frmPlayMedia;
   public final FrameLayout frameTop;
   public final AppCompatImageView playIcon;
   public final PlayerView playerView;
   public final ProgressBar progress;
   public final AppCompatTextView title;
   public final AppCompatImageView thumbnail;
   /** The video's preview image (found in the layout by id). */
   public final ImageView ivImagePreview;

   /**
    * The frameBottom parameter is stored in frmPlayMedia; the other parameters keep their own
    * names.
    */
   public VideoPlayerBaseBinding(Object bindingComponent, View root, AppCompatImageView thumbnail, CoordinatorLayout coordinator, FrameLayout frameTop, FrameLayout frameBottom, AppCompatImageView playIcon, LinearLayout controls, ProgressBar progress, AppCompatTextView title, PlayerView playerView) {
      // The 0 is the count of observable fields the binding tracks.
      super(bindingComponent, root, 0);
      // findViewById returns null when no view under root has this id, so ivImagePreview can be
      // null.
      this.ivImagePreview = root.findViewById(R.id.iv_image_preview);
      this.thumbnail = thumbnail;
      this.controls = controls;
      this.coordinator = coordinator;
      this.frmPlayMedia = frameBottom;
      this.frameTop = frameTop;
      this.playIcon = playIcon;
      this.progress = progress;
      this.title = title;
      this.playerView = playerView;
   }
}
