/*
 * Location listener that, on an update, stops SmartLocation updates for the context and cancels
 * the pending LocationStopRunnable on the main handler. It then gives the location to the callback
 * if one was set.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.location.Location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

public final class LocationResultHandler implements OnLocationUpdatedListener {
    public final Context context;
    public final Runnable runnable;
    public final kotlin.jvm.functions.Function1 callback;

    public LocationResultHandler(Context context, LocationStopRunnable locationStopRunnable, kotlin.jvm.functions.Function1 callback) {
        this.context = context;
        this.runnable = locationStopRunnable;
        this.callback = callback;
    }

    @Override
    public final void onLocationUpdated(Location location) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Runnable runnable = this.runnable;
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        SmartLocation.with(context).location().stop();
        // Removing the runnable keeps a queued LocationStopRunnable from running after this update
        // and reporting a last known location as well.
        MainHandler.mainHandler.removeCallbacks(runnable);
        kotlin.jvm.functions.Function1 callback = this.callback;
        // A null callback is allowed; updates are still stopped and the runnable still cancelled.
        if (callback != null) {
            callback.invoke(location);
        }
    }
}
