/*
 * Static type checks that tell whether a throwable is a DeniedByServerException or a
 * NotProvisionedException. A null throwable gives false.
 */
package app.drm.tasks;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

public final class DrmExceptions {
    public static boolean isDeniedByServer(Throwable throwable) {
        return throwable instanceof DeniedByServerException;
    };

    public static boolean isNotProvisioned(Throwable throwable) {
        return throwable instanceof NotProvisionedException;
    };
}
