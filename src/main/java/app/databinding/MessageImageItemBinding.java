/*
 * Binds a chat image message layout by mapping its views into a slot array and handing the ones
 * the parent type needs to ChatMediaItemBinding. The public two-argument constructor lets
 * mapBindings fill 27 slots using viewIdIndex; the private constructor casts chosen slots into the
 * parent, then tags the root and marks the binding dirty. dirtyFlags is the only state:
 * invalidateAll() sets it to 1, executeBindings() clears it, and hasPendingBindings() reports
 * whether it is nonzero, each under the object's lock.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.view.View;


public final class MessageImageItemBinding extends ChatMediaItemBinding  {

    /**
     * Starts at 0, and this constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() sets bit
     * 0.
     */
    public long dirtyFlags;
    
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 26. No id maps to slot 0,
     * which the private constructor reads as a ConstraintLayout. The static map is shared by every
     * instance.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(R.id.ln_checker, 1);
        viewIdIndex.put(R.id.iv_checker, 2);
        viewIdIndex.put(R.id.ln_content_body, 3);
        viewIdIndex.put(R.id.ln_menu, 4);
        viewIdIndex.put(R.id.iv_shared, 5);
        viewIdIndex.put(R.id.ln_status, 6);
        viewIdIndex.put(R.id.iv_message_status, 7);
        viewIdIndex.put(R.id.tv_time, 8);
        viewIdIndex.put(R.id.iv_let_pin, 9);
        viewIdIndex.put(R.id.card_rv_image, 10);
        viewIdIndex.put(R.id.frm_image, 11);
        viewIdIndex.put(R.id.iv_image, 12);
        viewIdIndex.put(R.id.ln_placeholder_image, 13);
        viewIdIndex.put(R.id.iv_image_local, 14);
        viewIdIndex.put(R.id.frm_cancel_upload, 15);
        viewIdIndex.put(R.id.ic_cancel_upload, 16);
        viewIdIndex.put(R.id.custom_progressBar, 17);
        viewIdIndex.put(R.id.ln_video_gradient, 18);
        viewIdIndex.put(R.id.last_item_gradient, 19);
        viewIdIndex.put(R.id.line, 20);
        viewIdIndex.put(R.id.ln_failed, 21);
        viewIdIndex.put(R.id.iv_error_status, 22);
        viewIdIndex.put(R.id.self_destruct_time_view, 23);
        viewIdIndex.put(R.id.unsent_view, 24);
        viewIdIndex.put(R.id.ln_content_unsent, 25);
        viewIdIndex.put(R.id.unsent_container_view, 26);
    }

    public MessageImageItemBinding(Object bindingComponent, View root, com.google.android.material.card.MaterialCardView cardView
            , gochat.thai.app.utils.CircleProgressBar progressBar
            , android.widget.FrameLayout firstFrame
            , android.widget.FrameLayout secondFrame
            , androidx.appcompat.widget.AppCompatImageView firstImage
            , androidx.appcompat.widget.AppCompatImageView secondImage
            , androidx.appcompat.widget.AppCompatImageView thirdImage
            , android.widget.LinearLayout firstLinear
            , androidx.constraintlayout.widget.ConstraintLayout firstConstraint
            , androidx.constraintlayout.widget.ConstraintLayout secondConstraint
            , android.widget.LinearLayout secondLinear
            , android.widget.LinearLayout thirdLinear
            , android.widget.LinearLayout fourthLinear
            , androidx.appcompat.widget.AppCompatTextView textView
            , android.widget.FrameLayout thirdFrame
            , android.widget.LinearLayout fifthLinear
            ) {
        super(bindingComponent, root, cardView, progressBar, firstFrame, secondFrame, firstImage, secondImage, thirdImage, firstLinear, firstConstraint, secondConstraint, secondLinear, thirdLinear, fourthLinear, textView, thirdFrame, fifthLinear);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock, so requestRebind() does not hold this binding's monitor.
        requestRebind();
    }

    public MessageImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is one more than the highest slot in viewIdIndex, so every mapped index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdIndex));
    }

    private MessageImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot by its mapped index; for example R.id.tv_time maps to 8, so
        // bindings[8] becomes the text view argument. Slots such as 2, 5 and 9 are filled but not
        // passed on.
        this(bindingComponent, root, (com.google.android.material.card.MaterialCardView) bindings[10], (gochat.thai.app.utils.CircleProgressBar) bindings[17], (android.widget.FrameLayout) bindings[15], (android.widget.FrameLayout) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.widget.FrameLayout) bindings[26], (android.widget.LinearLayout) bindings[24]);
        // Every bit set here is overwritten by the invalidateAll() call below, which leaves
        // exactly 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag the data binding library
        // reads to find a view's binding.
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings() is true until
        // executeBindings() runs.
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
