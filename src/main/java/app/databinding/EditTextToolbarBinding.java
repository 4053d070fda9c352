/*
 * Gives typed access to four views of a screen with an edit field: the coordinator root, an
 * EditText, a GcToolbar and a TextView, all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class EditTextToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GcToolbar toolbar;

  @NonNull
  public final TextView textViewOne;

  public EditTextToolbarBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, EditText editText, GcToolbar toolbar,
      TextView textViewOne) {
    // With 0 local fields nothing is observed; these references stay fixed for the binding's life.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.editText = editText;
    this.toolbar = toolbar;
    this.textViewOne = textViewOne;
  }
}
