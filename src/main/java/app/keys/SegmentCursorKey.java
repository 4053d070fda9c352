/*
 * Value key made of two IntPair ranges and a Segment, comparing all three with null-safe equality.
 */
package app.keys;

import strings.JoinHelper;

import app.vision.IntPair;
import app.vision.Segment;

import java.util.Objects;

public final class SegmentCursorKey {
    public final IntPair first;
    public final IntPair second;
    public final Segment position;

    public SegmentCursorKey(IntPair regionRange, IntPair valueRange, Segment position) {
        this.first = regionRange;
        this.second = valueRange;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SegmentCursorKey)) {
            return false;
        }
        SegmentCursorKey other = (SegmentCursorKey) o;
        return Objects.equals(this.first, other.first)
            && Objects.equals(this.second, other.second)
            && Objects.equals(this.position, other.position);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode maps null to 0. XOR keeps equal keys at equal hashes, but keys whose
        // first and second are swapped also collide.
        return Objects.hashCode(this.first)
            ^ Objects.hashCode(this.second)
            ^ Objects.hashCode(this.position);
    }

    @Override
    public final String toString() {
        Segment p = this.position;

        // Only the position's groupId is printed, or "null" when there is none; the builder, that
        // value and the closing bracket are handed to JoinHelper.join.
        return JoinHelper.join(
            new StringBuilder().append("[ ")
                .append(this.first)
                .append(" , ")
                .append(this.second)
                .append(" : "),
            p == null ? "null" : Integer.valueOf(p.groupId),
            " ]"
        );
    }
}
