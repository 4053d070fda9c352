/*
 * Holds a three-panel row and its divider for a concrete subclass, set once in the constructor,
 * with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public PanelBinding(Object _bindingComponent, View _root, LinearLayout lnLeft,LinearLayout lnCenter, LinearLayout lnRight, View vDivider ) {
        // A local field count of 0 means nothing is observed.
        super(_bindingComponent, _root, 0);
        this.leftPanel = lnLeft;
        this.centerPanel = lnCenter;
        this.rightPanel = lnRight;
        // Typed as a plain View, so a subclass may pass any view as the divider.
        this.divider = vDivider;
    }
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final View divider;
}
