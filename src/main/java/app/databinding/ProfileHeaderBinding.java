package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView ivChecker;
    public final LinearLayout rlContent;
    public final View viewBottomLine;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvNumber;
    /**
     * dividerLine is the last parameter but the third field. primaryText and secondaryText share a
     * type, so callers must keep their order. Zero local fields.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView avatarView,
                                     LinearLayout headerRow, AppCompatTextView primaryText,
                                     AppCompatTextView secondaryText, View dividerLine) {
        super(_bindingComponent, _root, 0);
        this.ivChecker = avatarView;
        this.rlContent = headerRow;
        this.tvName = primaryText;
        this.tvNumber = secondaryText;
        this.viewBottomLine = dividerLine;
    }
}
