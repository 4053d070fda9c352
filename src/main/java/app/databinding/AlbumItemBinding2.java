/*
 * Binds an album item layout, with an image, a name, a status and a next button, to
 * MessageTextBinding2, and it has no bound variables. The two-argument constructor calls
 * mapBindings over 6 slots, then chains through the private constructor to the public
 * five-argument one, which passes the root, the name view and the status view to the superclass.
 * After that it tags the root and invalidates. dirtyFlags, guarded by the instance lock, is the
 * only pending-work state: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.MessageTextView;

public final class AlbumItemBinding2 extends MessageTextBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The ids take slots 1 to 5, and slot 0 holds the root.
        sparseIntArray.put(R.id.iv_album, 1);
        VIEW_IDS.put(R.id.tv_name, 2);
        VIEW_IDS.put(R.id.tv_status, 3);
        VIEW_IDS.put(R.id.frm_next, 4);
        VIEW_IDS.put(R.id.btn_next, 5);
    }

    /**
     * With no variables to apply, this only clears the pending marker.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    public AlbumItemBinding2(Object obj, View view,
                             ConstraintLayout constraintLayout,
                             MessageTextView messageTextView,
                             AppCompatTextView appCompatTextView) {
        // Passes the views straight to MessageTextBinding2 and does no tagging or invalidation
        // itself. The private constructor below adds those steps.
        super(obj, view, constraintLayout, messageTextView, appCompatTextView);
    }

    public AlbumItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are the root at 0 plus the five ids. Only slots 0, 2 and 3 reach the holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private AlbumItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This call resolves to the public five-argument constructor, because a
        // DataBindingComponent is also an Object. Slot 2 (tv_name) is cast to MessageTextView and
        // slot 3 (tv_status) to AppCompatTextView.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (MessageTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // This is assigned after the chained constructor returns; invalidateAll below then
        // replaces it with 1.
        this.dirtyFlags = -1L;
        // rootLayout is inherited. Its plain tag is cleared here, while the keyed tag set next
        // ties the root to this binding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  /**
   * Accepts any variable id without storing it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Nothing is observed, so field changes are never handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
