/*
 * Holds the views of a message item: a preview image, a circular progress bar, a status icon, a
 * content icon, three frame containers, and a footer with a divider and date. Only the constructor
 * has logic. It copies each argument to its field and tells ViewDataBinding that there are no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressMessageBinding extends ViewDataBinding  {

    public final android.widget.FrameLayout bottomContainer;
    public final gochat.thai.app.utils.CircleProgressBar circleByte;
    public final android.widget.FrameLayout contentContainer;
    public final androidx.appcompat.widget.AppCompatTextView date;
    public final android.view.View divider;
    public final android.widget.LinearLayout footer;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.FrameLayout middleFrame;
    public final androidx.appcompat.widget.AppCompatImageView previewImage;
    public final androidx.appcompat.widget.AppCompatImageView status;

    /**
     * Arguments come in a different order from the fields. previewImage, status and iconImage are
     * consecutive AppCompatImageView parameters, and the three FrameLayout containers are alike
     * too, so a wrong position still compiles.
     */
    public ProgressMessageBinding(Object bindingComponent, View root
        , android.widget.FrameLayout bottomContainer
        , gochat.thai.app.utils.CircleProgressBar circleByte
        , android.widget.FrameLayout contentContainer
        , android.widget.FrameLayout middleFrame
        , androidx.appcompat.widget.AppCompatImageView previewImage
        , androidx.appcompat.widget.AppCompatImageView status
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.view.View divider
        , android.widget.LinearLayout footer
        , androidx.appcompat.widget.AppCompatTextView date
        ) {
        super(bindingComponent, root, 0);
        this.bottomContainer = bottomContainer;
        this.circleByte = circleByte;
        this.contentContainer = contentContainer;
        this.middleFrame = middleFrame;
        this.previewImage = previewImage;
        this.status = status;
        this.iconImage = iconImage;
        this.divider = divider;
        this.footer = footer;
        this.date = date;
    }
}
