/*
 * Base binding for a small layout of an icon, a LinearLayout container and a title text. The
 * constructor stores the three views and passes 0 to ViewDataBinding, reserving no observable
 * field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

  public final AppCompatImageView icon;
  public final LinearLayout container;
  public final AppCompatTextView titleText;

  public IconTextBinding3(Object component, View view, AppCompatImageView icon, LinearLayout container, AppCompatTextView titleText) {
    super(component, view, 0);

    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
  }
}
