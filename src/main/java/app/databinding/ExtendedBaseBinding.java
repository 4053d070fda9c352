/*
 * Holds nine views of one layout as public final fields, taken from the constructor, with no
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExtendedBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivCallStatus;
    public final AppCompatImageView ivAvatar;
    public final AppCompatTextView actionText;
    public final AppCompatTextView tvDuration;
    public final AppCompatTextView tvStatus;
    public final ConstraintLayout lnContent;
    public final ConstraintLayout constraint;
    public final LinearLayout linearLayout;
    public final TextView tvDisplayName;

    /**
     * Several parameters land in fields with other names: iconStart goes to ivAvatar, iconEnd to
     * ivCallStatus, statusText to tvDisplayName, primaryText to tvDuration, subtitleText to
     * tvStatus and rootLayout to constraint. Callers must match parameter positions, not field
     * names.
     */
    public ExtendedBaseBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageView iconStart,
        AppCompatImageView iconEnd, ConstraintLayout contentLayout, LinearLayout linearLayout,
        TextView statusText, AppCompatTextView primaryText, AppCompatTextView subtitleText, AppCompatTextView actionText) {
        // Zero local fields, so ViewDataBinding watches no observables for this binding.
        super(bindingComponent, view, 0);
        this.constraint = rootLayout;
        this.ivAvatar = iconStart;
        this.ivCallStatus = iconEnd;
        this.lnContent = contentLayout;
        this.linearLayout = linearLayout;
        this.tvDisplayName = statusText;
        this.tvDuration = primaryText;
        this.tvStatus = subtitleText;
        this.actionText = actionText;
    }
}
