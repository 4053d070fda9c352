/*
 * Sizes the rich menu image view so it keeps the menu's aspect ratio at a given width, then starts
 * loading the menu image into it. The height comes from the RichMenu's size and is written to
 * ivRichMenu's layout params, and only after that is the image load started.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import gochat.thai.app.data.entity.realm.official.RichMenu;
import gochat.thai.app.data.entity.realm.official.RichMenuImage;
import gochat.thai.app.data.entity.realm.official.RichMenuSize;
import gochat.thai.app.presentation.chat.ClickableAreaImageView;
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;

import app.callback.ImageUtils;

public final class MenuSizeRunnable implements Runnable {
    public final RichMenu richMenu;
    /**
     * Width in pixels that the computed height is scaled against.
     */
    public final int viewWidth;
    public final OfficialChatMenuLayout menuLayout;

    public MenuSizeRunnable(RichMenu richMenu, int viewWidth, OfficialChatMenuLayout officialChatMenuLayout) {
        this.richMenu = richMenu;
        this.viewWidth = viewWidth;
        this.menuLayout = officialChatMenuLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        double sizeHeight;
        int defaultMode = OfficialChatMenuLayout.DEFAULT_MODE;
        RichMenu richMenu = this.richMenu;
        Intrinsics.checkNotNullParameter(richMenu, "$richMenu");
        OfficialChatMenuLayout officialChatMenuLayout = this.menuLayout;
        Intrinsics.checkNotNullParameter(officialChatMenuLayout, "this$0");
        RichMenuSize richMenuSize = richMenu.getSize();
        double sizeWidth = 0.0d;
        if (richMenuSize != null) {
            sizeHeight = richMenuSize.getSizeHeight();
        } else {
            sizeHeight = 0.0d;
        }
        RichMenuSize richMenuSize2 = richMenu.getSize();
        if (richMenuSize2 != null) {
            sizeWidth = richMenuSize2.getSizeWidth();
        }
        // The height keeps the menu's ratio: a 2500 x 1250 menu at viewWidth 1080 gives
        // 1250/2500*1080 = 540. With no size both values are 0, 0/0 is NaN, and the int cast below
        // turns NaN into 0.
        double height = (sizeHeight / sizeWidth) * ((double) this.viewWidth);
        ViewGroup.LayoutParams layoutParams = officialChatMenuLayout.getBinding().ivRichMenu.getLayoutParams();
        layoutParams.height = (int) height;
        // Setting the params again makes the view request a new layout with the changed height.
        officialChatMenuLayout.getBinding().ivRichMenu.setLayoutParams(layoutParams);
        ClickableAreaImageView clickableAreaImageView = officialChatMenuLayout.getBinding().ivRichMenu;
        Intrinsics.checkNotNullExpressionValue(clickableAreaImageView, "ivRichMenu");
        RichMenuImage image = richMenu.getImage();
        String imageSource = image != null ? image.getImageSource() : null;
        // A missing image or a null image source is passed on as an empty string.
        ImageUtils.loadImageCrop(clickableAreaImageView, imageSource == null ? "" : imageSource);
    }
}
