/*
 * Adapts a Kotlin no-argument function to the media scanner's completion callback, so code can
 * react once a scanned file has been indexed.
 */
package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public MediaScanListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The scanned path and URI are ignored, and a null callback makes completion a no-op.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
