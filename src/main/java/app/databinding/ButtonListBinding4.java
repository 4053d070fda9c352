/*
 * Holds a button, a linear container and a recycler view, each assigned once from the views a
 * subclass resolves and passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding4 extends ViewDataBinding {

  public final MaterialButton button;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public ButtonListBinding4(Object _bindingComponent, View _root,
      MaterialButton button, LinearLayout container, RecyclerView recyclerView) {
    // No observable local field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
