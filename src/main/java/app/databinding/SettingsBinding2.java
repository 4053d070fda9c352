package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {
   public final FrameLayout btnNext;
   public final FrameLayout btnNumber;
   public final FrameLayout flStrangerAcceptSwitch;
   public final FrameLayout frmStart;
   public final AppCompatImageView ivStartMenu;
   public final RelativeLayout layout;
   public final AppCompatTextView tvName;
   public final SwitchCompat swtStrangerAccept;
   public final AppCompatTextView tvCenterNotice;
   public final AppCompatTextView tvSubName;

   /**
    * Same-type parameters must keep this order: frame1 to frame4, and then title, subtitle and
    * value after toggle. Any swap compiles without error.
    */
   public SettingsBinding2(Object bindingComponent, View root, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4, AppCompatImageView icon, RelativeLayout layout, SwitchCompat toggle, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView value) {
      // No observable local fields are tracked.
      super(bindingComponent, root, 0);
      this.btnNext = frame1;
      this.btnNumber = frame2;
      this.flStrangerAcceptSwitch = frame3;
      this.frmStart = frame4;
      this.ivStartMenu = icon;
      this.layout = layout;
      this.swtStrangerAccept = toggle;
      this.tvCenterNotice = title;
      this.tvName = subtitle;
      this.tvSubName = value;
   }
}
