/*
 * Abstract binding that keeps a single MaterialButton as a public final field and registers no
 * observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {

  public final MaterialButton materialButton;

  public SingleButtonBinding(Object bindingComponent, View root,
      MaterialButton materialButton) {
    super(bindingComponent, root, 0);
    this.materialButton = materialButton;
  }
}
