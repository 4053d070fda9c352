package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Binds the album screen layout. Slot 0 is the root ConstraintLayout, and slots 1 to 8 come from
 * VIEW_ID_MAP.
 */
public final class AlbumBinding extends ToolbarListBinding4 {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1 so every bit is set, and g() reports pending work from creation until d() clears
   * it.
   */
  public long dirtyFlags = -1;

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    k();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public AlbumBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots cover indices 0 through 8, so adding a VIEW_ID_MAP entry past index 8 needs this
    // count raised too.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }

  private AlbumBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[5]
,(LinearLayout) bindings[6]
,(ProgressBar) bindings[8]
,(CoordinatorLayout) bindings[1]
,(RecyclerView) bindings[4]
,(SwipeRefreshLayout) bindings[3]
,(GcToolbar) bindings[2]
);
   ((ConstraintLayout) bindings[0]).setTag(null);


    root.setTag(R.id.dataBinding, this);

    // Runs last so the binding is fully wired and tagged on its root before it is invalidated.
    h();
  }

  @Override
  public final void d() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
static {VIEW_ID_MAP.put(R.id.root_view, 1);
VIEW_ID_MAP.put(R.id.toolbar, 2);
VIEW_ID_MAP.put(R.id.swipeRefresh, 3);
VIEW_ID_MAP.put(R.id.rv_album, 4);
VIEW_ID_MAP.put(R.id.ln_empty_view, 5);
VIEW_ID_MAP.put(R.id.ln_error_view, 6);
VIEW_ID_MAP.put(R.id.btn_retry, 7);
VIEW_ID_MAP.put(R.id.progress, 8);
}

}
