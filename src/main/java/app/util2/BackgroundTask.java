/*
 * Runs one of three jobs chosen by kind, casting target to the type that job needs. Kind 0 wraps a
 * LayoutOwner in an OwnerTask and hands it to the executor returned by i0.b_2.e(), and kind 1
 * invokes a Kotlin Function0. Any other kind works on SentryOptions: it builds an app start
 * profiling config file in the options' cache directory and writes the serialized profiling
 * options into it, but only when app start profiling and tracing are both enabled.
 */
package app.util2;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.e2_2;
import io.sentry.n2_2;
import io.sentry.o2_2;
import io.sentry.w4_2;
import io.sentry.x4_2;
import io.sentry.y4_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public final class BackgroundTask implements Runnable {
    /**
     * kind selects the branch in run, and target must match the type that branch casts to, or run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                LayoutOwner layout = (LayoutOwner) this.target;
                i0.b_2.e().execute(new OwnerTask(0, layout));
                return;
            }
            case 1: {
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            }
            default: {
                SentryOptions options = (SentryOptions) this.target;
                ThreadLocal<io.sentry.e0_2> threadLocal = n2_2.a;
                String cacheDirPath = options.getCacheDirPathWithoutDsn();
                // With no cache directory there is nowhere to put the config file, so nothing else
                // runs.
                if (cacheDirPath == null) {
                    return;
                }
                File configFile = new File(cacheDirPath, "app_start_profiling_config");
                // Any failure from here on, including I/O and serialization errors, is caught
                // below and passed to the logger at ERROR level instead of escaping run.
                try {
                    // h6.f_2.d is applied to the file before the enable checks, so it runs even
                    // when profiling turns out to be disabled.
                    h6.f_2.d(configFile);
                    if (!options.isEnableAppStartProfiling()) {
                        return;
                    }
                    if (!options.isTracingEnabled()) {
                        options.getLogger()
                                .c(SentryLevel.INFO, "Tracing is disabled and app start profiling will not start.");
                        return;
                    }
                    // createNewFile returns false when the file already exists, and then nothing
                    // is written.
                    if (!configFile.createNewFile()) {
                        return;
                    }
                    y4_2 transactionContext = new y4_2("app.launch", io.sentry.protocol.a0_2.CUSTOM, "profile", null);
                    e2_2 samplingContext = new e2_2(transactionContext);
                    x4_2 decision = new w4_2(options).a(samplingContext);
                    o2_2 profilingOptions = new o2_2(options, decision);
                    // try-with-resources closes the writer and stream even when serialization
                    // throws, and the outer catch then handles the exception.
                    try (OutputStream stream = new FileOutputStream(configFile);
                         BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, n2_2.d))) {
                        options.getSerializer().f(writer, profilingOptions);
                    }
                } catch (Throwable e) {
                    options.getLogger().b(SentryLevel.ERROR, "Unable to create app start profiling config file. ", e);
                }
                return;
            }
        }
    }
}
