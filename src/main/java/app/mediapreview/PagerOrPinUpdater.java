/*
 * Runs one of two deferred UI updates, chosen by a type code, on an untyped target with untyped
 * data. Type 0 treats the target as the media pager and the data as a media item, and refreshes
 * the pager by that item's ref key. Any other type treats the target as the PIN screen and the
 * data as a day label. It shows that label and slides its container into place.
 */
package app.mediapreview;

import android.view.View;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;
import gochat.thai.app.presentation.pin.PinActivity;

import app.databinding.ListPageBinding;

public final class PagerOrPinUpdater implements Runnable {
    /**
     * 0 selects the pager update, and any other value selects the PIN screen day label. The casts
     * throw ClassCastException if target or data do not match.
     */
    public final int type;

    public final Object target;

    public final Object data;

    public PagerOrPinUpdater(Object obj, int i10, Object obj2) {
        this.type = i10;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void run() {
        int i10 = this.type;
        Object data = this.data;
        Object target = this.target;
        switch (i10) {
            case 0:
                {
                    DialogFullMediaPager pager = (DialogFullMediaPager) target;
                    ResultMedia media = (ResultMedia) data;
                    String mediaRefKey = media.getMediaRefKey();
                    // A null ref key is replaced with an empty string, so updateMedia always
                    // receives a non-null value.
                    String refKey = mediaRefKey == null ? "" : mediaRefKey;
                    pager.updateMedia(refKey);
                    return;
                }
            default:
                {
                    BaseActivity activity = (PinActivity) target;
                    String day = (String) data;
                    ((ListPageBinding) activity.getBinding()).layoutToDay.tvToDay.setText(day);
                    View lnToDay = ((ListPageBinding) activity.getBinding()).lnToDay;
                    // 0 is View.VISIBLE, so the container is visible before the slide runs.
                    lnToDay.setVisibility(0);
                    View lnToDayAnimated = ((ListPageBinding) activity.getBinding()).lnToDay;
                    // Animates translationY back to 0 over 100 ms, moving the container from any
                    // offset it had to its layout position.
                    lnToDayAnimated.animate().translationY(0.0F).setDuration(100L).start();
                    return;
                }
        }
    }
}
