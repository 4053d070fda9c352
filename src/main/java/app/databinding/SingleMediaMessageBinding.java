/*
 * Binds a message card that shows a single image or video, using twenty-one slots. The public
 * constructor walks the view tree with mapBindings, and the private one casts thirteen slots and
 * passes them with the root to CallItemBaseBinding. mDirtyFlags, read and written under the object
 * lock, marks pending work: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * sets it to 0 because there are no variables or observed fields to apply.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class SingleMediaMessageBinding extends CallItemBaseBinding {
    
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public SingleMediaMessageBinding(Object bindingComponent, View root, MaterialCardView cardView,
            ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2,
            AppCompatImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout2,
            LinearLayout linearLayout2, LinearLayout linearLayout3, FrameLayout frameLayout3,
            LinearLayout linearLayout4, AppCompatTextView textView, AppCompatTextView textView2) {
        super(bindingComponent, root, cardView, constraintLayout, frameLayout, frameLayout2, imageView,
                linearLayout, constraintLayout2, linearLayout2, linearLayout3, frameLayout3, linearLayout4,
                textView, textView2);
    }

    static {
        // The ids here cover slots 1 to 20, one each, and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_error_sending, 19);
        sViewsWithIds.put(R.id.card_rv_image, 9);
        sViewsWithIds.put(R.id.container_view, 17);
        sViewsWithIds.put(R.id.frm_single_image, 10);
        sViewsWithIds.put(R.id.guideline_center, 1);
        sViewsWithIds.put(R.id.iv_btn_play, 14);
        sViewsWithIds.put(R.id.iv_checker, 3);
        sViewsWithIds.put(R.id.iv_let_pin, 7);
        sViewsWithIds.put(R.id.iv_message_status, 5);
        sViewsWithIds.put(R.id.iv_single_image, 11);
        sViewsWithIds.put(R.id.ln_checker, 2);
        sViewsWithIds.put(R.id.ln_content, 8);
        sViewsWithIds.put(R.id.ln_failed, 18);
        sViewsWithIds.put(R.id.ln_placeholder_single_image, 12);
        sViewsWithIds.put(R.id.ln_status, 4);
        sViewsWithIds.put(R.id.ln_video_gradient, 13);
        sViewsWithIds.put(R.id.note_view, 16);
        sViewsWithIds.put(R.id.self_destruct_time_view, 20);
        sViewsWithIds.put(R.id.tv_media_time, 15);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public SingleMediaMessageBinding(DataBindingComponent bindingComponent, View root) {
        // There are 21 slots, the root plus the twenty ids in sViewsWithIds, and the includes
        // table is null because this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private SingleMediaMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of slot to parameter: card_rv_image in slot 9 becomes cardView, container_view
        // in slot 17 becomes frameLayout, tv_media_time in slot 15 becomes textView and tv_time in
        // slot 6 becomes textView2. A cast that does not match the layout's view type fails with
        // ClassCastException.
        this(bindingComponent, root, (MaterialCardView) bindings[9], (ConstraintLayout) bindings[0], (FrameLayout) bindings[17], (FrameLayout) bindings[10], (AppCompatImageView) bindings[11], (LinearLayout) bindings[2], (ConstraintLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (FrameLayout) bindings[13], (LinearLayout) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[6]);
        // -1 marks the binding pending until invalidateAll replaces it with 1 and the first
        // executeBindings clears it.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // This tag is how DataBindingUtil.getBinding finds this object again from the root view.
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
