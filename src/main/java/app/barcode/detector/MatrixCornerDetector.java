/*
 * Locates four corner points of a region in a b_2 grid, starting from a small square placed around
 * a seed point. The constructor fixes the square and rejects any seed whose square would leave the
 * grid. findCorners then widens the square side by side with hasBlackPixelInRange until its edges
 * come up empty, and walks diagonal segments into each corner with findBlackPointOnSegment. Each
 * failure, whether the square reaches the grid edge or a corner search finds nothing, surfaces as
 * NotFoundException. The instance keeps only the grid, its size and the starting square, and
 * findCorners works on local copies, so it can be called more than once.
 */
package app.barcode.detector;

import com.google.zxing.NotFoundException;

import fi.m_2;

import io.sentry.util.h_2;

import li.b_2;

public final class MatrixCornerDetector {

    public final b_2 image;

    /**
     * Set from the grid's t and s fields in the constructor, and every edge check in findCorners
     * compares against these two values.
     */
    public final int height;
    public final int width;
    public final int top;
    public final int right;
    public final int bottom;
    public final int left;



    /**
     * Seeds a square of size 10 at the grid's centre point (s/2, t/2). For a grid with s 100 and t
     * 80 this gives left 45, right 55, top 35 and bottom 45.
     */
    public MatrixCornerDetector(final b_2 bitMatrix) throws NotFoundException {
        this(bitMatrix, 10, bitMatrix.s / 2, bitMatrix.t / 2);
    }

    public MatrixCornerDetector(final b_2 bitMatrix, final int maxContain, final int bX,
                                final int bY) throws NotFoundException {
        this.image = bitMatrix;
        this.height = bitMatrix.t;
        this.width = bitMatrix.s;
        // Integer halving means an odd maxContain such as 11 still gives halfSize 5. The square
        // then spans 2*halfSize+1 positions inclusive on each axis.
        final int halfSize = maxContain / 2;
        left = bX - halfSize;
        right = bX + halfSize;
        top = bY - halfSize;
        bottom = bY + halfSize;
        // Bottom and right must stay strictly below height and width so that they are valid
        // indices. A seed at x 4 with halfSize 5 gives left -1 and is rejected.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.a();
        }
    }


    /**
     * Returns true as soon as image.c is true at any position from start to end inclusive along
     * one line. isVertical decides whether the loop value goes first (true) or second (false) in
     * the call, and range fills the other argument. When start is greater than end, the result is
     * false.
     */
    public boolean hasBlackPixelInRange(final int start, final int end, final int range,
                                        final boolean isVertical) {
        if (isVertical) {
            for (int y = start; y <= end; y++) {
                if (image.c(y, range)) {
                    return true;
                }
            }
        } else {
            for (int x = start; x <= end; x++) {
                if (image.c(range, x)) {
                    return true;
                }
            }
        }
        return false;
    }

    public m_2[] findCorners() throws NotFoundException {

        // Local copies let the growth loop move the edges without changing the instance's starting
        // square.
        int _I_top = top;
        int _I_right = right;
        int _I_bottom = bottom;
        int _I_left = left;

        boolean hasNotEnd;
        boolean isMaxOutOfScreen = false;

        // Each flag records whether its side has met a set position at least once. Until then the
        // side keeps stepping outward even over empty lines; afterwards it stops at the first
        // empty line. The flags persist across passes of the outer loop.
        boolean adjustLeft = false;
        boolean adjustRight = false;
        boolean adjustTop = false;
        boolean adjustBottom = false;

        boolean hasFoundBlack;

        // Grow the rectangle outward until none of its borders contains a black pixel
        do {

            // The outer loop repeats while any side grew because of a hit in this pass, since
            // widening one side lengthens the lines the other sides must scan.
            hasNotEnd = false;

            /* RIGHT */
            hasFoundBlack = true;
            // hasFoundBlack starts as true, so each side is tested at least once per pass. The
            // loop ends when a tested line is empty and the side is already adjusted, or when the
            // side reaches the grid edge.
            while (hasFoundBlack || !adjustRight) {
                if (_I_right >= width) break;
                hasFoundBlack = hasBlackPixelInRange(_I_top, _I_bottom, _I_right, false);
                if (hasFoundBlack) {
                    ++_I_right;
                    hasNotEnd = true;
                    adjustRight = true;
                } else if (!adjustRight) {
                    ++_I_right;
                }
            }
            // Assigning and testing in one step records why the outer loop stopped. Reaching the
            // edge abandons the rest of the pass, and the method throws below.
            if (isMaxOutOfScreen = (_I_right >= width)) break;

            /* BOTTOM */
            hasFoundBlack = true;
            while (hasFoundBlack || !adjustBottom) {
                if (_I_bottom >= height) break;
                hasFoundBlack = hasBlackPixelInRange(_I_left, _I_right, _I_bottom, true);
                if (hasFoundBlack) {
                    ++_I_bottom;
                    hasNotEnd = true;
                    adjustBottom = true;
                } else if (!adjustBottom) {
                    ++_I_bottom;
                }
            }

            if (isMaxOutOfScreen = (_I_bottom >= height)) break;

            /* LEFT */
            hasFoundBlack = true;
            while (hasFoundBlack || !adjustLeft) {
                if (_I_left < 0) break;
                hasFoundBlack = hasBlackPixelInRange(_I_top, _I_bottom, _I_left, false);
                if (hasFoundBlack) {
                    _I_left--;
                    hasNotEnd = true;
                    adjustLeft = true;
                } else if (!adjustLeft) {
                    _I_left--;
                }
            }

            if (isMaxOutOfScreen = (_I_left < 0)) break;

            /* TOP */
            hasFoundBlack = true;
            while (hasFoundBlack || !adjustTop) {
                if (_I_top < 0) break;
                hasFoundBlack = hasBlackPixelInRange(_I_left, _I_right, _I_top, true);
                if (hasFoundBlack) {
                    _I_top--;
                    hasNotEnd = true;
                    adjustTop = true;
                } else if (!adjustTop) {
                    _I_top--;
                }
            }

            if (isMaxOutOfScreen = (_I_top < 0)) break;
        }
        while (hasNotEnd);

        if (isMaxOutOfScreen) {
            throw NotFoundException.a();
        }

        // The span right minus left caps every corner search: segment sizes 1, 2 and so on are
        // tried up to one less than this span.
        final int I_distanceY = _I_right - _I_left;

        m_2 bottomLeft = null;

        // Each try scans a short diagonal that cuts off the bottom-left corner, from (left, bottom
        // - index) toward (left + index, bottom), so a larger index moves the cut inward until a
        // set point is met. For example, index 3 scans from (left, bottom - 3) toward (left + 3,
        // bottom).
        for (int index = 1; null == bottomLeft; ++index) {

            if (index >= I_distanceY) break;

            bottomLeft = findBlackPointOnSegment(_I_left, _I_bottom - index, _I_left + index,
                                                 _I_bottom);
        }

        if (null == bottomLeft) throw NotFoundException.a();

        //LEFT
        m_2 topLeft = null;
        // Mirrors the bottom-left sweep against the top edge, with segments running from (left,
        // top + index) toward (left + index, top).
        for (int index = 1; null == topLeft; ++index) {
            if (index >= I_distanceY) break;
            topLeft = findBlackPointOnSegment(_I_left, _I_top + index, _I_left + index, _I_top);

        }

        if (null == topLeft) throw NotFoundException.a();

        //RIGHT
        m_2 topRight = null;
        // Sweeps inward from the right edge, with segments running from (right, top + index)
        // toward (right - index, top).
        for (int index = 1; null == topRight; ++index) {
            if (index >= I_distanceY) break;
            topRight = findBlackPointOnSegment(_I_right, _I_top + index, _I_right - index, _I_top);

        }

        if (null == topRight) throw NotFoundException.a();

        //RIGHT
        m_2 bottomRight = null;
        // Segments run from (right, bottom - index) toward (right - index, bottom).
        for (int index = 1; null == bottomRight; ++index) {
            if (index >= I_distanceY) break;
            bottomRight = findBlackPointOnSegment(_I_right, _I_bottom - index, _I_right - index,
                                                  _I_bottom);

        }

        if (null == bottomRight) throw NotFoundException.a();

        final float corner1 = bottomRight.a;
        final float corner2 = bottomLeft.a;
        final float corner3 = topRight.a;
        final float corner4 = topLeft.a;

        final float corner1Y = bottomRight.b;
        final float corner2Y = bottomLeft.b;
        final float corner3Y = topRight.b;
        final float corner4Y = topLeft.b;

        // The result order is top-left, bottom-left, top-right, bottom-right, with each point
        // moved one unit. The direction of each move depends on whether the bottom-right x lies
        // left of the grid's horizontal midpoint. With width 100 and bottom-right x 40, the first
        // array is used, and a top-left of (20, 30) becomes (19, 31).
        return corner1 < (width / 2.0f)
                ?
                new m_2[]{new m_2(corner4 - 1, corner4Y + 1),
                        new m_2(corner2 + 1, corner2Y + 1),
                        new m_2(corner3 - 1, corner3Y - 1),
                        new m_2(corner1 + 1, corner1Y - 1)}
                :
                new m_2[]{new m_2(corner4 + 1, corner4Y + 1),
                        new m_2(corner2 + 1, corner2Y - 1),
                        new m_2(corner3 - 1, corner3Y + 1),
                        new m_2(corner1 - 1, corner1Y - 1)};
    }

    /**
     * Samples I_distance points from a toward b, starting at a and stopping one step short of b.
     * Returns the first point whose coordinates, after h_2.f, make image.c true, or null if none
     * do.
     */
    public m_2 findBlackPointOnSegment(final float aX, final float aY, final float bX,
                                       final float bY) {

        final int I_distance = h_2.f(h_2.d(aX, aY, bX, bY));

        // When I_distance is 0 these float divisions give infinity or NaN instead of throwing, and
        // the loop below then does not run, so the method returns null. With I_distance 3 from
        // (10, 20) to (13, 17), the steps are 1 and -1 and points i = 0 to 2 are sampled.
        final float xStep = (bX - aX) / I_distance;
        final float yStep = (bY - aY) / I_distance;

        for (int i = 0; i < I_distance; ++i) {

            final int x = h_2.f(aX + i * xStep);
            final int y = h_2.f(aY + i * yStep);

            if (image.c(x, y)) {
                // The returned point holds the sampled grid position, not the exact point on the
                // segment.
                return new m_2(x, y);
            }
        }
        return null;
    }

}
