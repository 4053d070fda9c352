/*
 * Binds the call screen layout without any variables. The public constructor has mapBindings fill
 * 15 slots from the root ConstraintLayout, and the private one casts twelve of them into the
 * CameraOverlayBinding base, among them a CustomSurfaceRenderView and two LottieAnimationView
 * views. It then clears the root's tag, stores the binding on the root and calls invalidateAll().
 * dirtyFlags is set by invalidateAll(), read by hasPendingBindings() and cleared by
 * executeBindings(), always under the same monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.CustomSurfaceRenderView;

public final class CallViewBindingImpl extends CameraOverlayBinding
{

    public static final SparseIntArray viewIds;
    /**
     * Any nonzero value counts as dirty in hasPendingBindings(). The constructor's call to invalidateAll() replaces this
     * initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        // Each id has a fixed slot; e.g. R.id.btn_camera at 10 becomes the first ImageView passed
        // to the base.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.local_video_view, 1);
        viewIds.put(R.id.view_background, 2);
        viewIds.put(R.id.card_profile, 3);
        viewIds.put(R.id.iv_profile, 4);
        viewIds.put(R.id.tv_display_name, 5);
        viewIds.put(R.id.tv_time, 6);
        viewIds.put(R.id.tv_state, 7);
        viewIds.put(R.id.progress_connect, 8);
        viewIds.put(R.id.progress_voice, 9);
        viewIds.put(R.id.btn_camera, 10);
        viewIds.put(R.id.btn_mic, 11);
        viewIds.put(R.id.btn_speaker, 12);
        viewIds.put(R.id.btn_hangup, 13);
        viewIds.put(R.id.guile_top, 14);
    }

    public CallViewBindingImpl(View root, DataBindingComponent bindingComponent)
    {
        // 15 slots: 0 for the root and 1 to 14 from viewIds; null means no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, viewIds));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIds
    private CallViewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Arguments follow the base constructor's order, not slot order, so renumbering viewIds
        // needs matching casts here; a view of the wrong type fails with ClassCastException.
        super(bindingComponent,
                root,
                (ImageView) bindings[10],
                (ImageView) bindings[13],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[4],
                (CustomSurfaceRenderView) bindings[1],
                (LottieAnimationView) bindings[8],
                (LottieAnimationView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // No variables are bound, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is set under the lock, and requestRebind() is called after the lock is released.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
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
