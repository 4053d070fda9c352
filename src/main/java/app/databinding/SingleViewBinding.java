/*
 * Gives typed access to one view of a layout, and its constructor takes the root first and the
 * binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  @NonNull
  public final View messageCard;

  public SingleViewBinding(View _root, View messageCard, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.messageCard = messageCard;
  }
}
