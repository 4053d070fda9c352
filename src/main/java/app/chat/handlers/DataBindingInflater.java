/*
 * Inflates a data-binding layout with a LayoutInflater taken from one view's context, which may be
 * a different view from the parent the layout is attached to.
 */
package app.chat.handlers;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.ViewGroup;

public final class DataBindingInflater {
    public DataBindingInflater(int i, Object eventData, boolean flag) {}

    public static <T extends ViewDataBinding> T inflate(ViewGroup recyclerView, int layoutId, ViewGroup parent, boolean attachToParent,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * invoke only dereferences its argument, so passing null throws a NullPointerException.
     */
    public void invoke(Object o) {
        o.getClass();
    }
}
