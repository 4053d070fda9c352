/*
 * Holds typed references to a search screen with a toolbar, two TextBoxSearchViews, a LinearLayout
 * and a RadioGroup with two RadioButtons. Screen code configures each view directly, and nothing
 * observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.TextBoxSearchView;

public abstract class SearchFilterBinding extends ViewDataBinding {
    public final RadioButton firstRadio;
    public final TextBoxSearchView filterSearchView;
    public final LinearLayout optionsLayout;
    public final RadioButton secondRadio;
    public final TextBoxSearchView searchView;
    public final RadioGroup radioGroup;
    public final CoordinatorLayout rootLayout;
    public final GcToolbar toolbar;

    /**
     * The first TextBoxSearchView becomes searchView and the second filterSearchView, and the
     * radio buttons map in order to firstRadio and secondRadio. Swapping same-typed arguments
     * compiles but wires the wrong view. The root is passed first but assigned near the end, which
     * does not change the result.
     */
    public SearchFilterBinding(Object object, View view, CoordinatorLayout coordinatorLayout, TextBoxSearchView textBoxSearchView, TextBoxSearchView textBoxSearchView2, LinearLayout linearLayout, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, GcToolbar gcToolbar) {
        super(object, view, 0);
        this.searchView = textBoxSearchView;
        this.filterSearchView = textBoxSearchView2;
        this.optionsLayout = linearLayout;
        this.radioGroup = radioGroup;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.rootLayout = coordinatorLayout;
        this.toolbar = gcToolbar;
    }
}
