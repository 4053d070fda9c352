/*
 * Abstract data-binding holder for a layout of one image, one frame and three text views. The
 * constructor keeps each view in a public final field and tells ViewDataBinding that it tracks 0
 * observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding extends ViewDataBinding {
    public final TextView tvMediaCount;
    public final AppCompatTextView headlineText;
    public final TextView footnoteText;
    public final FrameLayout lnVideoGradient;
    public final AppCompatImageView ivImage;
    public AvatarTextBinding(Object _bindingComponent, View _root, AppCompatImageView thumbImage,
                                 FrameLayout thumbFrame, TextView detailText, AppCompatTextView headlineText,
                                 TextView footnoteText) {
        super(_bindingComponent, _root, 0);
        // Arguments map by position, not by name: thumbImage goes to ivImage, thumbFrame to
        // lnVideoGradient and detailText to tvMediaCount.
        this.ivImage = thumbImage;
        this.lnVideoGradient = thumbFrame;
        this.tvMediaCount = detailText;
        this.headlineText = headlineText;
        this.footnoteText = footnoteText;
    }
}
