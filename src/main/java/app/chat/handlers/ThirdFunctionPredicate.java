/*
 * Exposes a ThirdFilterCondition, a Kotlin one-argument function, as a
 * java.util.function.Predicate for Java filtering APIs.
 */
package app.chat.handlers;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdFunctionPredicate implements Predicate {
    public final Function1 function;

    public ThirdFunctionPredicate(ThirdFilterCondition function) {
        this.function = function;
    }

    @Override  // java.util.function.Predicate
    public final boolean test(Object arg) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        Object invoke = this.function.invoke(arg);
        // The cast and unboxing make a non-Boolean result throw a ClassCastException and a null
        // result throw a NullPointerException.
        return ((Boolean)invoke).booleanValue();
    }
}
