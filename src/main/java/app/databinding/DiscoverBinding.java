/*
 * Binds the discover screen, whose root is a CoordinatorLayout. The DataBindingComponent
 * constructor maps 24 slots from viewIds but passes only the root to CoordinatorBinding, so the
 * other views it finds stay in the array and are not kept. dirtyFlags gates rebinding:
 * invalidateAll sets it and calls requestRebind, and executeBindings clears it under the lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

public final class DiscoverBinding extends CoordinatorBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0 and is set to -1 only in the private constructor. An instance built with the
     * public three-argument constructor therefore starts with nothing pending.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.main_toolbar, 1);
        viewIds.put(R.id.ln_gochat_id, 2);
        viewIds.put(R.id.tv_gochat_id, 3);
        viewIds.put(R.id.ln_qr_code, 4);
        viewIds.put(R.id.tv_qr_code, 5);
        viewIds.put(R.id.ln_search, 6);
        viewIds.put(R.id.tv_search, 7);
        viewIds.put(R.id.ln_create_group, 8);
        viewIds.put(R.id.rl_create_group, 9);
        viewIds.put(R.id.iv_create_group, 10);
        viewIds.put(R.id.ln_oa_account, 11);
        viewIds.put(R.id.rl_invite_friends, 12);
        viewIds.put(R.id.iv_invite_friends, 13);
        viewIds.put(R.id.tv_auto_add_friend, 14);
        viewIds.put(R.id.tv_status_auto_add_friend, 15);
        viewIds.put(R.id.iv_refresh_auto_add_friend, 16);
        viewIds.put(R.id.progress, 17);
        viewIds.put(R.id.tv_setting, 18);
        viewIds.put(R.id.btn_allow, 19);
        viewIds.put(R.id.tv_last_refresh, 20);
        viewIds.put(R.id.ln_suggestion_friend, 21);
        viewIds.put(R.id.tv_friend_recommend_size, 22);
        viewIds.put(R.id.rv_suggestion_friend_items, 23);
    }

    /**
     * Does no view lookup, tagging or invalidation, so callers must pass a root that is already
     * inflated.
     */
    public DiscoverBinding(Object component, View view, CoordinatorLayout coordinatorLayout) {
        super(component, view, coordinatorLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public DiscoverBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 24 covers slot 0 for the root plus the 23 ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private DiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Resolves to the public Object-typed constructor, because a DataBindingComponent converts
        // to Object.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 just set with 1 and schedules the first bind.
        invalidateAll();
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
