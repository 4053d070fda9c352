/*
 * Kind 0 calls flush on a LayoutOwner target. Any other kind scans a directory's entries and
 * passes each one last modified more than five minutes before n2_2.e to h6.f_2.d.
 */
package app.util2;

import io.sentry.n2_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class CacheCleanupTask implements Runnable {

    private final int kind;
    private final Object target;

    public CacheCleanupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ((LayoutOwner) this.target).flush();
                return;

            default:
                File cacheDir = (File) this.target;

                ThreadLocal<io.sentry.e0_2> threadLocal = n2_2.a;
                File[] listFiles = cacheDir.listFiles();
                // listFiles returns null when the path is not a readable directory, and then
                // nothing happens.
                if (listFiles != null) {
                    for (File file : listFiles) {
                        long time = file.lastModified();
                        long toMillis = TimeUnit.MINUTES.toMillis(5);
                        // With n2_2.e at 600000 ms the cutoff is 300000, so a file modified at
                        // 299999 qualifies and one at 300000 does not.
                        if (time < n2_2.e - toMillis) {

                            h6.f_2.d(file);
                        }
                    }
                }
        }
    }
}
