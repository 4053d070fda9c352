/*
 * Oval crop overlay: fills and strokes the oval inside the given bounds, clips the base thirds
 * grid to that oval, and supplies a cutout that clears everything outside an oval fitted to the
 * bitmap. Paints and config come from ShapeOverlay, and the path field is reused across grid draws
 * instead of allocating each time.
 */
package cropoverlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import animation.TaskQueue;

public class OvalOverlay extends ShapeOverlay {
	public final Path path;

	public OvalOverlay(TaskQueue config) {
		super(config);
		path = new Path();
	}

	@Override public final void drawFill(Canvas canvas, RectF bounding, Paint paint) {
		canvas.drawOval(bounding, paint);
	}

	@Override public final void drawStroke(Canvas canvas, RectF bounding, Paint paint) {
		canvas.drawOval(bounding, paint);
		// With drawBoundsRect set, the bounding rectangle is also stroked around the oval with the
		// same paint.
		if (config.drawBoundsRect) canvas.drawRect(bounding, paint);
	}

	@Override public final void drawGrid(Canvas canvas, RectF bounding, final Paint paint) {
		final var path = this.path;
		// rewind drops the oval from the previous draw before the new bounds are added.
		path.rewind();
		path.addOval(bounding, Path.Direction.CW);
		// save and restore bracket the clip, so later drawing on this canvas is not confined to
		// the oval.
		canvas.save();
		canvas.clipPath(path);
		super.drawGrid(canvas, bounding, paint);
		canvas.restore();
	}

	@Override public Cutout createCutout() {
		return new OvalCutout();
	}

	public static final class OvalCutout implements Cutout {
		@Override public final Bitmap applyTo(Bitmap bitmap) {
			// Alpha is enabled so that cleared pixels read as transparent.
			bitmap.setHasAlpha(true);
			final var paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

			final var bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
			final var path = new Path();

			// Add the full bitmap area to the path...
			path.addRect(bounds, Path.Direction.CW);
			// ...then subtract the oval to be cropped out.
			path.addOval(bounds, Path.Direction.CCW);
			// Under the default winding fill the reversed oval cancels the rectangle inside it, so
			// CLEAR erases only the corners; the same bitmap is changed and returned, and it must
			// be mutable for the Canvas.
			new Canvas(bitmap).drawPath(path, paint);

			return bitmap;
		}
	}

}
