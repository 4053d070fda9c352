/*
 * Binds a link-preview layout whose root is a LinearLayout. The DataBindingComponent constructor
 * maps eight slots (the root plus seven ids), casts slot 0 to the root layout and goes through the
 * three-argument constructor to the superclass. It then sets dirtyFlags to -1, clears the tag on
 * rootView, attaches itself to the root and calls invalidateAll(), which leaves the flag at 0x1.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.snocko.goochat.R;

public final class LinkPreviewBinding3 extends LinearRootBinding {


    /**
     * Keys are view ids and values are array slots below 8. Slot 0 belongs to the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets bit 0x1.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.constraint, 1);
        viewIndices.put(R.id.iv_preview, 2);
        viewIndices.put(R.id.tv_title, 3);
        viewIndices.put(R.id.tv_description, 4);
        viewIndices.put(R.id.tv_url, 5);
        viewIndices.put(R.id.frm_close, 6);
        viewIndices.put(R.id.iv_close, 7);
    }

    /**
     * Only forwards to the superclass. The tag clearing, root attachment and first invalidateAll()
     * happen in the private constructor, not here.
     */
    public LinkPreviewBinding3(Object bindingComponent, View root, LinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    /**
     * Sets bit 0x1 under the lock, then asks the library for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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


    /**
     * Clearing to 0 makes hasPendingBindings() return false until the next invalidateAll().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public LinkPreviewBinding3(DataBindingComponent bindingComponent, View root) {
        // Array size 8 = seven table ids in slots 1–7 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndices));
    }

    private LinkPreviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates first, so the superclass is built before any field of this class is set.
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        // Set to -1 here, then replaced by 0x1 when the invalidateAll() at the end of this
        // constructor runs.
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        // Stores the binding on the root view so the library can look it up from that view.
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
