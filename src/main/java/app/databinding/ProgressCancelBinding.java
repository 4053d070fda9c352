/*
 * Binds a progress view with a bar, a progress text and a cancel button holding its own text,
 * under a ConstraintLayout root. The public constructor maps five slots. The private one passes
 * three of them to the parent, clears the root tag, stores this binding on the root and
 * invalidates. One dirty flag, read and written under the object's lock, carries all rebind state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ProgressCancelBinding extends ProgressTextBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progress_bar, 1);
        viewIds.put(R.id.text_view_progress, 2);
        viewIds.put(R.id.btn_cancel, 3);
        viewIds.put(R.id.text_view_cancel, 4);
    }

    public long dirtyFlags = -1L;

    public ProgressCancelBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ProgressCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the cancel button layout (slot 3), the bar (1) and the progress text
        // (2), in that order.
        super(bindingComponent, root, (LinearLayout) bindings[3], (ProgressBar) bindings[1],
                (TextView) bindings[2]);
        // Holds slot 0, the root ConstraintLayout, not the cancel button from slot 3.
        ConstraintLayout btnCancel = (ConstraintLayout) bindings[0];
        btnCancel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means pending: -1 on creation, 1 after invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Queues executeBindings; the flag stays 1 until it runs.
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
