/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate so it can be passed to calls such as
 * removeIf; the function must return a Boolean.
 */
package app.chat.realm;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int classId;
    public final Function1 function;

    public FunctionPredicate(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        int classId = this.classId;
        Function1 function = this.function;
        // Both branches invoke the function the same way, and a null result fails on unboxing with
        // a NullPointerException.
        switch (classId) {
            case 0:
                return ((Boolean) function.invoke(value)).booleanValue();
            default:
                return ((Boolean) function.invoke(value)).booleanValue();
        }
    }
}
