/*
 * Holds a coordinator root, a GcEdittext input and a GcToolbar that a subclass passes in, stored
 * in argument order; the local field count of 0 means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class EditTextLayoutBinding extends ViewDataBinding {

  public final CoordinatorLayout rootLayout;

  public final GcEdittext inputField;

  public final GcToolbar toolbar;

  public EditTextLayoutBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, GcEdittext inputField,
      GcToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.toolbar = toolbar;
  }
}
