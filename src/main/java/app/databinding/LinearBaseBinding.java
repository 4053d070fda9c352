/*
 * Abstract ViewDataBinding base that keeps a divider view and two LinearLayouts as final fields.
 * They are set once in the constructor, with no observable local fields (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    /**
     * The two LinearLayout parameters share a type, so swapping them at a call site compiles but
     * stores the wrong view.
     */
    public LinearBaseBinding(Object bindingComponent, View root,
                               android.view.View dividerView, android.widget.LinearLayout leftLayout, android.widget.LinearLayout rightLayout) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
}
