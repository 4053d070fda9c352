package app.contacts4;

import java.util.function.Predicate;

/**
 * Adapts a function returning {@code Boolean} to a Java {@link Predicate}.
 */
public final class PredicateAdapter implements Predicate {
    public final kotlin.jvm.functions.Function1 function;

    public PredicateAdapter(ItemFilter function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        // Unboxes the result, so a null return throws NullPointerException.
        return (Boolean) function.invoke(o);
    }
}
