/*
 * Adds no views of its own and forwards the caller's count as ViewDataBinding's local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding  {


    public BaseBinding(Object bindingComponent, View root
                , int numViews) {
        super(bindingComponent, root, numViews);
    }


}
