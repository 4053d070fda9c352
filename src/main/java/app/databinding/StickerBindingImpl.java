package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.snocko.goochat.R;

/**
 * Wraps a frame and the sticker image. viewIds maps only iv_sticker, at index 1.
 */
public final class StickerBindingImpl extends ImageContainerBinding
{

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer, and the constructor does not call h(). g() returns false
     * until h() sets it.
     */
    public long dirtyFlags;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.iv_sticker, 1);
    }

    public StickerBindingImpl(Object bindingComponent,
                              View root,
                              FrameLayout lnContent,
                              AppCompatImageView imageView)
    {
        // The views are passed through as given. Nothing here maps, tags or marks the binding
        // dirty.
        super(bindingComponent,
                root,
                lnContent,
                imageView);
    }

    @Override
    public final void d() {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g()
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

    @Override
    public final void h()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        k();
    }

    public StickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private StickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
