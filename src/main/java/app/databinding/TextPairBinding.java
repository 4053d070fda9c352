/*
 * Holds final references to two linear layouts, two text views and a plain View, set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View dividerView;

    /**
     * view is the root for ViewDataBinding and view2 becomes dividerView; the paired layouts and
     * text views are assigned by position.
     */
    public TextPairBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(obj, view, 0);
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.dividerView = view2;
    }
}
