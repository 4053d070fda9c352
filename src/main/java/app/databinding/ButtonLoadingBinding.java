/*
 * Holds final references to a button, an icon, three linear layouts, a progress bar and four text
 * views, assigned once by the constructor after ViewDataBinding receives the component object,
 * root view and a local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLoadingBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final LinearLayout contentLayout;
    public final LinearLayout buttonLayout;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView countText;

    /**
     * Arguments are taken by position: the three LinearLayout and four AppCompatTextView
     * parameters share types, so passing them in another order still compiles but binds each field
     * to the wrong view.
     */
    public ButtonLoadingBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // Zero local field slots, so this class observes no fields of its own.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.iconView = appCompatImageView;
        this.contentLayout = linearLayout;
        this.buttonLayout = linearLayout2;
        this.progressLayout = linearLayout3;
        this.progressBar = progressBar2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.sizeText = appCompatTextView3;
        this.countText = appCompatTextView4;
    }
}
