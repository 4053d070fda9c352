/*
 * Abstract data-binding base for a title text view placed with two separator views, each kept in a
 * public final field, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DividerTextBinding extends ViewDataBinding {

  /**
   * Argument order is separator, separator2, then title.
   */
  public DividerTextBinding(Object component, View view, View separator, View separator2, AppCompatTextView title) {
    super(component, view, 0);
    this.separator = separator;
    this.title = title;
    this.separator2 = separator2;
  }


  public final View separator;

  public final View separator2;

  public final AppCompatTextView title;
}
