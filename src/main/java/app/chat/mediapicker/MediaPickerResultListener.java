/*
 * Handles the result of an activity launched from the media picker sheet, reading the sheet's
 * request code to decide what to report. Only RESULT_OK is acted on, and any other result code is
 * ignored. Each handled branch first signals loading through onLoadingChanged, and codes 39 and 65
 * then hand a path string to onPathPicked.
 */
package app.chat.mediapicker;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPickerResultListener implements ActivityResultCallback<ActivityResult> {

    public final MediaPickerBottomSheet sheet;

    public MediaPickerResultListener(final MediaPickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onActivityResult(final ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
            // getRequestCode is read when the result arrives, so the sheet must still hold the
            // code of the launch that produced this result.
            switch (sheet.getRequestCode()) {
                case 39:
                    final Function1<Boolean, Unit> f1 = sheet.getOnLoadingChanged();
                    if (f1 != null) {
                        f1.invoke(true);
                    }
                    final String stringExtra;
                    // The path comes from the extra_cropped_result string extra. Missing data and
                    // a missing extra both become an empty string, so onPathPicked never receives
                    // null from this branch.
                    if (result.getData() != null) {
                        stringExtra = result.getData().getStringExtra("extra_cropped_result");
                    } else {
                        stringExtra = null;
                    }
                    final String s2;
                    if (stringExtra != null) s2 = stringExtra;
                    else s2 = "";
                    if (null != sheet.getOnPathPicked()) {
                        sheet.getOnPathPicked().invoke(s2);
                    }
                    break;
                case 65:
                    final Function1<Boolean, Unit> f2 = sheet.getOnLoadingChanged();
                    if (f2 != null) {
                        f2.invoke(true);
                    }
                    if (null != sheet.getOnPathPicked()) {
                        // No path is read from the result for this request code, so an empty
                        // string is passed.
                        sheet.getOnPathPicked().invoke("");
                    }
                    break;
                default:
                    // Any other request code only raises the loading state, and nothing is picked.
                    final Function1<Boolean, Unit> f3 = sheet.getOnLoadingChanged();
                    if (f3 != null) {
                        f3.invoke(true);
                    }
                    break;
            }
        }
    }
}
