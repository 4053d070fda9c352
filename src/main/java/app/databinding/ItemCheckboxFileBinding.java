package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.snocko.goochat.R;

/**
 * Checkbox file item binding. The four views passed in are stored by ChatStatusBinding.
 */
public final class ItemCheckboxFileBinding extends ChatStatusBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Filled once in the static initializer, before any instance exists, so every instance
        // sees the full table.
        viewIds.put(R.id.ln_checkbox, 1);
        viewIds.put(R.id.tv_checkbox_index, 2);
        viewIds.put(R.id.iv_delete, 3);
    }


    public ItemCheckboxFileBinding(Object bindingComponent, View root, FrameLayout frm_progressbar, ImageView iv_progressbar, FrameLayout frm_error, TextView tv_update_status) {
        super(bindingComponent, root, frm_progressbar, iv_progressbar, frm_error, tv_update_status);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll, so a flag set on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

}
