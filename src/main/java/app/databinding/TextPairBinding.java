package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * A title and subtitle pair with left and right layouts and a divider view.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    public final LinearLayout lnDelete;
    public final LinearLayout lnResend;
    public final AppCompatTextView tvDelete;
    public final AppCompatTextView tvResend;
    public final View viewBackground;

    /**
     * view is the root for the base class and view2 becomes dividerView. Both are plain Views, so
     * swapping them still compiles.
     */
    public TextPairBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(obj, view, 0);
        this.lnDelete = linearLayout;
        this.lnResend = linearLayout2;
        this.tvDelete = appCompatTextView;
        this.tvResend = appCompatTextView2;
        this.viewBackground = view2;
    }
}
