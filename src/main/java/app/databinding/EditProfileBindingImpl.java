/*
 * Binds a layout under LoginFormBinding: a CoordinatorLayout root with an avatar picker,
 * display-name and ID text fields with character counters and clear icons, validation rows, a
 * confirm button and a progress bar. No variables or expressions are bound. Once the constructor
 * has mapped the views, cleared the root's layout tag, registered itself on the root and called
 * invalidateAll(), the only state is mDirtyFlags, guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.snocko.goochat.R;

public final class EditProfileBindingImpl extends LoginFormBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the array from mapBindings, and the constructor reads views
        // back by these numbers, so renumbering here means changing the matching bindings[n]
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.ln_actionbar, 2);
        sViewsWithIds.put(R.id.tv_title_top, 3);
        sViewsWithIds.put(R.id.rl_avatar, 4);
        sViewsWithIds.put(R.id.frm_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_camera_center, 7);
        sViewsWithIds.put(R.id.frm_picker, 8);
        sViewsWithIds.put(R.id.ln_texts, 9);
        sViewsWithIds.put(R.id.v_underline, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rl_display_name, 12);
        sViewsWithIds.put(R.id.til_display_name, 13);
        sViewsWithIds.put(R.id.edt_display_name, 14);
        sViewsWithIds.put(R.id.ln_count_name, 15);
        sViewsWithIds.put(R.id.tv_char_count_name, 16);
        sViewsWithIds.put(R.id.iv_cancel_text_name, 17);
        sViewsWithIds.put(R.id.tv_title2, 18);
        sViewsWithIds.put(R.id.rl_gochat_id, 19);
        sViewsWithIds.put(R.id.til_gochat_id, 20);
        sViewsWithIds.put(R.id.edt_gochat_id, 21);
        sViewsWithIds.put(R.id.tv_char_count_id, 22);
        sViewsWithIds.put(R.id.iv_cancel_text_id, 23);
        sViewsWithIds.put(R.id.ln_validation_container, 24);
        sViewsWithIds.put(R.id.ln_alphanumeric_validate, 25);
        sViewsWithIds.put(R.id.ln_character_long_validate, 26);
        sViewsWithIds.put(R.id.ln_bottom_contents, 27);
        sViewsWithIds.put(R.id.btn_confirm, 28);
        sViewsWithIds.put(R.id.progress, 29);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x1 before the
     * object is returned.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public EditProfileBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 30 slots hold the 29 mapped ids plus the root at index 0, so the highest read,
        // bindings[29] for the progress bar, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private EditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order. Each cast must match the
        // layout's view type or construction throws ClassCastException; for example, bindings[28],
        // the btn_confirm id, is cast to AppCompatButton.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            );
        // coordinatorLayout is the inherited field filled from bindings[0], the root, so this
        // clears the root's layout tag.
        coordinatorLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings() is true until
        // executeBindings() runs.
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit is set. The read is locked because a long write is not guaranteed
     * to be atomic, so a concurrent executeBindings() or invalidateAll() could otherwise be seen half done.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty again.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and value, stores nothing and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change asks for a rebind.
    return false;
  }
}
