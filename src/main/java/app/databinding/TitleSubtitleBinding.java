/*
 * Abstract binding holding a title text view, a subtitle text view and a divider view. Each is set
 * from the matching constructor argument, which takes the title first and the divider last.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final View dividerView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public TitleSubtitleBinding(Object component, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, View dividerView) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }
}
