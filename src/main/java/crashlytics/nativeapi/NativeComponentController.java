/*
 * Stands in for a native component that may arrive later from a DeferredProvider. Queries
 * (getSession, hasSession, isAvailable) read the atomic reference filled by
 * NativeComponentAvailableListener and fall back to NO_OP or false while it is empty. Commands
 * (openSession, setUserId) are wrapped in task objects and handed to the provider's whenAvailable,
 * so they reach the component it delivers rather than the cached reference.
 */
package crashlytics.nativeapi;

import model.AppSessionInfo;

import android.util.Log;

import app.analytics.StringFormatUtils;

import java.util.concurrent.atomic.AtomicReference;

import provider.DeferredEventBus;
import util.deferred.DeferredProvider;

public final class NativeComponentController implements NativeComponent {
    public final AtomicReference<NativeComponent> nativeComponent;
    public final DeferredProvider<NativeComponent> deferredComponent;
    public static final NativeComponentController.NoOpNativeSession NO_OP = new NoOpNativeSession();

    public NativeComponentController(final DeferredProvider<NativeComponent> deferredComponent) {
        super();
        this.deferredComponent = deferredComponent;
        // The reference must exist before the listener is registered, since a provider that calls
        // back at once would otherwise store into a null field.
        this.nativeComponent = new AtomicReference<NativeComponent>(null);
        NativeComponentAvailableListener listener = new NativeComponentAvailableListener(this);
        ((DeferredEventBus) deferredComponent).whenAvailable(listener);
    }

    @Override
    public final NativeSession getSession(final String sessionId) {
        NativeComponent component = this.nativeComponent.get();
        // Before the component arrives, every id yields the shared NO_OP session rather than null.
        return component == null ? NO_OP : component.getSession(sessionId);
    }

    @Override
    public final boolean hasSession(final String sessionId) {
        NativeComponent component = this.nativeComponent.get();
        return component != null && component.hasSession(sessionId);
    }

    @Override
    public final void openSession(final String sessionName,
                                  final String sessionSource,
                                  final long timestamp,
                                  final AppSessionInfo metadata) {

        final String msg = StringFormatUtils.concat("Deferring native open session: ", sessionName);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", msg, (Throwable) null);
        }

        // The arguments keep their positions, so the interface's session id, name, start seconds
        // and info reach the component unchanged.
        NativeOpenSessionTask task = new NativeOpenSessionTask(sessionName, sessionSource, timestamp, metadata);
        ((DeferredEventBus) deferredComponent).whenAvailable(task);
    }

    @Override
    public final void setUserId(final String sessionId) {
        NativeUserIdTask task = new NativeUserIdTask(sessionId);
        ((DeferredEventBus) deferredComponent).whenAvailable(task);
    }

    @Override
    public final boolean isAvailable() {
        NativeComponent component = this.nativeComponent.get();
        return component != null && component.isAvailable();
    }

    public static final class NoOpNativeSession implements NativeSession {
    }
}
