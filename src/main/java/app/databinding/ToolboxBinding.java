package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

public final class ToolboxBinding extends ConstraintFrameBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots cover indexes 0 to 4. The highest, iv_avatar_preview, sits at 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.a(1, new int[]{2}, new int[]{R.layout.layout_toolbox_select}, new String[]{"layout_toolbox_select"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rl_content, 3);
        sViewsWithIds.put(R.ViewIds.iv_avatar_preview, 4);
    }

    public long dirtyFlags;

    public ToolboxBinding(Object _bindingComponent, View root, ConstraintLayout constraintLayout,
            FrameLayout frameLayout, ChatStatusBinding toolboxSelect, AppCompatImageView imageView) {
        super(_bindingComponent, root, constraintLayout, frameLayout, toolboxSelect, imageView);
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // toolboxSelect.e() is called after this binding's own flags are cleared, outside the
        // lock.
        toolboxSelect.e();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            // Own flags are checked under the lock. The included binding is asked outside it, so
            // the lock is never held across both checks.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolboxSelect.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized(this) {
            // Sets 2 here, not 1 as in the other bindings. The included binding's h() runs before
            // k().
            dirtyFlags = 2;
        }
        toolboxSelect.h();
        k();
    }

    public ToolboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (ChatStatusBinding) bindings[2], (AppCompatImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        // The content frame's tag is cleared the same way as the root's once the views are
        // mapped.
        this.contentFrame.setTag(null);
        // Links the included layout's binding back to this one.
        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
