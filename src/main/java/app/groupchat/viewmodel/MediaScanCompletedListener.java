package app.groupchat.viewmodel;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Empty OnScanCompletedListener. */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Path and uri are ignored. Nothing waits on the scan result.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
