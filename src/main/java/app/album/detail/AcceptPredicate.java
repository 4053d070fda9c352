/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate, so the given matcher
 * can be used wherever a Predicate is required.
 */
package app.album.detail;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptPredicate implements Predicate {
	public final Function1 function;

	public AcceptPredicate(final AlbumItemMatcher function) {
		this.function = function;
	}

	@Override public final boolean test(final Object o) {
		final Function1 function = this.function;
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		// The result is cast to Boolean and unboxed, so a null or non-Boolean return throws
		// instead of counting as false.
		return (Boolean) function.invoke(o);
	}
}
