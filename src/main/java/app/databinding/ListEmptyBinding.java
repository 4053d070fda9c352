/*
 * Abstract binding holding a list and an empty-state text view, both supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListEmptyBinding extends ViewDataBinding {

  public final TextView emptyText;

  public final RecyclerView list;

  /**
   * Parameters take the list first and then the text, the reverse of the field order, so callers
   * must pass the RecyclerView before the TextView.
   */
  public ListEmptyBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.list = list;
  }
}
