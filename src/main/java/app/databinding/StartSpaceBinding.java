package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class StartSpaceBinding extends BaseViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.start_space, 1);
    }

    /**
     * -1 sets every bit, so g() is true from construction on.
     */
    public long dirtyFlags = -1;

    public StartSpaceBinding(View root, DataBindingComponent _bindingComponent) {
        // A size of 2 gives slot 0 to the top RelativeLayout and slot 1 to start_space.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private StartSpaceBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        root
            .setTag(R.ViewIds.dataBinding, this);
        // Called last, after the root carries this binding under R.ViewIds.dataBinding.
        h();
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // k() runs after the lock is released.
        k();
    }

}
