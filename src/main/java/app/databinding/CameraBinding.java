/*
 * Binds the camera screen layout. The public constructor has mapBindings gather fourteen views
 * into one array. The private constructor passes eleven of them to CameraPreviewBinding,
 * type-checks two more, frees the slot-0 tag, registers the binding on the root and marks it
 * dirty. No variables are bound, so the dirty-flag methods only schedule a rebind and clear it
 * again, and executeBindings touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

public final class CameraBinding extends CameraPreviewBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1 and
     * executeBindings resets it to 0. Every read and write happens under the lock on this.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndices;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is left out, so
        // mapBindings fills it from the view's tag rather than from an id.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.viewFinder,1);
        viewIndices.put(R.id.btn_close,2);
        viewIndices.put(R.id.btn_flash,3);
        viewIndices.put(R.id.btn_switch_camera,4);
        viewIndices.put(R.id.ln_camera_optional_mode,5);
        viewIndices.put(R.id.rv_camera_optional_mode,6);
        viewIndices.put(R.id.rl_record_duration,7);
        viewIndices.put(R.id.iv_status_record,8);
        viewIndices.put(R.id.tv_recording_duration,9);
        viewIndices.put(R.id.rl_buttons,10);
        viewIndices.put(R.id.btn_take_photo,11);
        viewIndices.put(R.id.btn_record_video,12);
        viewIndices.put(R.id.btn_pause_record,13);


    }

    public CameraBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 is the array length: slot 0 plus the ids numbered 1 through 13. An id added to
        // viewIndices at 14 or above needs this raised, or its slot would fall outside the array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndices));
    }

    // Takes the views mapped once by the public constructor.
    private CameraBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. Slot 2
        // (btn_close) goes first and slot 1 (viewFinder) goes last. Slots 5 and 10 are not passed.
        super(bindingComponent,
              root,
              (ImageView) bindings[2],
             (ImageView) bindings[3],
             (ImageButton) bindings[13],
              (ImageButton) bindings[12],
              (ImageView) bindings[4],
              (ImageButton) bindings[11],
              (AppCompatImageView) bindings[8],
              (RelativeLayout) bindings[7],
              (RecyclerView) bindings[6],
              (TextView) bindings[9],
              (PreviewView) bindings[1]);
        // Cast only to check the view types.
        RelativeLayout optionalModeLayout = (RelativeLayout) bindings[5];
        RelativeLayout buttonsLayout = (RelativeLayout) bindings[10];
         (( ConstraintLayout ) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(R.id.dataBinding, this);
        // Runs only after the views and tags are in place, so the rebind it schedules works on a
        // finished binding.
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings. requestRebind is called
        // after the lock is released.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That lets a pending rebind go on to call
            // executeBindings, which clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No variable feeds these views, so resetting the flag is the whole rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
