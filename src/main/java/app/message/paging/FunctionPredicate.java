/*
 * Wraps a Kotlin one-argument function so it can be handed to Java APIs that expect a
 * java.util.function.Predicate, such as stream filters.
 */
package app.message.paging;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Predicate backed by a boolean-returning function; every kind delegates to it.
public final class FunctionPredicate implements Predicate {
    public final Function1 function;
    public final int kind;

    public FunctionPredicate(final int kind, final Function1 function) {
        this.kind = kind;
        this.function = function;

    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        final Function1 function = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The result is cast to Boolean and unboxed. The function must therefore return a
                // non-null Boolean: null throws NullPointerException and any other type throws
                // ClassCastException.
                return (Boolean) function.invoke(obj);

            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
        }
    }
}
