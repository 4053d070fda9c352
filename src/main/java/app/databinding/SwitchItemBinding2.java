/*
 * Holds typed references to a row with an icon, a title, a subtitle and a SwitchCompat toggle
 * inside a root LinearLayout. Nothing observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final LinearLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView titleText;

    /**
     * The first text view becomes titleText and the second subtitleText. Passing them swapped
     * compiles but wires each field to the other view.
     */
    public SwitchItemBinding2(Object object, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, 0);
        this.iconImage = appCompatImageView;
        this.rootLayout = linearLayout;
        this.toggleSwitch = switchCompat;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
