package app.album.detail;

import java.util.function.Predicate;

import nx.Function1;

import ox.Intrinsics;

/**
 * Adapts the Function1 to Predicate. The function must return a non-null Boolean, or the cast or
 * unboxing throws.
 */
public final class FunctionPredicate implements Predicate {
	public final Function1 function;

	public FunctionPredicate(final AlbumItemFilter function) {
		this.function = function;
	}

	@Override public final boolean test(final Object o) {
		final Function1 function = this.function;
		Intrinsics.f("$tmp0", function);
		return (Boolean) function.invoke(o);
	}
}
