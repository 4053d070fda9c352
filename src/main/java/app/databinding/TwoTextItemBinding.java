/*
 * Holds two text views, stored as primaryText and secondaryText in argument order. The constructor
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextItemBinding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public TwoTextItemBinding(Object object, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, 0);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }
}
