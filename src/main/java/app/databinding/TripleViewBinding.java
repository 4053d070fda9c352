/*
 * Stores three plain View references in final fields, in the order passed, with no observable
 * fields. Since all three are View, any ordering of the arguments compiles.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleViewBinding extends ViewDataBinding  {

    public final android.view.View firstView;
    public final android.view.View secondView;
    public final android.view.View thirdView;

    public TripleViewBinding(Object bindingComponent, View root
                , android.view.View firstView
                , android.view.View secondView
                , android.view.View thirdView
    ) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }


}
