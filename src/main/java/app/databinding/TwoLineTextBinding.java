/*
 * Abstract binding holding a title and a subtitle AppCompatTextView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineTextBinding extends ViewDataBinding {

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * The subtitle comes before the title in the parameter list, so callers must pass them in that
   * order.
   */
  public TwoLineTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
