/*
 * Binds the edit-name layout. The two-argument constructor maps four slots (root, toolbar, and the
 * two name inputs) and forwards them to TextInputToolbarBinding. After that, the dirtyFlags word,
 * read and written under this object's lock, links invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;

public final class EditNameBinding extends TextInputToolbarBinding  {

    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.edt_first_name, 2);
        viewsWithIds.put(R.id.edt_last_name, 3);
    }
    
    /**
     * Any nonzero value means a rebind is pending. executeBindings is the only method that writes
     * 0 back.
     */
    public long dirtyFlags;
    
    public EditNameBinding(Object bindingComponent, View _root, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, TextInputCountLimitLayout edtFirstName, TextInputCountLimitLayout edtLastName, GcToolbar toolbar) {
        super(bindingComponent, _root, coordinatorLayout, edtFirstName, edtLastName, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag before requestRebind, so hasPendingBindings already reports
                // true while the rebind is waiting.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public EditNameBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 4 matches slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private EditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots 2 and 3 (first and last name)
        // come before slot 1 (toolbar).
        this(bindingComponent, root, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (TextInputCountLimitLayout) bindings[2], (TextInputCountLimitLayout) bindings[3], (GcToolbar) bindings[1]);
        this.dirtyFlags = -1L;
        // coordinatorLayout is the superclass field just set from slot 0; its tag is cleared once
        // mapping is done.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
