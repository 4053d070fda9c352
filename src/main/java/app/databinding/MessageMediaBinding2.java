/*
 * Abstract data-binding holder for a media message: five image slots, two plain Views, a frame, an
 * info row and three text views. The constructor places all of them in public final fields once
 * and registers 0 observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageMediaBinding2 extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final LinearLayout infoRow;
    public final AppCompatImageView fifthImage;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView fourthImage;
    public final View overlayView;
    public final AppCompatImageView secondImage;
    public final View separatorView;
    public final AppCompatImageView thirdImage;
    public final AppCompatTextView titleText;
    /**
     * Parameters are grouped by type, not in field order. The five images arrive as fifth, first,
     * fourth, second, third, so passing them in numeric order would put the first image into
     * fifthImage.
     */
    public MessageMediaBinding2(Object _bindingComponent, View _root, View overlayView, FrameLayout frameContainer,
                                    AppCompatImageView fifthImage, AppCompatImageView firstImage, AppCompatImageView fourthImage,
                                    AppCompatImageView secondImage, AppCompatImageView thirdImage,
                                    LinearLayout infoRow, View separatorView, AppCompatTextView titleText,
                                    AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, 0);
        // Each field is matched by name, so the order of these assignments has no effect.
        this.frameContainer = frameContainer;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.infoRow = infoRow;
        this.fifthImage = fifthImage;
        this.firstImage = firstImage;
        this.fourthImage = fourthImage;
        this.overlayView = overlayView;
        this.secondImage = secondImage;
        this.separatorView = separatorView;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
    }
}
