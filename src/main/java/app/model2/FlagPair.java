/*
 * Immutable pair of booleans, both fixed in the constructor.
 */
package app.model2;

public final class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean f1, boolean f2) {
        first = f1;
        second = f2;
    }
}
