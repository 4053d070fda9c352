/*
 * Binds a date separator row. A static table puts four view ids into slots 1 to 4 of a five-slot
 * array, and the constructor passes them to the superclass, with the RelativeLayout root in slot
 * 0. pendingDirtyFlags starts as all ones; invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class DateSeparatorBinding extends AvatarTextBinding2
{
    public static final SparseIntArray viewIndexes;
    public long pendingDirtyFlags = -1L;

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_time, 1);
        viewIndexes.put(R.id.tvDay, 2);
        viewIndexes.put(R.id.tvTime, 3);
        viewIndexes.put(R.id.iv_arrow, 4);
    }

    public DateSeparatorBinding(View view,
            androidx.databinding.DataBindingComponent component)
    {
        // This layout has no included layouts, so null takes the place of an include table.
        this(component, view, ViewDataBinding.mapBindings(
                        component, view, 5, null, viewIndexes));
    }

    private DateSeparatorBinding(androidx.databinding.DataBindingComponent component, View view,
            Object[] bindings)
    {
        // Slot 4, iv_arrow, is passed first, followed by slots 1 to 3.
        super(component, view, (ImageView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be retrieved from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.pendingDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (this.pendingDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // 1 is the only bit this layout uses. It replaces the all-ones start value before requestRebind()
            // runs.
            this.pendingDirtyFlags = 1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
