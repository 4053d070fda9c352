/*
 * Binds an add-friend result layout, which has a not-found block and a success block with buttons
 * and text views, to a typed holder that has no bound variables. The public constructor calls
 * mapBindings to gather the views into a 12-slot array keyed by VIEW_IDS, passes the typed views
 * to ProfileDialogBinding, tags the root view with this binding and schedules a first rebind. The
 * only state is dirtyFlags, guarded by the instance lock: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class AddFriendResultBinding extends ProfileDialogBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the ids take slots 1 to
     * 11, and slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ln_not_found, 1);
        VIEW_IDS.put(R.id.iv_friend_not_found, 2);
        VIEW_IDS.put(R.id.tv_message, 3);
        VIEW_IDS.put(R.id.ln_success, 4);
        VIEW_IDS.put(R.id.iv_avatar, 5);
        VIEW_IDS.put(R.id.frm_checker, 6);
        VIEW_IDS.put(R.id.tv_name, 7);
        VIEW_IDS.put(R.id.tv_already_friend, 8);
        VIEW_IDS.put(R.id.tv_add_me, 9);
        VIEW_IDS.put(R.id.btn_add_friend, 10);
        VIEW_IDS.put(R.id.btn_chat_now, 11);
    }

    public AddFriendResultBinding(View view, DataBindingComponent dataBindingComponent) {
        // Takes the view before the component. The slot count 12 covers the root at 0 plus the 11
        // ids in VIEW_IDS.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, VIEW_IDS));
    }

    private AddFriendResultBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // The superclass gets slots 10 and 11 as the two buttons, 6 as the frame, 5 as the image,
        // 1 and 4 as the two LinearLayouts, and 9, 8 and 7 as the text views. A slot whose view
        // does not match its cast throws ClassCastException at construction.
        super(dataBindingComponent, view, (MaterialButton) objArr[10], (MaterialButton) objArr[11], (FrameLayout) objArr[6], (AppCompatImageView) objArr[5], (LinearLayout) objArr[1], (LinearLayout) objArr[4], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[7]);
        // -1 sets every bit; the invalidateAll call at the end of this constructor replaces it
        // with 1.
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        // This keyed tag links the root view back to this binding. It is separate from the plain
        // tag cleared on the line above.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No variables are bound, so running bindings only marks the binding clean.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until executeBindings has run, and again after each
     * invalidateAll.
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
        // requestRebind schedules executeBindings to run later; it does not run it now.
        requestRebind();
    }

  /**
   * Reports every variable id as accepted and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No observable fields are registered, so no change is ever acted on.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
