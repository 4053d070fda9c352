/*
 * Binds a video player control layout. mapBindings collects nine views, and the constructor casts
 * the eight id'd ones to check their types without keeping any of them. BaseBinding2 receives only
 * the component, the root and 0. The constructor then clears the slot-0 tag, registers the binding
 * on the root and marks it dirty. No variables are bound, so each rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.snocko.goochat.R;

public final class VideoPlayerBinding extends BaseBinding2 {
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndices;

    static {
        // Eight ids take slots 1 to 8. Slot 0 is the root ConstraintLayout, filled from its tag.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.coordinator_view,1);
        viewIndices.put(R.id.ln_btn,2);
        viewIndices.put(R.id.exo_pause,3);
        viewIndices.put(R.id.exo_play,4);
        viewIndices.put(R.id.exo_progress,5);
        viewIndices.put(R.id.exo_position,6);
        viewIndices.put(R.id.tv_dad,7);
        viewIndices.put(R.id.exo_duration,8);

    }

    public VideoPlayerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 slots: slot 0 plus the ids 1 through 8.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    // Takes the views mapped once by the public constructor.
    private VideoPlayerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // No views are passed up, so the casts below are the only use of the mapped array.
        super(bindingComponent, root, 0);
        // Cast only to check the view types.
        ConstraintLayout coordinatorView = (ConstraintLayout) bindings[1];
        AppCompatTextView durationText = (AppCompatTextView) bindings[8];
        FrameLayout pauseButton = (FrameLayout) bindings[3];
        FrameLayout playButton = (FrameLayout) bindings[4];
        AppCompatTextView positionText = (AppCompatTextView) bindings[6];
        DefaultTimeBar timeBar = (DefaultTimeBar) bindings[5];
        LinearLayout buttonLayout = (LinearLayout) bindings[2];
        AppCompatTextView separatorText = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Last step, with the flag set to 1 and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to a variable, so the rebind only resets the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes never schedule a rebind.
    return false;
  }
}
