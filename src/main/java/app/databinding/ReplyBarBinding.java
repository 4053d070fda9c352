/*
 * Concrete binding for a reply bar that maps ten view slots from the inflated layout and passes
 * eight of them to the superclass. No view is updated when executeBindings runs, and setVariable
 * and onFieldChange hold no data.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.snocko.goochat.R;

/**
 * Uses the same single-flag pattern as GalleryItemBinding: hasPendingBindings() reports nonzero flags, executeBindings() clears
 * them, and invalidateAll() sets 1 and then calls requestRebind().
 */
public final class ReplyBarBinding extends ItemCardStatsBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public ReplyBarBinding(Object object, View view, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(object, view, cardView, appCompatImageView, appCompatImageView2, linearLayout, linearLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        ReplyBarBinding replyBarBinding = this;
        synchronized (replyBarBinding) {
            long l = this.dirtyFlags;
            // The flag is read under the binding's monitor, so a flag set by invalidateAll on
            // another thread is seen here.
            if (l == 0L) return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        ReplyBarBinding replyBarBinding = this;
        synchronized (replyBarBinding) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        ReplyBarBinding replyBarBinding = this;
        synchronized (replyBarBinding) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after leaving the synchronized block, so the lock is not held
        // while the rebind is scheduled.
        this.requestRebind();
    }

    static {
        // Ids take slots 1 to 9, leaving slot 0 for the root view, so the 10 passed to mapBindings
        // covers slots 0 to 9.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cv_reply, 1);
        VIEW_IDS.put(R.id.iv_reply, 2);
        VIEW_IDS.put(R.id.tv_reply_message, 3);
        VIEW_IDS.put(R.id.ln_reply_name, 4);
        VIEW_IDS.put(R.id.icon_reply, 5);
        VIEW_IDS.put(R.id.tv_reply_name, 6);
        VIEW_IDS.put(R.id.ic_reply_content, 7);
        VIEW_IDS.put(R.id.tv_reply_content_name, 8);
        VIEW_IDS.put(R.id.ln_close, 9);
    }

    public ReplyBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ReplyBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order. Slot 7 is the first image and slot 2 the second. Slot 9
        // is the first LinearLayout and the root, slot 0, is the second. The text views come from
        // slots 8, 3 and 6. Slots 4 and 5 are filled by mapBindings but not passed on.
        this(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[0], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;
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
