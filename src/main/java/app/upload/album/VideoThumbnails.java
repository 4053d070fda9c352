/*
 * Wraps the platform's file-based video thumbnail call so callers need not handle its checked
 * exception.
 */
package app.upload.album;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Size;

import java.io.File;

public final class VideoThumbnails {
    static public Bitmap createVideoThumbnail(File videoFile, Size size) {
        try {
            return ThumbnailUtils.createVideoThumbnail(videoFile, size, null);
        } catch (Throwable thrown) {
            // passes the checked IOException on without declaring it
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the erased cast keeps the original
     * throwable; the return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
