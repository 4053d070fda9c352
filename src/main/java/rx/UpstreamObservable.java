/*
 * Base for operators that wrap an upstream a_2 source and reject a null source when constructed.
 */
package rx;

import java.util.Objects;

import lv.a_2;

public abstract class UpstreamObservable<T, R> extends a_2<R> {
    public final a_2<T> source;

    public UpstreamObservable(a_2<T> source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
