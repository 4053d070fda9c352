/*
 * Turns the given function into a java.util.function.Predicate by delegating test to it.
 */
package app.album.detail;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MatchPredicate implements Predicate {
	public final Function1 function;

	public MatchPredicate(final AlbumDetailAdapter$b function) {
		this.function = function;
	}

	@Override public final boolean test(final Object o) {
		final Function1 function = this.function;
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		// A null or non-Boolean result from the function throws here instead of being read as
		// false.
		return (Boolean) function.invoke(o);
	}
}
