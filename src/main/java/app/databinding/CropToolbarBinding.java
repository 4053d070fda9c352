/*
 * Holds final references to a coordinator layout, a CropIwaView and a toolbar, stored from
 * constructor arguments with 0 observable local fields. Any binding logic comes from
 * ViewDataBinding or a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.steelkiwi.cropiwa.CropIwaView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class CropToolbarBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;

    public final CropIwaView cropView;

    public final GcToolbar toolbar;

    public CropToolbarBinding(Object _bindingComponent, View _root
        , CoordinatorLayout coordinator
        , CropIwaView cropView
        , GcToolbar toolbar
    ) {
        super(_bindingComponent, _root, 0);
        this.coordinator = coordinator;
        this.cropView = cropView;
        this.toolbar = toolbar;
    }

}
