/*
 * Binds a message status layout whose root is a ConstraintLayout. The DataBindingComponent
 * constructor maps nine slots (the root plus eight ids) and passes only slot 0 through the
 * three-argument constructor to the superclass. It then sets dirtyFlags to -1, clears the tag on
 * rootView, attaches itself to the root and calls invalidateAll(), leaving the flag at 0x1. The
 * binding methods only set, test and clear that flag under this object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

public final class MessageStatusBinding2 extends ConstraintRootBinding {

    /**
     * Maps each view id to its array slot. Slots must stay below 9, the array size passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Defaults to 0, so nothing is pending until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.guideline, 1);
        viewIndices.put(R.id.ln_content, 2);
        viewIndices.put(R.id.tv_message, 3);
        viewIndices.put(R.id.btn_view_all, 4);
        viewIndices.put(R.id.tv_view_all, 5);
        viewIndices.put(R.id.ln_status, 6);
        viewIndices.put(R.id.tv_time, 7);
        viewIndices.put(R.id.ln_failed, 8);
    }

    /**
     * Forwards only, so a binding created through this constructor never runs the tagging or the
     * first invalidateAll().
     */
    public MessageStatusBinding2(Object bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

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
     * Resets the flag to 0 and updates no views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public MessageStatusBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 = eight table ids in slots 1–8 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private MessageStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Overwritten with 0x1 by the invalidateAll() call that ends this constructor.
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        // Attaches the binding to the root so the library can find it from that view.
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
