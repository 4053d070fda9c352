package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base with nine views; the constructor order differs from field declaration order, with
 * rootLayout first and iconStart before iconEnd.
 */
public abstract class ExtendedBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final AppCompatTextView actionText;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout;
    public final TextView statusText;

    /**
     * The two icons, the two ConstraintLayouts and the three AppCompatTextViews can each be
     * swapped without a compile error, so subclasses must follow this order.
     */
    public ExtendedBaseBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageView iconStart,
        AppCompatImageView iconEnd, ConstraintLayout contentLayout, LinearLayout linearLayout,
        TextView statusText, AppCompatTextView primaryText, AppCompatTextView subtitleText, AppCompatTextView actionText) {
        // A local field count of 0 means no observed fields.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.statusText = statusText;
        this.primaryText = primaryText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
