/*
 * On each global layout pass, turns the content items of an OfficialChatMenuLayout's rich menu
 * into pixel rectangles and gives them to its ivRichMenu image view as areas. The container's
 * measured width and height are first stored on the layout as paddingStart and paddingEnd, and
 * every rectangle is scaled from those two values. No areas are rebuilt while the stored width or
 * the layout's own height is 0, so the previous areas stay until both are non-zero.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import gochat.thai.app.data.entity.realm.official.Area;
import gochat.thai.app.data.entity.realm.official.RichMenu;
import gochat.thai.app.data.entity.realm.official.RichMenuContent;
import gochat.thai.app.data.entity.realm.official.RichMenuContentBounds;
import gochat.thai.app.presentation.chat.ClickableAreaImageView;
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;

import io.realm.RealmList;

import java.util.ArrayList;

public final class MenuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OfficialChatMenuLayout menuLayout;
    /**
     * The view whose measured size is the base for all percentages; it is measured again on every
     * pass, so a size change is picked up on the next layout.
     */
    public final RelativeLayout container;

    public MenuLayoutListener(OfficialChatMenuLayout officialChatMenuLayout, RelativeLayout relativeLayout) {
        this.menuLayout = officialChatMenuLayout;
        this.container = relativeLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int defaultMode = OfficialChatMenuLayout.DEFAULT_MODE;
        OfficialChatMenuLayout officialChatMenuLayout = this.menuLayout;
        Intrinsics.checkNotNullParameter(officialChatMenuLayout, "this$0");
        View container = this.container;
        // Stored before the zero check, so the layout keeps the latest measured size even when
        // this pass builds no areas.
        officialChatMenuLayout.paddingStart = container.getMeasuredWidth();
        officialChatMenuLayout.paddingEnd = container.getMeasuredHeight();
        // The guard uses the stored container width but the menu layout's own height, not the
        // stored container height.
        if (officialChatMenuLayout.paddingStart != 0 && officialChatMenuLayout.getHeight() != 0) {
            // Starts empty; if the rich menu or its content list is null, this empty list still
            // replaces the image view's areas below.
            ArrayList<Area> arrayList = new ArrayList<>();
            RichMenu richMenu = officialChatMenuLayout.richMenu;
            if (richMenu != null) {
                RealmList<RichMenuContent> menuContent = richMenu.getMenuContent();
                if (menuContent != null) {
                    for (RichMenuContent richMenuContent : menuContent) {
                        // Bounds are percentages of the measured container size
                        int leftWidth = officialChatMenuLayout.paddingStart;
                        RichMenuContentBounds leftBounds = richMenuContent.getRichMenuContentBounds();
                        Double x;
                        double xPercent;
                        // A missing bounds object or a null x falls back to 0; the same fallback
                        // is used for y, width and height below.
                        if (leftBounds != null && (x = leftBounds.getX()) != null) {
                            xPercent = x;
                        } else {
                            xPercent = 0.0;
                        }
                        double percentBase = 100;
                        // Worked example for a 1000 x 500 container and bounds x=10, y=20,
                        // width=30, height=40: left = 1000*10/100 = 100, top = 500*20/100 = 100,
                        // right = 1000*(30+10)/100 = 400, bottom = 500*(40+20)/100 = 300. The int
                        // casts drop any fraction.
                        int left = (int) (leftWidth * xPercent / percentBase);
                        int topHeight = officialChatMenuLayout.paddingEnd;
                        RichMenuContentBounds topBounds = richMenuContent.getRichMenuContentBounds();
                        Double y;
                        double yPercent;
                        if (topBounds != null && (y = topBounds.getY()) != null) {
                            yPercent = y;
                        } else {
                            yPercent = 0.0;
                        }
                        int top = (int) (topHeight * yPercent / percentBase);
                        int rightWidth = officialChatMenuLayout.paddingStart;
                        RichMenuContentBounds widthBounds = richMenuContent.getRichMenuContentBounds();
                        Double boundsWidth;
                        double widthPercent;
                        if (widthBounds != null && (boundsWidth = widthBounds.getBoundsWidth()) != null) {
                            widthPercent = boundsWidth;
                        } else {
                            widthPercent = 0.0;
                        }
                        RichMenuContentBounds rightXBounds = richMenuContent.getRichMenuContentBounds();
                        Double rightX;
                        double rightXPercent;
                        if (rightXBounds != null && (rightX = rightXBounds.getX()) != null) {
                            rightXPercent = rightX;
                        } else {
                            rightXPercent = 0.0;
                        }
                        // The right edge is x plus width, both percentages, so width is an extent
                        // from x and not an absolute coordinate.
                        int right = (int) (rightWidth * (widthPercent + rightXPercent) / percentBase);
                        int bottomHeight = officialChatMenuLayout.paddingEnd;
                        RichMenuContentBounds heightBounds = richMenuContent.getRichMenuContentBounds();
                        Double boundsHeight;
                        double heightPercent;
                        if (heightBounds != null && (boundsHeight = heightBounds.getBoundsHeight()) != null) {
                            heightPercent = boundsHeight;
                        } else {
                            heightPercent = 0.0;
                        }
                        RichMenuContentBounds bottomYBounds = richMenuContent.getRichMenuContentBounds();
                        Double bottomY;
                        double bottomYPercent;
                        if (bottomYBounds != null && (bottomY = bottomYBounds.getY()) != null) {
                            bottomYPercent = bottomY;
                        } else {
                            bottomYPercent = 0.0;
                        }
                        Rect rect = new Rect(left, top, right,
                                (int) (bottomHeight * (heightPercent + bottomYPercent) / percentBase));
                        // Each rectangle is paired with the content item it came from.
                        arrayList.add(new Area(rect, richMenuContent));
                    }
                }
            }
            officialChatMenuLayout.getBinding().ivRichMenu.setDebugger(false);
            ClickableAreaImageView ivRichMenu = officialChatMenuLayout.getBinding().ivRichMenu;
            ivRichMenu.getClass();
            // Assigned straight to the field, so the new list replaces the previous areas rather
            // than adding to them.
            ivRichMenu.areas = arrayList;
        }
    }
}
