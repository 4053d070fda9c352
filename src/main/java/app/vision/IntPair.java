/*
 * Immutable pair of ints with value equality on both parts.
 */
package app.vision;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntPair
                && this.first == ((IntPair)other).first
                && this.second == ((IntPair)other).second;
    }

    @Override
    public final int hashCode() {
        // XOR makes swapped pairs collide: (3,5) and (5,3) both hash to 6, and any pair with equal
        // parts hashes to 0.
        return first ^ second;
    }

    @Override
    public final String toString() {
        // Prints (3,5) as "3(5)".
        return first + "(" + second + ')';
    }
}
