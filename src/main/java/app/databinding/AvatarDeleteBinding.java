/*
 * Binds an avatar delete item, an image plus a delete text, to LinearTextBinding with no bound
 * variables. mapBindings fills 3 slots, and the private constructor chains to the public
 * four-argument constructor with the root and the text view. It then tags the root with this
 * binding and invalidates, so a rebind is scheduled that only clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class AvatarDeleteBinding extends LinearTextBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The avatar takes slot 1 and the delete text takes slot 2, with the root at 0.
        sparseIntArray.put(R.id.iv_avatar, 1);
        VIEW_IDS.put(R.id.tv_del, 2);
    }

    /**
     * This only resets dirtyFlags; there are no variables to bind.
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
        // Holding the instance lock keeps this write consistent with the reads in
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The private constructor below reaches this overload because a DataBindingComponent is also
     * an Object.
     */
    public AvatarDeleteBinding(Object obj, View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, linearLayout, appCompatTextView);
    }

    public AvatarDeleteBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 slots are the root, the avatar and the text. Only the root and slot 2 are handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private AvatarDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // -1 is short-lived, because invalidateAll at the end sets the flags to 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Tagging before invalidateAll means the binding can already be found from its root when
        // the rebind is requested.
        root.setTag(R.id.dataBinding, this);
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
