package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingConsumer<T> implements d5.a_2<T> {
    public d5.a_2<T> delegate;

    @Override
    public final void accept(T value) {
        // delegate is assigned from outside and must be set before accept is called.
        Intrinsics.checkNotNull("Listener is not set.", this.delegate);
        this.delegate.accept(value);
    }
}
