package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageMediaBinding2 extends ViewDataBinding {
    public final FrameLayout frmGroupAvatar;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvTitle;
    public final LinearLayout infoRow;
    public final AppCompatImageView ivAvatarFirst;
    public final AppCompatImageView ivAvatarFourth;
    public final AppCompatImageView ivAvatarSecond;
    public final View bottomSpace;
    public final AppCompatImageView ivAvatarSingle;
    public final View topSpace;
    public final AppCompatImageView ivAvatarThird;
    public final AppCompatTextView tvCount;
    /**
     * Parameter order differs from field order: overlay first, then images in the order fifth,
     * first, fourth, second, third. Many parameters share AppCompatImageView or View, so a swap
     * compiles but binds the wrong view.
     */
    public MessageMediaBinding2(Object _bindingComponent, View _root, View overlayView, FrameLayout frameContainer,
                                    AppCompatImageView fifthImage, AppCompatImageView firstImage, AppCompatImageView fourthImage,
                                    AppCompatImageView secondImage, AppCompatImageView thirdImage,
                                    LinearLayout infoRow, View separatorView, AppCompatTextView titleText,
                                    AppCompatTextView bodyText, AppCompatTextView footerText) {
        // Zero local fields are passed on.
        super(_bindingComponent, _root, 0);
        this.frmGroupAvatar = frameContainer;
        this.tvName = bodyText;
        this.tvTitle = footerText;
        this.infoRow = infoRow;
        this.ivAvatarFirst = fifthImage;
        this.ivAvatarFourth = firstImage;
        this.ivAvatarSecond = fourthImage;
        this.bottomSpace = overlayView;
        this.ivAvatarSingle = secondImage;
        this.topSpace = separatorView;
        this.ivAvatarThird = thirdImage;
        this.tvCount = titleText;
    }
}
