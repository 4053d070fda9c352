/*
 * Holds a LinearLayout, an image and five text views for a concrete subclass. Each is stored once
 * in a final field by the constructor, with no observable fields, and the class also exposes a
 * static LAYOUT_VERSION of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {


    public final LinearLayout container;


    public final androidx.appcompat.widget.AppCompatImageView icon;


    public final androidx.appcompat.widget.AppCompatTextView titleText;


    public final androidx.appcompat.widget.AppCompatTextView subtitleText;


    public final androidx.appcompat.widget.AppCompatTextView bodyText;


    public final androidx.appcompat.widget.AppCompatTextView footerText;


    public final androidx.appcompat.widget.AppCompatTextView actionText;


    /**
     * Assigned in a static block rather than in its declaration, so it is not a compile-time
     * constant. Other classes read it from this field at run time instead of having 0 copied in.
     */
    public static final int LAYOUT_VERSION;

    static {
        LAYOUT_VERSION = 0;
    }

    public TextPanelBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout linearBox,
            androidx.appcompat.widget.AppCompatImageView img,
            androidx.appcompat.widget.AppCompatTextView tvTitle,
            androidx.appcompat.widget.AppCompatTextView tvSub,
            androidx.appcompat.widget.AppCompatTextView tvSubAbove,
            androidx.appcompat.widget.AppCompatTextView tvSubBelow,
            androidx.appcompat.widget.AppCompatTextView tvBtn) {
        // A local field count of 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        // Fields take parameters by position: tvSub becomes subtitleText, tvSubAbove becomes
        // bodyText, tvSubBelow becomes footerText and tvBtn becomes actionText.
        this.container = linearBox;
        this.icon = img;
        this.titleText = tvTitle;
        this.subtitleText = tvSub;
        this.bodyText = tvSubAbove;
        this.footerText = tvSubBelow;
        this.actionText = tvBtn;
    }
}
