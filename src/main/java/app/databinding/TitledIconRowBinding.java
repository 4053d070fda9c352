/*
 * Holds a row's LinearLayout, two image views and two text views as final fields. A subclass
 * constructor sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding layout with a container, two icons and two texts
 */
public abstract class TitledIconRowBinding extends ViewDataBinding {
    /**
     * Container
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Start icon
     */
    @NonNull
    public final ImageView startIcon;

    /**
     * Title text
     */
    @NonNull
    public final TextView titleText;

    /**
     * Subtitle text
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * End icon
     */
    @NonNull
    public final ImageView endIcon;

    public TitledIconRowBinding(Object component, View root,
                                LinearLayout container,
                                ImageView startIcon, TextView titleText,
                                TextView subtitle, ImageView endIcon) {
        // Passes 0 observed local fields.
        super(component, root, 0);
        this.container = container;
        this.startIcon = startIcon;
        this.titleText = titleText;
        // The parameter subtitle is stored as subtitleText. The constructor's order is container,
        // start icon, title, subtitle, end icon, which differs from the icons-first order in
        // IconTextRowBinding.
        this.subtitleText = subtitle;
        this.endIcon = endIcon;
    }
}
