package app.chat.handlers;

import java.util.function.Predicate;

import nx.Function1;
import ox.Intrinsics;

/**
 * Adapts a FourthFilterCondition to java.util.function.Predicate. Its result must be a non-null
 * Boolean, or the cast or unboxing throws.
 */
public final class FourthFunctionPredicate implements Predicate {
    public final Function1 function;

    public FourthFunctionPredicate(FourthFilterCondition function) {
        this.function = function;
    }

    @Override  // java.util.function.Predicate
    public final boolean test(Object arg) {
        Intrinsics.f("$tmp0", this.function);
        Object invoke = this.function.invoke(arg);
        return ((Boolean)invoke).booleanValue();
    }
}
