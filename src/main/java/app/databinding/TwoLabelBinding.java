/*
 * Abstract base that keeps a container LinearLayout and two text views in final fields and passes
 * zero observable fields to ViewDataBinding, leaving all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public TwoLabelBinding(Object bindingComponent, View root, LinearLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
