/*
 * Holds typed references to a row's two image views, a LinearLayout and two text views. A subclass
 * constructor sets them once, and the subclass supplies all binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding layout with two icons, a container and two texts
 */
public abstract class IconTextRowBinding extends ViewDataBinding {
    /**
     * Leading icon
     */
    @NonNull
    public final AppCompatImageView firstIcon;

    /**
     * Trailing icon
     */
    @NonNull
    public final AppCompatImageView secondIcon;

    /**
     * Container
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Title text
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Subtitle text
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    public IconTextRowBinding(Object component, View root,
                              AppCompatImageView firstIcon,
                              AppCompatImageView secondIcon,
                              LinearLayout container, AppCompatTextView titleText,
                              AppCompatTextView subtitleText) {
        // Passes 0 observed local fields. The two icons share a type, as do the two texts, so
        // argument order alone decides leading versus trailing and title versus subtitle.
        super(component, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
