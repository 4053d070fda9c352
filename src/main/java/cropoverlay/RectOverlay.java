/*
 * Rectangular crop overlay: fill and stroke both draw the bounding rectangle, the grid is the base
 * class's thirds grid, and its cutout leaves the bitmap unchanged because the crop rectangle
 * already is the shape.
 */
package cropoverlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import animation.TaskQueue;

public final class RectOverlay extends ShapeOverlay {

	public RectOverlay(TaskQueue config) {
		super(config);
	}

	@Override public final void drawFill(Canvas canvas, RectF bounding, Paint paint) {
		canvas.drawRect(bounding, paint);
	}

	@Override public final void drawStroke(Canvas canvas, RectF bounding, Paint paint) {
		canvas.drawRect(bounding, paint);
	}

	@Override public final Cutout createCutout() {
		return new IdentityCutout();
	}

	public static final class IdentityCutout implements Cutout {
		@Override public final Bitmap applyTo(Bitmap bitmap) {
			// Returns the same instance, with no copy.
			return bitmap;
		}
	}
}
