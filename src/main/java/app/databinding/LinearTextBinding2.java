/*
 * Extends LinearTextBinding and keeps the same LinearLayout and text view as public fields of this
 * subclass as well.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends LinearTextBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView textView;

  public LinearTextBinding2(Object _bindingComponent, View _root,
      LinearLayout linearLayout, AppCompatTextView textView) {
    // Both views go to the base constructor first and are then stored here, so the two levels
    // point at the same objects.
    super(_bindingComponent, _root, linearLayout, textView);
    this.linearLayout = linearLayout;
    this.textView = textView;
  }
}
