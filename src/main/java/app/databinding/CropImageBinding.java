package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;
import com.steelkiwi.cropiwa.CropIwaView;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class CropImageBinding extends CropToolbarBinding {

    /**
     * Slot indices 1 to 4. Index 0 holds the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.crop_view, 2);
        sViewsWithIds.put(R.ViewIds.ln_menu, 3);
        sViewsWithIds.put(R.ViewIds.iv_paint, 4);
    }

    public CropImageBinding(android.view.View root, androidx.databinding.c_2 bindingComponent) {
        // Five slots, covering index 0 for the root plus indices 1 to 4 from the table.
        this(bindingComponent, root, j(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CropImageBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0]
            , (CropIwaView) bindings[2]
            , (GcToolbar) bindings[1]
            );
        this.coordinator.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // Runs last, after the binding is stored on the root, so the first pass sees a fully built
        // object.
        h();
    }
    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        k();
    }
    @Override
    public boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public void d() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
