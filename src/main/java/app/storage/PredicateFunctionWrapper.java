package app.storage;

import java.util.function.Predicate;

import nx.l_2;

public final class PredicateFunctionWrapper implements Predicate {

    public final l_2 function;

    public PredicateFunctionWrapper(FilterFunction function1) {
        this.function = function1;
    }

    /**
     * The function must return a non-null Boolean, or the unboxing or the cast throws.
     */
    @Override
    public final boolean test(Object obj) {
        l_2 function1 = this.function;
        ox.l_2.f("$tmp0", function1);
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
