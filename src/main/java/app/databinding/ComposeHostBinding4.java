package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Holds a single ComposeView passed in by the constructor; there is no id map.
 */
public final class ComposeHostBinding4 extends ComposeHostBinding3 {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Does not call invalidateAll, so hasPendingBindings stays false until something does.
     */
    public ComposeHostBinding4(Object bindingComponent, View view, ComposeView composeView) {
        super(bindingComponent, view, composeView);
    }
}
