/*
 * Runnable whose work depends on kind. With kind 0 it stops SmartLocation updates for a Context
 * and hands the last known location to an optional callback. Any other kind stops a Sentry
 * DefaultTransactionPerformanceCollector for the ITransaction held in the third argument.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;

import io.nlopez.smartlocation.SmartLocation;

public final class LocationStopRunnable implements Runnable {
    public final int kind;
    public final Object context;
    public final Object callback;

    /**
     * Argument order differs from the fields: the first argument is the target and the third is
     * the value the action uses. Both must match kind, or run fails with ClassCastException.
     */
    public LocationStopRunnable(Object context, int kind, Object callback) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.callback;
        Object target = this.context;
        switch (kind) {
            case 0: {
                // Stops location updates and hands the last known location to the listener.
                Context context = (Context) target;
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Updates are stopped before the last location is read and reported, so the
                // reported value comes after tracking has ended.
                SmartLocation.with(context).location().stop();
                if (listener != null) {
                    Handler handler = MainHandler.mainHandler;
                    listener.invoke(SmartLocation.with(context).location().getLastLocation());
                }
                return;
            }
            default: {
                ((io.sentry.DefaultTransactionPerformanceCollector) target).stop((io.sentry.ITransaction) argument);
                return;
            }
        }
    }
}
