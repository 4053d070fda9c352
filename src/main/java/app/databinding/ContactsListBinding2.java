/*
 * Binds the contacts-list layout: a CoordinatorLayout root holding a toolbar, a search view, a
 * fast-scroll list, an empty-state layout and a no-result text. Construction maps the view tree
 * into six slots, hands the views to the parent in the parent's argument order, stores this
 * binding on the root and invalidates it. A single dirty flag, guarded by the object's lock, links
 * invalidateAll, executeBindings and hasPendingBindings. Nothing is bound from variables, so
 * executing only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class ContactsListBinding2 extends FastScrollListBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The numbers are slot indexes into the array that mapBindings fills; 0 is reserved for
        // the root.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.search_view, 2);
        viewIds.put(R.id.rv_items, 3);
        viewIds.put(R.id.ln_no_contacts, 4);
        viewIds.put(R.id.tv_no_result, 5);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Takes views that are already located; the other constructors reach it after mapping.
     */
    public ContactsListBinding2(Object localFieldObserver, View root, CoordinatorLayout lnCommand, LinearLayout lnNoContacts, FastScrollRecyclerView rvItems, GcSearchView searchView, GcToolbar toolbar, AppCompatTextView tvNoResult) {

        super(localFieldObserver, root, lnCommand, lnNoContacts, rvItems, searchView, toolbar, tvNoResult);
    }

    public ContactsListBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ContactsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the CoordinatorLayout root, goes to the parent first, followed by slots 4, 3, 2,
        // 1 and 5 in the parent's order.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[4], (FastScrollRecyclerView) bindings[3], (GcSearchView) bindings[2], (GcToolbar) bindings[1], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data-binding id, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so the binding counts as pending until
        // executeBindings runs.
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
