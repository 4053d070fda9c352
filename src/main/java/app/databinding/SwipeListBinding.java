package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for a refreshable list with separate empty and error texts. None of its fields is a
 * nested binding, so it observes no fields.
 */
public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvEmptyDetail;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  public SwipeListBinding(Object _bindingComponent, View _root,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      AppCompatTextView textEmpty, AppCompatTextView textError) {
    super(_bindingComponent, _root, 0);
    this.lnEmpty = container;
    this.rvLinks = recyclerView;
    this.swipeRefresh = refreshLayout;
    this.tvEmptyDetail = textEmpty;
    this.tvEmptyTitle = textError;
  }
}
