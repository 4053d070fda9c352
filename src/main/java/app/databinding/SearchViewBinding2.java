/*
 * Holds a search screen's coordinator root, search view and toolbar as final fields, set once by
 * the constructor in that order.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class SearchViewBinding2 extends ViewDataBinding
{
    public final CoordinatorLayout coordinatorLayoutRoot;
    public final GcSearchView searchViewMain;
    public final GcToolbar toolbarMain;

    public SearchViewBinding2(Object obj, View view,
            CoordinatorLayout coordinatorLayoutRoot,
            GcSearchView searchViewMain,
            GcToolbar toolbarMain)
    {
        // Zero observable local fields are registered with the base class.
        super(obj, view, 0);
        this.coordinatorLayoutRoot = coordinatorLayoutRoot;
        this.searchViewMain = searchViewMain;
        this.toolbarMain = toolbarMain;
    }
}
