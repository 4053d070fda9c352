/*
 * Mutable bag of layout ints, a progress value, flags, an animator, an overlay and stroke paint
 * settings, plus two raw callback lists. flushPending is its only behaviour: it appends every
 * queued callback to pending, runs everything in pending in list order, then empties pending.
 */
package animation;

import animation.OverlayAnimator;
import cropoverlay.ShapeOverlay;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskQueue {
    public int padding;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int margin;
    public int width;
    public int height;
    public int count;

    public float progress;

    public boolean paused;
    public boolean running;

    public OverlayAnimator animator;
    public ArrayList queued;
    public ArrayList pending;

    public ShapeOverlay overlay;

    // The paint settings the crop shapes read (ShapeOverlay.applyPaintStyle, OvalOverlay.drawStroke).
    public int strokeColor;
    public float strokeWidth;
    public int innerStrokeColor;
    public float innerStrokeWidth;
    public int roundStrokeColor;
    public float roundStrokeWidth;
    public boolean drawBoundsRect;

    /**
     * Both lists must be non-null and hold only Callback2 objects, or the cast throws
     * ClassCastException. A callback that throws stops the loop before pending.clear(), so pending
     * keeps its entries.
     */
    public final void flushPending() {
        ArrayList queued = this.queued;
        ArrayList pending = this.pending;
        pending.addAll(queued);
        Iterator iterator = pending.iterator();

        while(iterator.hasNext()) {
            ((Callback2) iterator.next()).run();
        }

        // Clearing after the loop, not during it, keeps the iterator valid while the callbacks
        // run.
        pending.clear();
    }
}
