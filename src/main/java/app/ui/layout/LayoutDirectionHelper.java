/*
 * Reports whether a Resources configuration lays views out right-to-left by comparing its layout
 * direction with View.LAYOUT_DIRECTION_RTL.
 */
package app.ui.layout;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

public final class LayoutDirectionHelper {

    /**
     * Configuration.getLayoutDirection exists only from API 17.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isLayoutRtl(Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
