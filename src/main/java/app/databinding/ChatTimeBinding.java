/*
 * Holds a time row's root layout and two text views as final fields, set once by the constructor
 * in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatTimeBinding extends ViewDataBinding
{
    public final LinearLayout linearLayoutRoot;
    public final AppCompatTextView textViewFirst;
    public final AppCompatTextView textViewSecond;

    public ChatTimeBinding(Object obj, View view,
            LinearLayout linearLayoutRoot,
            AppCompatTextView textViewFirst,
            AppCompatTextView textViewSecond)
    {
        // Zero observable local fields are registered with the base class.
        super(obj, view, 0);
        this.linearLayoutRoot = linearLayoutRoot;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }
}
