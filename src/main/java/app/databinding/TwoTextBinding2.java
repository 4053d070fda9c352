/*
 * Abstract data-binding base holding two text views of a layout, stored in the order passed. It
 * declares no observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public TwoTextBinding2(Object bindingComponent, View view, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
