package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a title, a subtitle and a divider; the constructor only stores the views it is given.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final View viewBottomLine;
    public final AppCompatTextView tvNumber;
    public final AppCompatTextView tvName;

    /**
     * Arguments come title, subtitle, divider, which is not the field order.
     */
    public TitleSubtitleBinding(Object component, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, View dividerView) {
        super(component, view, 0);
        this.tvName = titleView;
        this.tvNumber = subtitleView;
        this.viewBottomLine = dividerView;
    }
}
