package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

/**
 * This binding gets its views ready-made and passes them straight to the superclass in the same
 * order. No array mapping happens here.
 */
public final class ContactsEmptyBinding extends CoordinatorListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 1);
        sViewsWithIds.put(R.id.ln_no_contacts, 2);
        sViewsWithIds.put(R.id.tv_no_result, 3);
    }

    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() has set it.
     */
    public long dirtyFlags;

    public ContactsEmptyBinding(Object _bindingComponent, View root, CoordinatorLayout rootLayout,
            LinearLayout emptyLayout, RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(_bindingComponent, root, rootLayout, emptyLayout, recyclerView, emptyText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the synchronized block, so the lock is not held while it runs.
        requestRebind();
    }

    public ContactsEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContactsEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
