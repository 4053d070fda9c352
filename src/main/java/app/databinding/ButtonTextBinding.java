/*
 * Abstract data-binding base holding one MaterialButton and one title text view from a layout,
 * both fixed at construction for subclasses to use, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

  public ButtonTextBinding(Object component, View view, MaterialButton button, AppCompatTextView title) {
    super(component, view, 0);
    this.button = button;
    this.title = title;
  }


  public final MaterialButton button;

  public final AppCompatTextView title;
}
