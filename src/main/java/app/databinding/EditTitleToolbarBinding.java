/*
 * Holds six views of a toolbar layout with an editable title. The constructor stores each
 * reference once in a final field, and concrete subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class EditTitleToolbarBinding extends ViewDataBinding {

  /**
   * Final and set only in the constructor, so a subclass cannot swap in another view later.
   */
  public final AppCompatEditText edtTitle;

  public final AppCompatImageView ivAction;

  public final LinearLayout lnContent;

  public final GcToolbar toolbar;

  public final AppCompatTextView tvFirst;

  public final AppCompatTextView tvSecond;

  public EditTitleToolbarBinding(Object _bindingComponent, View _root,
      AppCompatEditText edtTitle, AppCompatImageView ivAction, LinearLayout lnContent,
      GcToolbar toolbar, AppCompatTextView tvFirst, AppCompatTextView tvSecond) {
    // Passes 0 as the local observable field count, so no observable value is registered through
    // ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.edtTitle = edtTitle;
    this.ivAction = ivAction;
    this.lnContent = lnContent;
    this.toolbar = toolbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
