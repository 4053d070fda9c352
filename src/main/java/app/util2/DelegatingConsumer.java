/*
 * Forwards each accepted value to a settable delegate, which must be assigned before the first
 * accept or accept fails.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingConsumer<T> implements androidx.core.util.Consumer<T> {
    public androidx.core.util.Consumer<T> delegate;

    @Override
    public final void accept(T value) {
        Intrinsics.checkNotNull(this.delegate, "Listener is not set.");
        this.delegate.accept(value);
    }
}
