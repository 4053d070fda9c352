/*
 * Abstract data-binding base that keeps a FrameLayout and a TextView as public final fields, set
 * once in the constructor, and registers no observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final TextView textView;

  public FrameTextBinding(Object bindingComponent, View root,
      FrameLayout frameLayout, TextView textView) {
    super(bindingComponent, root, 0);
    this.frameLayout = frameLayout;
    this.textView = textView;
  }
}
