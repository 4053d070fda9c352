/*
 * Exposes an AlbumItemFilter function through the java.util.function.Predicate interface, so it
 * can be used wherever a Predicate is required.
 */
package app.album.detail;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
	public final Function1 function;

	public FunctionPredicate(final AlbumItemFilter function) {
		this.function = function;
	}

	@Override public final boolean test(final Object o) {
		final Function1 function = this.function;
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		// Unboxing the result means the function must return a non-null Boolean for every input.
		return (Boolean) function.invoke(o);
	}
}
