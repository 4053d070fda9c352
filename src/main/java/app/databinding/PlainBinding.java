/*
 * Abstract data-binding base with no view fields; it forwards the caller's observed-field count to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

  public PlainBinding(Object component, View view, int count) {
    super(component, view, count);
  }
}
