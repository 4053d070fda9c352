/*
 * Adapts a Kotlin one-argument function, here a MediaAdapter.SameItemFilter, to
 * java.util.function.Predicate so that it can be used wherever a Java Predicate is expected.
 */
package app.chatroom.adapter;

import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(MediaAdapter.SameItemFilter sameItemFilter) {
        this.function = sameItemFilter;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The result is cast to Boolean and unboxed, so a function that returns null or a
        // non-Boolean throws here.
        return (Boolean) function1.invoke(obj);
    }
}
