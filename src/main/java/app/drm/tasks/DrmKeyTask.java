/*
 * Runnable that, when run, passes the entry's a and b fields and the stored int to h0 on the
 * listener. All three are fixed at construction.
 */
package app.drm.tasks;

public final class DrmKeyTask implements Runnable {
    public final com.google.android.exoplayer2.drm.c_2.a_2 entry;
    public final com.google.android.exoplayer2.drm.c_2 listener;
    public final int value;

    public DrmKeyTask(com.google.android.exoplayer2.drm.c_2.a_2 entry, com.google.android.exoplayer2.drm.c_2 listener, int value) {
        this.entry = entry;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.drm.c_2.a_2 entry = this.entry;
        this.listener.h0(entry.a, entry.b, this.value);
    }
}
