/*
 * Concrete binding for a self-destruct-hours row made of a LinearLayout, an icon and a label. The
 * public constructor maps the view tree once into four slots and passes the array to a private
 * constructor. That constructor hands the icon, layout and label to IconTextBinding3, tags the
 * root and calls invalidateAll(). No variables are bound, so the dirty flag only records whether
 * invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class SelfDestructHoursBinding extends IconTextBinding3 {

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from creation.
     * invalidateAll() in the constructor then sets it to 1.
     */
    public long dirtyFlags = -1;

    /**
     * Slot 0 of the mapped array is the root, so the three child ids take slots 1 to 3 and the
     * array has four entries.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ln_self_destruct_hours, 1);
        viewIndexes.put(R.id.iv_self_destruct_hours, 2);
        viewIndexes.put(R.id.tv_self_destruct_hours, 3);
    }
    public SelfDestructHoursBinding(View view, DataBindingComponent bindingComponent) {
        // Chaining through a private constructor lets mapBindings run once, while super() still
        // receives views taken from its result, since no statement may come before super().
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIndexes));
    }

    // Takes the views mapped once by the public constructor
    private SelfDestructHoursBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the icon first, then the layout, then the label, which is slots 2,
        // 1 and 3 in that order.
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (LinearLayout) bindings[1], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root so the view can be resolved back
        // to it. Slot 0 is cast to LinearLayout above, so the root must be one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only marks the binding clean.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
