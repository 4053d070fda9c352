package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Runs the callback once a media scan finishes and ignores the path and URI. A null callback is
 * skipped.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final nx.a_2 callback;

    public MediaScanListener(nx.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        nx.a_2 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
