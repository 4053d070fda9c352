/*
 * Binds a friends-and-chats list layout with a FrameLayout root. mapBindings fills 9 slots and
 * eight of them are cast into constructor locals, while EmptyBaseBinding receives only the
 * component, the root and 0. The dirty flag is the single piece of state: -1 at start, 1 after
 * invalidateAll and 0 after executeBindings, with hasPendingBindings true for any non-zero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class FriendsChatsBinding2 extends EmptyBaseBinding {
  /**
   * IDs fill slots 1 to 8 and the root takes slot 0, so mapBindings is sized 8 + 1 = 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.swipe_refresh, 1);
    sViewsWithIds.put(R.id.rv_items, 2);
    sViewsWithIds.put(R.id.ln_empty_friends, 3);
    sViewsWithIds.put(R.id.tv_empty_friends, 4);
    sViewsWithIds.put(R.id.btn_add_friend, 5);
    sViewsWithIds.put(R.id.ln_empty_chats, 6);
    sViewsWithIds.put(R.id.tv_empty_chat, 7);
    sViewsWithIds.put(R.id.btn_new_chat, 8);
  }

  public FriendsChatsBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private FriendsChatsBinding2(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // None of these locals leaves the constructor, but each cast still fails fast with
    // ClassCastException if the layout holds another widget type at that slot.
    MaterialButton btnAddFriend = (MaterialButton) bindings[5];
    MaterialButton btnNewChat = (MaterialButton) bindings[8];
    LinearLayout lnEmptyChats = (LinearLayout) bindings[6];
    LinearLayout lnEmptyFriends = (LinearLayout) bindings[3];
    RecyclerView rvItems = (RecyclerView) bindings[2];
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[1];
    AppCompatTextView tvEmptyChat = (AppCompatTextView) bindings[7];
    AppCompatTextView tvEmptyFriends = (AppCompatTextView) bindings[4];
    ((FrameLayout) bindings[0]).setTag(null);

    // Tagging the root with this binding under R.id.dataBinding lets it be recovered from the
    // view; invalidateAll goes last so the flag starts at 1.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
