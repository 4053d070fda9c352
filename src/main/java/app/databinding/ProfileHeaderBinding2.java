/*
 * Abstract binding that holds a MaterialButton, two image views and three text views as final
 * fields, assigned once in the constructor, with no observed local fields in the base.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileHeaderBinding2 extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;

    /**
     * The three AppCompatTextView parameters share a type, so passing titleText, subtitleText and
     * detailText out of order compiles but fills the wrong fields. The same holds for the two
     * image views.
     */
    public ProfileHeaderBinding2(Object bindingComponent, View _root, com.google.android.material.button.MaterialButton button, androidx.appcompat.widget.AppCompatImageView avatarImage, androidx.appcompat.widget.AppCompatImageView badgeImage, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView detailText) {
        super(bindingComponent, _root, 0);

        this.button = button;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
