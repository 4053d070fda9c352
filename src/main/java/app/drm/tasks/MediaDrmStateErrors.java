/*
 * Checks for MediaDrmStateException and turns its diagnostic info string into an int through
 * o0_2.w, then o0_2.v.
 */
package app.drm.tasks;

import android.media.MediaDrm;

import ic.o0_2;

public final class MediaDrmStateErrors {
    public static boolean isMediaDrmStateError(Throwable throwable) {
        return throwable instanceof MediaDrm.MediaDrmStateException;
    };

    /**
     * Callers must check isMediaDrmStateError first, because other throwables fail the cast.
     */
    public static int getDiagnosticCode(Throwable throwable) {
        return o0_2.v(o0_2.w(((MediaDrm.MediaDrmStateException) throwable).getDiagnosticInfo()));
    };
}
