/*
 * Abstract binding base that passes its component, root view and local-field count straight to
 * ViewDataBinding and adds nothing else.
 */
package app.databinding;

import android.view.View;

public abstract class BaseBinding2 extends androidx.databinding.ViewDataBinding {

    public BaseBinding2(Object bindingComponent, View _root, int _localFieldCount) {
        super(bindingComponent, _root, _localFieldCount);
    }
}
