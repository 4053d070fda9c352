/*
 * Maps a layout with four AppCompatEditText fields, an ImageView, several text views and a
 * LinearLayout row under a CoordinatorLayout root into EditTextsBinding. The public constructor
 * takes the view first and the component second. It has mapBindings fill an eleven-slot array, and
 * the private constructor passes six slots to the superclass and casts the rest into locals. It
 * then clears the root tag, registers the binding and schedules a rebind. No expressions are
 * bound, so dirtyFlags only marks whether that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class OtpInputBinding extends EditTextsBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public OtpInputBinding(View p_view, DataBindingComponent p_bindingComponent)
    {
        // Eleven slots: the root at 0 plus ids 1 to 10 from sViewsWithIds.
        this(p_view, p_bindingComponent, ViewDataBinding.mapBindings(p_bindingComponent, p_view, 11, null, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private OtpInputBinding(View p_view, DataBindingComponent p_bindingComponent, Object[] objs)
    {
        // The superclass gets the edit texts from slots 6 to 9, in id order edt_digit_1 to
        // edt_digit_4, then iv_close from slot 1 and tv_cancel_button from slot 10.
        super(p_bindingComponent, p_view, ((AppCompatEditText)(objs[6])), ((AppCompatEditText)(objs[7])), ((AppCompatEditText)(objs[8])), ((AppCompatEditText)(objs[9])), ((ImageView)(objs[1])), ((AppCompatTextView)(objs[10])));
        // These casts still run, so a view of another type at slots 0 or 2 to 5 throws
        // ClassCastException during construction.
        AppCompatImageView titleIcon = ((AppCompatImageView)(objs[2]));
        LinearLayout otpRow = ((LinearLayout)(objs[5]));
        AppCompatTextView descriptionText = ((AppCompatTextView)(objs[4]));
        AppCompatTextView titleText = ((AppCompatTextView)(objs[3]));
        CoordinatorLayout coordinatorlayout = ((CoordinatorLayout)(objs[0]));
        // All bits set; invalidateAll below replaces this with 1, leaving the binding pending
        // either way.
        dirtyFlags = -1L;
        coordinatorlayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        p_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // The rebind has nothing to evaluate and only clears the flag under the lock.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero flag means a rebind has been requested but not yet run.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Nonzero marks the binding pending; requestRebind then schedules executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        // Numbering begins at 1 because mapBindings keeps slot 0 for the root view.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.ln_otp, 5);
        sViewsWithIds.put(R.id.edt_digit_1, 6);
        sViewsWithIds.put(R.id.edt_digit_2, 7);
        sViewsWithIds.put(R.id.edt_digit_3, 8);
        sViewsWithIds.put(R.id.edt_digit_4, 9);
        sViewsWithIds.put(R.id.tv_cancel_button, 10);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable is accepted without being stored, and reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change notification leads to a rebind.
    return false;
  }
}
