/*
 * Base binding for a settings row: four frames, an icon, a RelativeLayout, a switch, and title,
 * subtitle and value texts, each held in a final field set by the constructor. A count of 0
 * observable fields is registered, so nothing here reacts to data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {
   public final FrameLayout frame1;
   public final FrameLayout frame2;
   public final FrameLayout frame3;
   public final FrameLayout frame4;
   public final AppCompatImageView icon;
   public final RelativeLayout layout;
   public final AppCompatTextView subtitle;
   public final SwitchCompat toggle;
   public final AppCompatTextView title;
   public final AppCompatTextView value;

   /**
    * frame1 to frame4 share a type, as do title, subtitle and value, so swapping arguments within
    * either group still compiles but binds the wrong view.
    */
   public SettingsBinding2(Object bindingComponent, View root, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4, AppCompatImageView icon, RelativeLayout layout, SwitchCompat toggle, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView value) {
      super(bindingComponent, root, 0);
      this.frame1 = frame1;
      this.frame2 = frame2;
      this.frame3 = frame3;
      this.frame4 = frame4;
      this.icon = icon;
      this.layout = layout;
      this.toggle = toggle;
      this.title = title;
      this.subtitle = subtitle;
      this.value = value;
   }
}
