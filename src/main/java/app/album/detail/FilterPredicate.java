/*
 * Wraps the given function as a java.util.function.Predicate so it can be passed wherever a
 * Predicate is expected.
 */
package app.album.detail;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FilterPredicate implements Predicate {
	public final Function1 function;

	public FilterPredicate(final AlbumDetailAdapter$c function) {
		this.function = function;
	}

	@Override public final boolean test(final Object o) {
		final Function1 function = this.function;
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		// The function's result is cast and unboxed, so a null or non-Boolean return throws rather
		// than reading as false.
		return (Boolean) function.invoke(o);
	}
}
