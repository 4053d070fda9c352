package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class ChatMessageBinding2 extends ActionButtonsBinding {

    /**
     * Twenty-one ids fill slots 1 to 21. Slot 0 is the top ConstraintLayout, which brings the
     * array to 22 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_display_name, 3);
        sViewsWithIds.put(R.id.ln_checker, 4);
        sViewsWithIds.put(R.id.iv_checker, 5);
        sViewsWithIds.put(R.id.ln_status, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.iv_let_pin, 8);
        sViewsWithIds.put(R.id.ln_content, 9);
        sViewsWithIds.put(R.id.ln_tail, 10);
        sViewsWithIds.put(R.id.tail, 11);
        sViewsWithIds.put(R.id.ln_content_body, 12);
        sViewsWithIds.put(R.id.frm_content, 13);
        sViewsWithIds.put(R.id.ln_goochat_contact, 14);
        sViewsWithIds.put(R.id.iv_avatar_goochat_contact, 15);
        sViewsWithIds.put(R.id.tv_goochat_contact_name, 16);
        sViewsWithIds.put(R.id.ln_mobile_contact, 17);
        sViewsWithIds.put(R.id.tv_contact_name, 18);
        sViewsWithIds.put(R.id.tv_contact_number, 19);
        sViewsWithIds.put(R.id.btn_view_profile, 20);
        sViewsWithIds.put(R.id.self_destruct_time_view, 21);
    }

    public long dirtyFlags = -1;

    public ChatMessageBinding2(View root, DataBindingComponent _bindingComponent) {
        // 22 is the highest slot, 21, plus one.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 22, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private ChatMessageBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException. Arguments are positional, so they must follow the superclass
        // parameter order exactly.
        super(_bindingComponent, root, (MaterialButton) bindings[20]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[13]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[15]
        , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[21]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[19]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[7]);
        // rootLayout is an inherited field and is not assigned here. Its tag is cleared only after
        // super has run.
        rootLayout.setTag(null);
        root
            .setTag(R.id.dataBinding, this);
        // Runs last, so every field is already in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings() and invalidateAll() write under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the lock.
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
