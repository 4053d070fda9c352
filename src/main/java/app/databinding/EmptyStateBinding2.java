/*
 * Binds a chat-list layout with a FrameLayout root, a RecyclerView, four empty-state
 * LinearLayouts, their texts, an image and three buttons. mapBindings fills fourteen slots by the
 * id table, and the constructor passes ten of those views to ThreeButtonBinding in that class's
 * parameter order, not in slot order. There are no variables: invalidateAll sets a dirty flag and
 * schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class EmptyStateBinding2 extends ThreeButtonBinding {
    /**
     * Thirteen ids take slots 1 to 13, and slot 0 is the root, which is why mapBindings is asked
     * for 14.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_chat_list, 1);
        sViewsWithIds.put(R.id.ln_empty_hidden_mode, 2);
        sViewsWithIds.put(R.id.tv_empty_hidden_mode, 3);
        sViewsWithIds.put(R.id.ln_empty_friends, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_empty_friends, 6);
        sViewsWithIds.put(R.id.btn_add_friend, 7);
        sViewsWithIds.put(R.id.ln_empty_chats, 8);
        sViewsWithIds.put(R.id.tv_empty_chat, 9);
        sViewsWithIds.put(R.id.btn_new_chat, 10);
        sViewsWithIds.put(R.id.ln_empty_oa, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.btn_add_oa, 13);
    }

    public EmptyStateBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    private EmptyStateBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow ThreeButtonBinding's order. btn_add_friend, btn_add_oa and btn_new_chat
        // from slots 7, 13 and 10 come first, then the image from slot 5, the four panels in the
        // order 8, 4, 2, 11, the list from slot 1 and the friends text from slot 6.
        super(bindingComponent, view, (MaterialButton) bindings[7], (MaterialButton) bindings[13], (MaterialButton) bindings[10], (AppCompatImageView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[11], (RecyclerView) bindings[1], (AppCompatTextView) bindings[6]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[12];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[9];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        mDirtyFlags = -1;
        // Clears the layout tag on the FrameLayout root in slot 0 before the binding is stored on
        // the view.
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            if (0L != mDirtyFlags) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
