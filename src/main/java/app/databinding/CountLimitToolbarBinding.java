/*
 * Abstract data-binding base for a screen made of a CoordinatorLayout root, the app's GcToolbar
 * and a TextInputCountLimitLayout. The constructor stores each view in a same-named public final
 * field and registers no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;

public abstract class CountLimitToolbarBinding extends ViewDataBinding {

  public CountLimitToolbarBinding(Object component, View view, CoordinatorLayout coordinatorRoot, TextInputCountLimitLayout textDescription, GcToolbar toolbar) {
    super(component, view, 0);
    this.coordinatorRoot = coordinatorRoot;
    this.textDescription = textDescription;
    this.toolbar = toolbar;
  }


  public final CoordinatorLayout coordinatorRoot;

  public final TextInputCountLimitLayout textDescription;

  public final GcToolbar toolbar;
}
