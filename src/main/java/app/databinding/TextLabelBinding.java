/*
 * Holds one AppCompatTextView for subclasses and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding layout holding a single text view
 */
public abstract class TextLabelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    public TextLabelBinding(Object component, View root, AppCompatTextView textView) {
        // Passes 0 observed local fields.
        super(component, root, 0);
        this.textView = textView;
    }
}
