/*
 * Deferred command that captures the four openSession arguments at call time and replays them
 * against the native component once the provider delivers it.
 */
package crashlytics.nativeapi;

import model.AppSessionInfo;

import deferred.Deferred;
import util.deferred.DeferredProvider.DeferredListener;

public final class NativeOpenSessionTask implements DeferredListener<NativeComponent> {
    public final String sessionName;
    public final String sessionSource;
    public final long timestamp;
    public final AppSessionInfo metadata;

    public NativeOpenSessionTask(final String sessionName,
                                 final String sessionSource,
                                 final long timestamp,
                                 final AppSessionInfo metadata) {
        super();
        this.sessionName = sessionName;
        this.sessionSource = sessionSource;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    @Override
    public final void onAvailable(final Deferred<NativeComponent> data) {
        final String sessionName = this.sessionName;
        final String sessionSource = this.sessionSource;
        final long timestamp = this.timestamp;
        final AppSessionInfo metadata = this.metadata;
        // The fields are passed in constructor order, so the controller's sessionName,
        // sessionSource, timestamp and metadata land in the component's parameter positions
        // unchanged.
        data.get().openSession(sessionName, sessionSource, timestamp, metadata);
    }
}
