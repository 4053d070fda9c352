/*
 * Abstract binding base that holds one input row's edit text, image, layout and text view. It
 * passes zero observable fields to ViewDataBinding, so no field change triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class InputRowBinding extends ViewDataBinding {
  public final AppCompatEditText editText;

  /** The edit text under the name the count-limit layout's clear button uses. */
  public final AppCompatEditText edtInput;

  public final AppCompatImageView imageView;

  public final RelativeLayout relativeLayout;

  public final TextView textView;

  public InputRowBinding(Object _bindingComponent, View _root,
      AppCompatEditText editText, AppCompatImageView imageView, RelativeLayout relativeLayout,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    // Both fields hold the same view, so code reading either name gets the same edit text.
    this.edtInput = editText;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }
}
