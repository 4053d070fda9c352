/*
 * Binds a member list screen with a toolbar, a search view, a strip of selected items with a
 * count, a no-result text and a refreshable member list. mapBindings fills nine slots, root first,
 * and the private constructor hands them to the base class. It then reads the root back through
 * the base class's coordinatorLayout field to clear its tag. After the root is tagged with this
 * binding, invalidateAll marks it dirty and asks for a rebind, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class MemberListBinding extends SearchRefreshAltBinding {
  /**
   * Eight ids take slots 1 to 8 after the root in slot 0, hence the size 9 passed to mapBindings.
   */
  public static final SparseIntArray VIEWS;
  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.toolbar, 1);
    VIEWS.put(R.id.search_view, 2);
    VIEWS.put(R.id.ln_selected_items, 3);
    VIEWS.put(R.id.tv_selected_count, 4);
    VIEWS.put(R.id.rv_selected_items, 5);
    VIEWS.put(R.id.tv_no_result, 6);
    VIEWS.put(R.id.swipe_refresh, 7);
    VIEWS.put(R.id.rv_member_items, 8);
  }

  public long mDirtyFlags = -1L;

  public MemberListBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS));
  }
  private MemberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order in the call: root (0), selected layout (3), member list (8), selected list (5),
      // search (2), refresh (7), toolbar (1), no-result text (6), count text (4).
      super(bindingComponent, root
          , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
          , (android.widget.LinearLayout) bindings[3]
          , (androidx.recyclerview.widget.RecyclerView) bindings[8]
          , (androidx.recyclerview.widget.RecyclerView) bindings[5]
          , (GcSearchView) bindings[2]
          , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
          , (GcToolbar) bindings[1]
          , (AppCompatTextView) bindings[6]
          , (AppCompatTextView) bindings[4]
          );
      // Relies on the base class having stored slot 0 in coordinatorLayout during the super call.
      this.coordinatorLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
