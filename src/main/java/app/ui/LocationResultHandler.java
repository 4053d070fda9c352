package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.location.Location;

import nu.a_2;

public final class LocationResultHandler {
    public final Context context;
    public final Runnable runnable;
    public final kotlin.jvm.functions.Function1 callback;

    public LocationResultHandler(Context context, LocationStopRunnable locationStopRunnable, LocationReceivedCallback callback) {
        this.context = context;
        this.runnable = locationStopRunnable;
        this.callback = callback;
    }

    public final void onLocationResult(Location location) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Runnable runnable = this.runnable;
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        // Stops updates as soon as a location arrives.
        a_2.b(context).a().a.stop();
        // Removes the posted stop runnable, so it cannot also run and hand the listener a second
        // location.
        MainHandler.mainHandler.removeCallbacks(runnable);
        kotlin.jvm.functions.Function1 callback = this.callback;
        // A null callback still stops updates.
        if (callback != null) {
            callback.invoke(location);
        }
    }
}
