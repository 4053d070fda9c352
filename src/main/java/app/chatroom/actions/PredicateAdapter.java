/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate so it can be handed to
 * Java APIs. The constructor accepts only an UnselectedMediaFilter, which is stored as a plain
 * Function1.
 */
package app.chatroom.actions;

import gochat.thai.app.presentation.chatroom.ChatRoomFragment;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final kotlin.jvm.functions.Function1 predicate;

    public PredicateAdapter(UnselectedMediaFilter predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object item) {
        int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
        kotlin.jvm.functions.Function1 predicate = this.predicate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        // The function's result is cast to Boolean, so a null or non-Boolean return throws instead
        // of counting as false.
        return ((Boolean) predicate.invoke(item)).booleanValue();
    }
}
