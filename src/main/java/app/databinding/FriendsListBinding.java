/*
 * Binds the friends list screen. Eight view ids take slots 1 to 8, and mapBindings fills a
 * nine-slot array with the root FrameLayout at 0. The two buttons, the empty-friends layout, the
 * RecyclerView and the SwipeRefreshLayout are cast and passed to the ButtonsListBinding
 * constructor. The empty-chats layout and the two empty texts are only cast, so a layout with a
 * different view type at those ids fails here with a ClassCastException. dirtyFlags holds the
 * pending state that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class FriendsListBinding extends ButtonsListBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_refresh, 1);
        viewIdMap.put(R.id.rv_items, 2);
        viewIdMap.put(R.id.ln_empty_friends, 3);
        viewIdMap.put(R.id.tv_empty, 4);
        viewIdMap.put(R.id.btn_create, 5);
        viewIdMap.put(R.id.ln_empty_chats, 6);
        viewIdMap.put(R.id.tv_empty_chat, 7);
        viewIdMap.put(R.id.btn_new_chat, 8);
    }

    public FriendsListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, null, viewIdMap));
    }

    private FriendsListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] mapped) {
        // btn_create from slot 5 and btn_new_chat from slot 8 fill the first two parameters, ahead
        // of the containers.
        super(
                bindingComponent,
                root,
                (MaterialButton) mapped[5],
                (MaterialButton) mapped[8],
                (LinearLayout) mapped[3],
                (RecyclerView) mapped[2],
                (SwipeRefreshLayout) mapped[1]
        );
        this.dirtyFlags = -1L;
        // These views are cast but not kept.
        LinearLayout emptyChatsLayout = (LinearLayout) mapped[6];
        AppCompatTextView emptyText = (AppCompatTextView) mapped[4];
        AppCompatTextView emptyChatText = (AppCompatTextView) mapped[7];
        ((FrameLayout) mapped[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading dirtyFlags under the same lock as invalidateAll and executeBindings keeps the
        // check consistent while another thread invalidates.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and ignored, and true is returned, since this layout binds no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
