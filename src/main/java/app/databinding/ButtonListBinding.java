/*
 * Abstract data-binding holder for one MaterialButton, a LinearLayout bar and a RecyclerView, each
 * kept in a public final field set once in the constructor. With 0 local fields passed to
 * ViewDataBinding, it observes nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout buttonBar;
    public final RecyclerView itemList;
    public ButtonListBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
                                   LinearLayout buttonBar, RecyclerView itemList) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.buttonBar = buttonBar;
        this.itemList = itemList;
    }
}
