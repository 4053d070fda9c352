package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.paulrybitskyi.valuepicker.ValuePickerView;

/**
 * Holds two frames, a ValuePickerView and four text views.
 */
public abstract class ValuePickerBinding extends ViewDataBinding {
    public final FrameLayout frmCancel;
    public final FrameLayout frmSetTime;
    public final ValuePickerView timerPicker;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvDetail;
    public final AppCompatTextView tvSet;
    public final AppCompatTextView tvTitle;

    /**
     * Seven views are stored positionally: two frames, the picker, then the texts as textOne to
     * textFour. Neighbors of the same type can be swapped without a compile error.
     */
    public ValuePickerBinding(Object bindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ValuePickerView valuePickerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(bindingComponent, view, 0);
        this.frmCancel = frameLayout;
        this.frmSetTime = frameLayout2;
        this.timerPicker = valuePickerView;
        this.tvCancel = appCompatTextView;
        this.tvDetail = appCompatTextView2;
        this.tvSet = appCompatTextView3;
        this.tvTitle = appCompatTextView4;
    }

}
