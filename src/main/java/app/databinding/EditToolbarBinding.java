/*
 * Abstract data-binding base for an editing screen made of a CoordinatorLayout root, the app's
 * GcToolbar, a main title text view and an edit text. The constructor stores each view in a
 * same-named public final field and passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class EditToolbarBinding extends ViewDataBinding {

  public EditToolbarBinding(Object component, View view, CoordinatorLayout coordinatorRoot, AppCompatEditText editText, GcToolbar toolbar, AppCompatTextView toolbarMainTitle) {
    super(component, view, 0);
    this.coordinatorRoot = coordinatorRoot;
    this.editText = editText;
    this.toolbar = toolbar;
    this.toolbarMainTitle = toolbarMainTitle;
  }


  public final CoordinatorLayout coordinatorRoot;

  public final AppCompatEditText editText;

  public final GcToolbar toolbar;

  public final AppCompatTextView toolbarMainTitle;
}
