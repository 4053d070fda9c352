/*
 * Abstract data-binding holder for a row with a leading icon, two LinearLayout groups and two text
 * labels. The constructor copies each argument into the public final field of the same name and
 * registers 0 observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactRowBinding3 extends ViewDataBinding {
    public final AppCompatImageView leadingIcon;
    public final LinearLayout leadingRow;
    public final LinearLayout trailingRow;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public ContactRowBinding3(Object _bindingComponent, View _root, AppCompatImageView leadingIcon,
                                  LinearLayout leadingRow, LinearLayout trailingRow, AppCompatTextView titleLabel,
                                  AppCompatTextView subtitleLabel) {
        // leadingRow and trailingRow share a type, as do titleLabel and subtitleLabel, so only
        // argument order keeps them apart.
        super(_bindingComponent, _root, 0);
        this.leadingIcon = leadingIcon;
        this.leadingRow = leadingRow;
        this.trailingRow = trailingRow;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }
}
