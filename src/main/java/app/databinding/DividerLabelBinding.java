/*
 * Abstract binding that keeps a divider view and a label text view. Both are assigned once from
 * its constructor arguments for a subclass to use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DividerLabelBinding extends ViewDataBinding {
    public final View dividerView;
    public final AppCompatTextView labelView;

    public DividerLabelBinding(Object component, View view, View view2, AppCompatTextView dataDY) {
        super(component, view, 0);
        this.dividerView = view2;
        this.labelView = dataDY;
    }
}
