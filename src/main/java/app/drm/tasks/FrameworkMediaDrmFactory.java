/*
 * Builds an h_2 for the given UUID. If that constructor throws any Exception, the method logs the
 * UUID under the tag "FrameworkMediaDrm" and returns a new e_2, so callers get a fallback object
 * rather than the exception.
 */
package app.drm.tasks;

import android.media.UnsupportedSchemeException;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import ic.r_2;

import java.util.UUID;

public final class FrameworkMediaDrmFactory implements com.google.android.exoplayer2.drm.g_2.c_2 {
    @Override
    public final com.google.android.exoplayer2.drm.g_2 a(UUID uuid) {
        try {
            return new com.google.android.exoplayer2.drm.h_2(uuid);
        } catch (UnsupportedSchemeException e) {
            // The cause is wrapped in UnsupportedDrmException and caught at once, so only the log
            // line and the fallback remain; the wrapped exception is discarded.
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException unused) {
                r_2.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
                return new com.google.android.exoplayer2.drm.e_2();
            }
        } catch (Exception e) {
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException unused) {
                r_2.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
                return new com.google.android.exoplayer2.drm.e_2();
            }
        }
    }
}
