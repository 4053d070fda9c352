package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class TypeTextItemBinding extends IconTextRowBinding2 {
    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        k();
    }

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer and the constructor never calls h(). It therefore starts at 0,
     * and g() returns false until h() sets 0x1.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_type_text, 2);
    }

    /**
     * Takes views the caller already holds and forwards them in the base's order. It reads no
     * bindings array and sets no tags.
     */
    public TypeTextItemBinding(
            Object bindingComponent, View root, AppCompatImageView ivIcon, LinearLayout llSlide, AppCompatTextView tvName) {
        super(bindingComponent, root, ivIcon, llSlide, tvName);
    }

    public TypeTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private TypeTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
