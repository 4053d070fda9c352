/*
 * Binds a contact row. viewIds maps seven view ids to slots, and mapBindings fills an eight-slot
 * array with the root at slot 0. The constructor passes the avatar frame, two image views and the
 * name text to AvatarBinding. dirtyFlags is the only state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ContactItemBinding2 extends AvatarBinding {
    /**
     * Each slot number must stay below the count of 8 given to mapBindings, because slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.start_space, 1);
        viewIds.put(R.id.ln_content, 2);
        viewIds.put(R.id.frm_avatar, 3);
        viewIds.put(R.id.iv_avatar, 4);
        viewIds.put(R.id.iv_select, 5);
        viewIds.put(R.id.tv_display_name, 6);
        viewIds.put(R.id.end_space, 7);
    }

    public ContactItemBinding2(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private ContactItemBinding2(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6]);
        // Views kept only for their type check.
        View endSpace = (View) bindings[7];
        LinearLayout lnContent = (LinearLayout) bindings[2];
        View startSpace = (View) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Field initializers have already run, so the -1 start value is replaced by 1 and the
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field change ever triggers a rebind.
    return false;
  }
}
