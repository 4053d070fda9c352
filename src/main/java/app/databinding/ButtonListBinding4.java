package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder for a button, its container and a list. It registers no observed fields.
 */
public abstract class ButtonListBinding4 extends ViewDataBinding {

  public final MaterialButton btnAddOa;

  public final LinearLayout lnEmpty;

  public final RecyclerView rvItems;

  public ButtonListBinding4(Object _bindingComponent, View _root,
      MaterialButton button, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.btnAddOa = button;
    this.lnEmpty = container;
    this.rvItems = recyclerView;
  }
}
