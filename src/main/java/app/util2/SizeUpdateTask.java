/*
 * Applies a new width and height to a LayoutOwner and calls relayout only when at least one of
 * them differs from the current value.
 */
package app.util2;

public final class SizeUpdateTask implements Runnable {
    public final LayoutOwner owner;
    public final int width;
    public final int height;

    public SizeUpdateTask(LayoutOwner layoutOwner, int width, int height) {
        this.owner = layoutOwner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        LayoutOwner owner = this.owner;
        boolean changed = false;

        if (owner.currentWidth != this.width) {
            changed = true;
            owner.currentWidth = this.width;
        }
        if (owner.currentHeight != this.height) {
            changed = true;
            owner.currentHeight = this.height;
        }
        // For example, current 100x200 with new 100x250 updates only the height and calls relayout
        // once, while identical values skip relayout.
        if (changed) {
            owner.relayout();
        }
    }
}
