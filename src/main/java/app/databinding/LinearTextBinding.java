/*
 * Pairs a LinearLayout container with one text view, storing each in a final field, and gives the
 * base class zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public LinearTextBinding(Object bindingComponent, View root
                , android.widget.LinearLayout container
                , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.textView = textView;
    }


}
