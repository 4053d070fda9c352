/*
 * Binds a text input row with a clear icon and a character counter. mapBindings fills five slots
 * from four ids plus the root. The private constructor passes the edit text, cancel icon, root and
 * counter to InputRowBinding, then tags the root and forces a first rebind. mDirtyFlags only
 * tracks pending rebinds, since there are no variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.snocko.goochat.R;

public final class TextInputBinding extends InputRowBinding {

    /**
     * The four ids take slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_text, 1);

        sViewsWithIds.put(R.id.ln_count_text, 2);

        sViewsWithIds.put(R.id.tv_char_count_text, 3);

        sViewsWithIds.put(R.id.iv_cancel_text, 4);
    }

    /**
     * Zero means clean; any other value means a rebind is pending.
     */
    public long mDirtyFlags;

    public TextInputBinding(Object _bindingComponent, View _root,
            AppCompatEditText edtText,
            AppCompatImageView ivCancelText,
            RelativeLayout lnCountText,
            TextView tvCharCountText) {
        super(_bindingComponent, _root, edtText, ivCancelText,
            lnCountText, tvCharCountText);
    }

    @Override
    public final void executeBindings() {
        // Nothing to evaluate, so a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, including -1, reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the lock is released.
        this.requestRebind();
    }

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow InputRowBinding's parameter order: slot 1 as the edit text, slot 4 as
        // the cancel icon, slot 0 as a RelativeLayout, and slot 3 as the counter. Each cast must
        // match its slot's view type.
        this(bindingComponent, root, (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[3]);
        // -1 marks the binding fully dirty until invalidateAll writes 1.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no rebind is ever requested from here.
    return false;
  }
}
