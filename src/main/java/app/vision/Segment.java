/*
 * Holds a group id, an offsets array, and two points on the same row y that mark a start and an
 * end boundary.
 */
package app.vision;

import app.geometry.ResultPoint;

public final class Segment {
    public final int groupId;
    public final int[] offsets;
    public final ResultPoint[] ranges;

    public Segment(final int groupId, final int startBoundary,
            final int endBoundary, final int y, final int[] offsets) {
        this.groupId = groupId;
        // The caller's array is stored as given, so later writes to it show through this segment.
        this.offsets = offsets;
        final float yBoundary = y;
        // Segment(2, 10, 40, 7, offsets) yields points (10,7) and (40,7).
        ranges = new ResultPoint[]{
                new ResultPoint(startBoundary, yBoundary),
                new ResultPoint(endBoundary, yBoundary)
        };
    }

    @Override
    public final boolean equals(Object other) {
        // Only groupId counts, so segments with the same group id but different boundaries are
        // equal.
        return other instanceof Segment && this.groupId == ((Segment)other).groupId;
    }

    @Override
    public final int hashCode() {
        return groupId;
    }

}
