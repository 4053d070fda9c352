/*
 * Binds a media message item layout of 30 mapped views and holds no data variables. The
 * two-argument public constructor maps the tree. A private constructor then casts selected slots
 * into the 21-view constructor, which forwards them unchanged to CardProgressBinding, and
 * afterwards tags the view and calls invalidateAll(). mDirtyFlags, guarded by the instance lock,
 * is the only state: invalidateAll() sets it to 1 and schedules a rebind, and executeBindings()
 * clears it without touching any view. setVariable() and onFieldChange() accept input with no
 * effect.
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

import gochat.thai.app.utils.CircleProgressBar;

public final class MediaMessageItemBinding extends CardProgressBinding {
    /**
     * Maps each layout id to a slot in the mapBindings() array, from 1 to 29. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Has no initializer and the constructor does not call invalidateAll(), so this starts at 0 and hasPendingBindings()
     * reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ln_checker, 1);
        sViewsWithIds.put(R.id.iv_checker, 2);
        sViewsWithIds.put(R.id.ln_content_body, 3);
        sViewsWithIds.put(R.id.ln_menu, 4);
        sViewsWithIds.put(R.id.iv_shared, 5);
        sViewsWithIds.put(R.id.ln_status, 6);
        sViewsWithIds.put(R.id.iv_message_status, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.iv_let_pin, 9);
        sViewsWithIds.put(R.id.card_rv_image, 10);
        sViewsWithIds.put(R.id.frm_image, 11);
        sViewsWithIds.put(R.id.iv_image, 12);
        sViewsWithIds.put(R.id.ln_placeholder_image, 13);
        sViewsWithIds.put(R.id.iv_image_local, 14);
        sViewsWithIds.put(R.id.frm_cancel_upload, 15);
        sViewsWithIds.put(R.id.ic_cancel_upload, 16);
        sViewsWithIds.put(R.id.custom_progressBar, 17);
        sViewsWithIds.put(R.id.ln_video_gradient, 18);
        sViewsWithIds.put(R.id.iv_btn_play, 19);
        sViewsWithIds.put(R.id.last_item_gradient, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.ln_failed, 22);
        sViewsWithIds.put(R.id.iv_error_status, 23);
        sViewsWithIds.put(R.id.ln_media_time, 24);
        sViewsWithIds.put(R.id.tv_media_time, 25);
        sViewsWithIds.put(R.id.self_destruct_time_view, 26);
        sViewsWithIds.put(R.id.unsent_view, 27);
        sViewsWithIds.put(R.id.ln_content_unsent, 28);
        sViewsWithIds.put(R.id.unsent_container_view, 29);
    }

    /**
     * The private constructor below calls this one and then does the root tagging and invalidation
     * that this constructor leaves out.
     */
    public MediaMessageItemBinding(Object obj, View view, MaterialCardView materialCardView, CircleProgressBar circleProgressBar, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, FrameLayout frameLayout3, LinearLayout linearLayout5, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, FrameLayout frameLayout4, LinearLayout linearLayout6) {
        super(obj, view, materialCardView, circleProgressBar, frameLayout, frameLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, constraintLayout, constraintLayout2, linearLayout2, linearLayout3, linearLayout4, frameLayout3, linearLayout5, appCompatTextView, appCompatTextView2, frameLayout4, linearLayout6);
    }


    /**
     * Only resets the flag; no view is updated, since the class binds no variables.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only while some flag bit is set; read under the same lock as executeBindings() and invalidateAll().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public MediaMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 30 slots: the root plus indexes 1 to 29 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private MediaMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot, not in slot order. The card at slot 10 (card_rv_image) goes
        // first, the root ConstraintLayout at slot 0 is the ninth argument, and ln_content_body at
        // slot 3 is the tenth. A different view type in the layout at any of these slots makes its
        // cast throw ClassCastException.
        this(bindingComponent, root, (MaterialCardView) bindings[10], (CircleProgressBar) bindings[17], (FrameLayout) bindings[15], (FrameLayout) bindings[11], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[14], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (LinearLayout) bindings[22], (LinearLayout) bindings[24], (LinearLayout) bindings[13], (FrameLayout) bindings[18], (LinearLayout) bindings[26], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[8], (FrameLayout) bindings[29], (LinearLayout) bindings[27]);
        // Sets a nonzero value so the flag reads as pending from here on. invalidateAll() below
        // then replaces it with 1.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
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
