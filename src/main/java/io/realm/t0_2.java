/*
 * Runnable that carries a file, a w0_2 configuration and a flag. On run it passes the file and the
 * configuration's d value to u0_2.a, and makes a second u0_2.a call when the flag is set.
 */
package io.realm;

import java.io.File;

public final class t0_2 implements Runnable {
    public final File s;
    public final w0_2 t;
    public final boolean u;

    public t0_2(File file, w0_2 configuration, boolean deleteRealmLock) {
        this.s = file;
        this.t = configuration;
        this.u = deleteRealmLock;
    }

    @Override // java.lang.Runnable
    public final void run() {
        w0_2 config = this.t;
        File file = this.s;
        // A null file skips the first call; the flag is checked independently, so either call can
        // run without the other.
        if (file != null) {
            u0_2.a(file, config.d);
        }
        if (this.u) {
            u0_2.a(new File((String) null), null);
        }
    }
}
