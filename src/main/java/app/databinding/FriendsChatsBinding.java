/*
 * Binds a fixed layout that has no variables. The constructor maps the inflated views into nine
 * slots, hands the typed ones to ListRefreshBinding, tags the root with this binding and marks it
 * dirty. The flag methods then only set, test and clear mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class FriendsChatsBinding extends ListRefreshBinding {

  // binding index of each view that has an id
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root FrameLayout, so the ids take 1 to 8 and mapBindings is sized 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 1);
    sViewsWithIds.put(R.id.rv_items, 2);
    sViewsWithIds.put(R.id.ln_empty_friends, 3);
    sViewsWithIds.put(R.id.tv_empty_friends, 4);
    sViewsWithIds.put(R.id.btn_add_friend, 5);
    sViewsWithIds.put(R.id.ln_empty_chats, 6);
    sViewsWithIds.put(R.id.tv_empty_chat, 7);
    sViewsWithIds.put(R.id.btn_new_chat, 8);
  }

  /**
   * Starts at -1, with every bit set, until invalidateAll stores 1; any nonzero value means a
   * rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public FriendsChatsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FriendsChatsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // The tag under R.id.dataBinding lets the binding library find this object from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag set just above.
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }
}
