package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

/**
 * Wraps a content frame, a menu layout and two texts. viewIds maps three child ids at indexes 1 to
 * 3.
 */
public final class MenuItemBindingImpl extends TitleSubtitleBinding2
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
        viewIds.put(R.ViewIds.tv_prefix, 1);
        viewIds.put(R.ViewIds.tv_value, 2);
        viewIds.put(R.ViewIds.btn_end_menu, 3);
    }

    /**
     * Receives views the caller has already found. It does not tag the root or call h().
     */
    public MenuItemBindingImpl(Object bindingComponent,
                               View root,
                               FrameLayout flContent,
                               RelativeLayout menuMainLayout,
                               AppCompatTextView actionText,
                               AppCompatTextView captionText)
    {
        super(bindingComponent,
                root,
                flContent,
                menuMainLayout,
                actionText,
                captionText);
    }

    @Override
    public final void d()
    {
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

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[3], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
