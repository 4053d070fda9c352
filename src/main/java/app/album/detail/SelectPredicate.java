package app.album.detail;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the Function1 as a Predicate. Its result must be a non-null Boolean, or test throws.
 */
public final class SelectPredicate implements Predicate {
	public final Function1 function;

	public SelectPredicate(final AlbumDetailAdapter$d function) {
		this.function = function;
	}

	@Override public final boolean test(final Object o) {
		final Function1 function = this.function;
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		return (Boolean) function.invoke(o);
	}
}
