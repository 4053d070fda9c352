/*
 * Defines a location source that is started with a context and a logger and stopped with stop. In
 * between, it can deliver location updates to a handler per an update request and report its last
 * known location.
 */
package app.location2;

import android.content.Context;
import android.location.Location;

import app.request.UpdateRequest;
import app.ui.LocationResultHandler;

import logging.Logger2;

public interface LocationProvider {
    Location getLastLocation();

    /**
     * The shouldInterrupt flag is passed through to the implementation, which decides what it
     * means for updates already running.
     */
    void requestUpdates(LocationResultHandler locationResultHandler, UpdateRequest updateRequest, boolean shouldInterrupt);

    void start(Context context, Logger2 logger);

    void stop();
}
