/*
 * Holds one static AtomicBoolean, false at start, shared process-wide.
 */
package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunFlags {
    public static final AtomicBoolean started = new AtomicBoolean();
}
