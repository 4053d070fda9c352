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
public final class ContactsEmptyBinding extends FragmentShareContactsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rv_items, 1);
        sViewsWithIds.put(R.ViewIds.ln_no_contacts, 2);
        sViewsWithIds.put(R.ViewIds.tv_no_result, 3);
    }

    /**
     * Defaults to 0, so g() returns false until h() has set it.
     */
    public long dirtyFlags;

    public ContactsEmptyBinding(Object _bindingComponent, View root, CoordinatorLayout rootLayout,
            LinearLayout emptyLayout, RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(_bindingComponent, root, rootLayout, emptyLayout, recyclerView, emptyText);
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // k() runs outside the synchronized block, so the lock is not held while it runs.
        k();
    }

    public ContactsEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContactsEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
