package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the player screen views, fixed at construction. The base watches no observable locals.
 */
public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
   public final LinearLayout lnFileNotFound;
   public final CoordinatorLayout coordinator;
   public final FrameLayout frmPlayMedia;
   public final FrameLayout frmMediaContent;
   public final AppCompatImageView ivImagePreview;
   public final PlayerView videoView;
   public final ProgressBar progress;
   public final AppCompatTextView tvTime;
   public final AppCompatImageView btnPlay;

   /**
    * Views go in by position, and thumbnail comes first here though it is declared last. The two
    * FrameLayouts and the two AppCompatImageViews can be swapped without a compile error.
    */
   public VideoPlayerBaseBinding(Object bindingComponent, View root, AppCompatImageView thumbnail, CoordinatorLayout coordinator, FrameLayout frameTop, FrameLayout frameBottom, AppCompatImageView playIcon, LinearLayout controls, ProgressBar progress, AppCompatTextView title, PlayerView playerView) {
      super(bindingComponent, root, 0);
      this.btnPlay = thumbnail;
      this.lnFileNotFound = controls;
      this.coordinator = coordinator;
      this.frmPlayMedia = frameBottom;
      this.frmMediaContent = frameTop;
      this.ivImagePreview = playIcon;
      this.progress = progress;
      this.tvTime = title;
      this.videoView = playerView;
   }
}
