/*
 * Holds only a ConstraintLayout root, which subclasses pass to the constructor; no fields are
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding2 extends ViewDataBinding {

  public final ConstraintLayout root;

  public RootLayoutBinding2(Object _bindingComponent, View _root,
      ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}
