/*
 * Tells whether a throwable is a MediaDrmResetException; null gives false.
 */
package app.drm.tasks;

import android.media.MediaDrmResetException;

public final class MediaDrmResetErrors {
    public static boolean isMediaDrmReset(Throwable throwable) {
        return throwable instanceof MediaDrmResetException;
    };
}
