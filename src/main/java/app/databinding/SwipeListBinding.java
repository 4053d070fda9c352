/*
 * Holds the views of a pull-to-refresh list: a container, the RecyclerView, its
 * SwipeRefreshLayout, and empty and error text views, all set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView textEmpty;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * textEmpty and textError share a type, so the compiler cannot catch those two arguments
   * swapped.
   */
  public SwipeListBinding(Object _bindingComponent, View _root,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      AppCompatTextView textEmpty, AppCompatTextView textError) {
    // A local-field count of 0 means nothing is observed, so the caller drives every change to
    // these views.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textEmpty = textEmpty;
    this.textError = textError;
  }
}
