package app.chat.mediapicker;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet;

import nx.l_2;

/**
 * Maps a picker result to the sheet callbacks according to the request code the sheet stored.
 */
public final class MediaPickerResultListener implements b_2 {

    public final MediaPickerBottomSheet sheet;

    public MediaPickerResultListener(final MediaPickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void a(final Object obj) {
        final a_2 result = (a_2) obj;

        // Results with any other code are ignored, and onFinished is not called for them.
        if (result.s == -1) {
            switch (sheet.I_requestCode) {
                case 39:
                    // onFinished(true) is called before the image callback in every handled case.
                    final l_2 f1 = sheet.onFinished;
                    if (f1 != null) {
                        f1.invoke(true);
                    }
                    final String stringExtra;
                    if (result.t != null) {
                        stringExtra = result.t.getStringExtra("extra_cropped_result");
                    } else {
                        stringExtra = null;
                    }
                    final String s2;
                    if (stringExtra != null) s2 = stringExtra;
                    else s2 = "";
                    if (null != sheet.onImageResult) {
                        sheet.onImageResult.invoke(s2);
                    }
                    break;
                case 65:
                    final l_2 f2 = sheet.onFinished;
                    if (f2 != null) {
                        f2.invoke(true);
                    }
                    if (null != sheet.onImageResult) {
                        // This request code always reports an empty string.
                        sheet.onImageResult.invoke("");
                    }
                    break;
                default:
                    final l_2 f3 = sheet.onFinished;
                    if (f3 != null) {
                        f3.invoke(true);
                    }
                    break;
            }
        }
    }
}
