/*
 * Deferred command that holds the id given to NativeComponentController.setUserId and passes it to
 * the component's setUserId once the provider delivers it.
 */
package crashlytics.nativeapi;

import deferred.Deferred;
import util.deferred.DeferredProvider.DeferredListener;

public final class NativeUserIdTask implements DeferredListener<NativeComponent> {
    public final String sessionId;

    public NativeUserIdTask(final String sessionId) {
        super();
        this.sessionId = sessionId;
    }

    @Override
    public final void onAvailable(final Deferred<NativeComponent> data) {
        data.get().setUserId(sessionId);
    }
}
