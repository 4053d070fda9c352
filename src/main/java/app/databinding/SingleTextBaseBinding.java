/*
 * Holds one AppCompatTextView for subclasses and registers no observed fields, passing zero local
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public static final int noFlags = 0;
    public final AppCompatTextView titleText;

    public SingleTextBaseBinding(Object bindingComponent, View view, AppCompatTextView titleText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }
}
