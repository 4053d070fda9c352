/*
 * Binds a video-call screen with a ConstraintLayout root. Eighteen ids map to slots 1–18,
 * mapBindings fills a nineteen-slot array, and the private constructor passes fifteen slots to the
 * superclass, among them a remote SurfaceViewRenderer and a local CustomSurfaceRenderView. It then
 * clears the root's tag, attaches itself to the root and calls invalidateAll(). The only state the
 * binding methods manage is one dirtyFlags word guarded by this object's lock, and
 * executeBindings() resets it without setting anything on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.CustomSurfaceRenderView;

import org.webrtc.SurfaceViewRenderer;

public final class VideoCallBinding2 extends VideoCallBinding {

    /**
     * Slots must stay below 19, the array size passed to mapBindings. Slot 0 belongs to the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * -1 at creation. The constructor's invalidateAll() sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.rl_camera_off, 1);
        viewIndices.put(R.id.iv_profile, 2);
        viewIndices.put(R.id.tv_display_name, 3);
        viewIndices.put(R.id.tv_camera_statue, 4);
        viewIndices.put(R.id.remote_video_view, 5);
        viewIndices.put(R.id.tv_time, 6);
        viewIndices.put(R.id.btn_switch_camera, 7);
        viewIndices.put(R.id.btn_minimize, 8);
        viewIndices.put(R.id.btn_camera, 9);
        viewIndices.put(R.id.btn_mic, 10);
        viewIndices.put(R.id.btn_speaker, 11);
        viewIndices.put(R.id.btn_hangup, 12);
        viewIndices.put(R.id.card_video_local, 13);
        viewIndices.put(R.id.local_video_view, 14);
        viewIndices.put(R.id.fr_local_stop_camera, 15);
        viewIndices.put(R.id.iv_local_camera_stop, 16);
        viewIndices.put(R.id.iv_local_camera_off, 17);
        viewIndices.put(R.id.center_vertical_guide, 18);
    }

    public VideoCallBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 = eighteen ids plus slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private VideoCallBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order is the superclass's. The six button ImageViews come first, from slots 9,
        // 12, 10, 8, 11 and 7 (btn_camera, btn_hangup, btn_mic, btn_minimize, btn_speaker,
        // btn_switch_camera). Each cast throws if the view with that id has another type.
        super(bindingComponent, root, (ImageView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[10],
                (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[7], (FrameLayout) bindings[13],
                (FrameLayout) bindings[15], (ImageView) bindings[16], (ImageView) bindings[2],
                (CustomSurfaceRenderView) bindings[14], (SurfaceViewRenderer) bindings[5], (RelativeLayout) bindings[1],
                (TextView) bindings[3], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root so the library can find it from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after both tags are set, and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, then requests a rebind once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays pending from construction until executeBindings() resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only resets the flag to 0. None of the fifteen views passed to the superclass is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  /**
   * Accepts any variable id and returns true without keeping the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
