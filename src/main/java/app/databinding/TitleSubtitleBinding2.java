/*
 * Holds final references to a FrameLayout, a RelativeLayout and two text views, set once in the
 * constructor with zero local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding2 extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * appCompatTextView becomes titleText and appCompatTextView2 becomes subtitleText; swapping
     * them compiles but binds the wrong views.
     */
    public TitleSubtitleBinding2(Object obj, View view, FrameLayout frameLayout2, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
        this.rootLayout = relativeLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
