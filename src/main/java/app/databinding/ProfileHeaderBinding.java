/*
 * Abstract data-binding holder for a header with an avatar image, a row, primary and secondary
 * texts and a divider View. The constructor stores each in a public final field and registers 0
 * observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView avatarView;
    public final LinearLayout headerRow;
    public final View dividerLine;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    /**
     * dividerLine is the last parameter even though it is declared third among the fields, so
     * callers must follow the parameter list.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView avatarView,
                                     LinearLayout headerRow, AppCompatTextView primaryText,
                                     AppCompatTextView secondaryText, View dividerLine) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.headerRow = headerRow;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dividerLine = dividerLine;
    }
}
