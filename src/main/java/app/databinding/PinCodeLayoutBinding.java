/*
 * Stores a coordinator root, a PinCodeLayout input and a toolbar passed in by a subclass, in the
 * order given. The local field count of 0 means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.PinCodeLayout;

public abstract class PinCodeLayoutBinding extends ViewDataBinding {

  public final CoordinatorLayout rootLayout;

  public final PinCodeLayout pinCodeInput;

  public final GcToolbar toolbar;

  public PinCodeLayoutBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, PinCodeLayout pinCodeInput,
      GcToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.pinCodeInput = pinCodeInput;
    this.toolbar = toolbar;
  }
}
