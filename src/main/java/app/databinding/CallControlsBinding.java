/*
 * Binds a call controls screen, with an avatar, a name, a status line and chat, mute, unmute, join
 * and decline buttons, each in its own row, to CallControlsBase with no bound variables. The
 * public constructor calls mapBindings to fill 15 slots from VIEW_IDS, casts each slot to its view
 * type for the superclass, clears the plain tag on the CoordinatorLayout root, stores the keyed
 * binding tag and invalidates. The only state is dirtyFlags: it is nonzero while a rebind is
 * pending and is cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class CallControlsBinding extends CallControlsBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The ids take slots 1 to 14 in the order listed here; slot 0 is the CoordinatorLayout
        // root.
        sparseIntArray.put(R.id.iv_avatar, 1);
        VIEW_IDS.put(R.id.tv_display_name, 2);
        VIEW_IDS.put(R.id.tv_status_message, 3);
        VIEW_IDS.put(R.id.ln_buttons, 4);
        VIEW_IDS.put(R.id.ln_chat_button, 5);
        VIEW_IDS.put(R.id.btn_chat, 6);
        VIEW_IDS.put(R.id.ln_mute_button, 7);
        VIEW_IDS.put(R.id.btn_mute, 8);
        VIEW_IDS.put(R.id.ln_unmute_button, 9);
        VIEW_IDS.put(R.id.btn_unmute, 10);
        VIEW_IDS.put(R.id.ln_join_button, 11);
        VIEW_IDS.put(R.id.btn_join, 12);
        VIEW_IDS.put(R.id.ln_decline_button, 13);
        VIEW_IDS.put(R.id.btn_decline, 14);
    }

    public CallControlsBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 15 slots are the root plus the 14 ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, VIEW_IDS));
    }

    private CallControlsBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // The order matters. The FrameLayouts at slots 6, 14, 12, 8 and 10 come first (the chat,
        // decline, join, mute and unmute buttons), then the image at 1, then the LinearLayouts at
        // 4, 5, 13, 11, 7 and 9, then the texts at 2 and 3.
        super(dataBindingComponent, view, (FrameLayout) objArr[6], (FrameLayout) objArr[14], (FrameLayout) objArr[12], (FrameLayout) objArr[8], (FrameLayout) objArr[10], (AppCompatImageView) objArr[1], (LinearLayout) objArr[4], (LinearLayout) objArr[5], (LinearLayout) objArr[13], (LinearLayout) objArr[11], (LinearLayout) objArr[7], (LinearLayout) objArr[9], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3]);
        // All bits are set until invalidateAll, two lines down, sets the value to 1.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With nothing to bind, running bindings only marks the binding clean.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings has run.
     */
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
        // The rebind runs later, and at that point it only clears dirtyFlags.
        requestRebind();
    }

  /**
   * Every variable id is accepted and none is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
