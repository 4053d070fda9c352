/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate, so test returns whatever
 * Boolean the function gives for the object.
 */
package app.storage;

import java.util.Objects;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateFunctionWrapper implements Predicate {

    public final Function1 function;

    public PredicateFunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        // A null function throws NullPointerException here, on each test rather than at
        // construction. A null or non-Boolean result fails at the cast or unboxing below.
        Objects.requireNonNull(function1, "$tmp0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
