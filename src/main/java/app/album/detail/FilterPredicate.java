package app.album.detail;

import java.util.function.Predicate;

import nx.Function1;

import ox.Intrinsics;

/**
 * Adapts the Function1 to Predicate. A null or non-Boolean result throws when cast or unboxed.
 */
public final class FilterPredicate implements Predicate {
	public final Function1 function;

	public FilterPredicate(final AlbumDetailAdapter$c function) {
		this.function = function;
	}

	@Override public final boolean test(final Object o) {
		final Function1 function = this.function;
		Intrinsics.f("$tmp0", function);
		return (Boolean) function.invoke(o);
	}
}
