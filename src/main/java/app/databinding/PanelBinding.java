package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for three panels and a divider. The fields are set once and never reassigned.
 */
public abstract class PanelBinding extends ViewDataBinding {
    public PanelBinding(Object _bindingComponent, View _root, LinearLayout lnLeft,LinearLayout lnCenter, LinearLayout lnRight, View vDivider ) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.lnDelete = lnLeft;
        this.lnEdit = lnCenter;
        this.lnReport = lnRight;
        this.viewBackground = vDivider;
    }
    public final LinearLayout lnDelete;
    public final LinearLayout lnEdit;
    public final LinearLayout lnReport;
    public final View viewBackground;
}
