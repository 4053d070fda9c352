package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBarBinding extends ViewDataBinding {
   public final View topSpace;
   public final AppCompatImageView ivFlag;
   public final View topMediumSpace;
   public final AppCompatTextView tvName;
   public final View bottomSpace;
   public final AppCompatTextView tvMobileCode;

   /**
    * The dividers are plain Views and the two texts share a type, so a swap compiles. Keep the
    * order top, middle, bottom, then title before subtitle.
    */
   public StatusBarBinding(Object bindingComponent, View root, View topDivider, AppCompatImageView icon, View middleDivider, View bottomDivider, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // No observable local fields are tracked.
      super(bindingComponent, root, 0);
      this.bottomSpace = topDivider;
      this.ivFlag = icon;
      this.topMediumSpace = middleDivider;
      this.topSpace = bottomDivider;
      this.tvMobileCode = titleText;
      this.tvName = subtitleText;
   }
}
