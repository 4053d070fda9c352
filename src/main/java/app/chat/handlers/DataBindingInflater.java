package app.chat.handlers;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.ViewGroup;

public final class DataBindingInflater implements ic.q_2.a_2 {
    /**
     * The constructor arguments are not stored.
     */
    public DataBindingInflater(int i, ia.b_2.a_2 eventData, boolean flag) {}

    /**
     * The inflater comes from recyclerView's context, which need not be the parent's.
     * attachToParent is passed straight to DataBindingUtil.
     */
    public static <T extends ViewDataBinding> T inflate(ViewGroup recyclerView, int layoutId, ViewGroup parent, boolean attachToParent,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), layoutId, parent, attachToParent, bindingComponent);
    }

    @Override
    public void invoke(Object o) {
        ((ia.b_2) o).getClass();
    }
}
