/*
 * Holds the root coordinator layout, a CropIwaView and the toolbar of a cropping screen. The
 * constructor stores all three and tracks no observable fields, so the screen configures the crop
 * view and toolbar directly.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.steelkiwi.cropiwa.CropIwaView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class CropImageBinding2 extends ViewDataBinding {
    public final CropIwaView cropView;
    public final CoordinatorLayout rootLayout;
    public final GcToolbar toolbar;

    public CropImageBinding2(Object object, View view, CoordinatorLayout coordinatorLayout, CropIwaView cropIwaView, GcToolbar gcToolbar) {
        super(object, view, 0);
        this.rootLayout = coordinatorLayout;
        this.cropView = cropIwaView;
        this.toolbar = gcToolbar;
    }
}
