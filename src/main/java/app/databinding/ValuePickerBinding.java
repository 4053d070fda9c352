/*
 * Abstract binding that stores two frame layouts, a ValuePickerView and four text views from its
 * constructor for a subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.paulrybitskyi.valuepicker.ValuePickerView;

public abstract class ValuePickerBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final ValuePickerView valuePicker;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;

    /**
     * Views are matched by position. The first frame argument fills firstFrame, and the four text
     * arguments fill textOne to textFour in order, so callers must pass them in that order.
     */
    public ValuePickerBinding(Object bindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ValuePickerView valuePickerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(bindingComponent, view, 0);
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.valuePicker = valuePickerView;
        this.textOne = appCompatTextView;
        this.textTwo = appCompatTextView2;
        this.textThree = appCompatTextView3;
        this.textFour = appCompatTextView4;
    }

}
