/*
 * Base for crop-overlay shapes: holds four anti-aliased paints whose colours and widths come from
 * a shared config, and leaves subclasses to draw the fill, the stroke and the cutout of their
 * shape. The fill paint uses CLEAR mode, so drawing a shape with it erases what lies beneath. run
 * re-reads the config into the paints, so config changes show only after run is called.
 */
package cropoverlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import animation.Callback2;
import animation.TaskQueue;

public abstract class ShapeOverlay implements Callback2 {
	public final TaskQueue config;
	public final Paint fillPaint;
	public final Paint strokePaint;
	public final Paint innerPaint;
	public final Paint roundPaint;

	public ShapeOverlay(TaskQueue config) {
		this.config = config;
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeCap(Paint.Cap.SQUARE);

		// innerPaint copies strokePaint's style and square cap, then applyPaintStyle gives it its
		// own colour and width.
		innerPaint = new Paint(strokePaint);
		roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		roundPaint.setStyle(Paint.Style.STROKE);
		roundPaint.setStrokeCap(Paint.Cap.ROUND);
		applyPaintStyle();
	}

	@Override public final void run() {
		applyPaintStyle();
	}

	public abstract void drawFill(Canvas canvas, RectF bounding, Paint paint);

	public abstract void drawStroke(Canvas canvas, RectF bounding, Paint paint);

	// Draws the two inner lines in each direction that split the bounds into thirds.
	public void drawGrid(Canvas canvas, RectF bounding, Paint paint) {
		// Example: bounds from left 0 with width 300 give w of 99.9, so vertical lines fall at
		// 99.9 and 199.8, a little short of exact thirds.
		final var w = bounding.width() * 0.333f;
		final var h = bounding.height() * 0.333f;
		var x0 = bounding.left;
		var y0 = bounding.top;
		for (int i = 0; i < 2; i++) {
			x0 += w;
			y0 += h;
			canvas.drawLine(x0, bounding.top, x0, bounding.bottom, paint);
			canvas.drawLine(bounding.left, y0, bounding.right, y0, paint);
		}
	}

	public abstract Cutout createCutout();

	/**
	 * fillPaint is not set here; its CLEAR mode erases regardless of colour.
	 */
	public final void applyPaintStyle() {
		final var config = this.config;
		roundPaint.setStrokeWidth(config.roundStrokeWidth);
		roundPaint.setColor(config.roundStrokeColor);
		strokePaint.setColor(config.strokeColor);
		strokePaint.setStrokeWidth(config.strokeWidth);
		innerPaint.setColor(config.innerStrokeColor);
		innerPaint.setStrokeWidth(config.innerStrokeWidth);
	}
}
