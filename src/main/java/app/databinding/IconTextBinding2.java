/*
 * Pairs an image view named avatar with a title text view, both fixed at construction in public
 * final fields, and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

  public IconTextBinding2(Object component, View view, AppCompatImageView avatar, AppCompatTextView title) {
    super(component, view, 0);
    this.avatar = avatar;
    this.title = title;
  }


  public final AppCompatImageView avatar;

  public final AppCompatTextView title;
}
