/*
 * Holds a title and a description text view. The constructor stores them, description first, and
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public TwoTextBinding(Object bindingComponent, View root
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(bindingComponent, root, 0);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
