/*
 * Keeps a layout's root LinearLayout, received as lnRoot, in the public final field rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearRootBinding extends ViewDataBinding {

  public LinearRootBinding(Object component, View view, LinearLayout lnRoot) {
    super(component, view, 0);
    this.rootView = lnRoot;
  }


  public final LinearLayout rootView;
}
