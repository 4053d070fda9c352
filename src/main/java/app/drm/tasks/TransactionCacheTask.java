/*
 * Runnable whose type code, fixed at construction with a target and an argument, picks one of two
 * actions. Type 0 passes the target entry's a and b fields to d0 on the argument. Any other type
 * acts on the target cache's a with a String value and the names ".scope-cache" and
 * "transaction.json".
 */
package app.drm.tasks;

public final class TransactionCacheTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public TransactionCacheTask(Object target, int type, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // The casts follow the type, so objects that do not match it fail with ClassCastException
        // only when the task runs.
        switch (this.type) {
            case 0:
                com.google.android.exoplayer2.drm.c_2.a_2 entry = (com.google.android.exoplayer2.drm.c_2.a_2) this.target;
                ((com.google.android.exoplayer2.drm.c_2) this.arg).d0(entry.a, entry.b);
                return;
            default:
                io.sentry.cache.i_2 cache = (io.sentry.cache.i_2) this.target;
                String str = (String) this.arg;
                // A missing value deletes the cached file instead of writing it.
                if (str == null) {
                    io.sentry.cache.c_2.a(cache.a, ".scope-cache", "transaction.json");
                    return;
                } else {
                    io.sentry.cache.c_2.c(cache.a, str, ".scope-cache", "transaction.json");
                    return;
                }
        }
    }
}
