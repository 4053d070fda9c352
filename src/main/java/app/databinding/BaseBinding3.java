/*
 * Abstract ViewDataBinding base that only forwards the component, the root view and the local
 * field count to the library constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding3 extends ViewDataBinding {

    public BaseBinding3(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
