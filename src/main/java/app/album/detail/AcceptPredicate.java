package app.album.detail;

import java.util.function.Predicate;

import nx.Function1;

import ox.Intrinsics;

/**
 * Exposes the Function1 as a Predicate. A null or non-Boolean return makes test throw.
 */
public final class AcceptPredicate implements Predicate {
	public final Function1 function;

	public AcceptPredicate(final AlbumItemMatcher function) {
		this.function = function;
	}

	@Override public final boolean test(final Object o) {
		final Function1 function = this.function;
		Intrinsics.f("$tmp0", function);
		return (Boolean) function.invoke(o);
	}
}
