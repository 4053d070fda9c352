/*
 * Custom view that draws a circular progress ring: a full oval track and an arc that starts at the
 * top and sweeps 360 degrees times progress over maxProgress. The constructor reads stroke width,
 * progress, colors and max from XML attributes. A color is used only when its attribute is
 * present; otherwise the paints take navy_blue and white. onMeasure forces a square and sets the
 * drawing bounds, so a strokeWidth change after layout is used only at the next measure. setColors
 * in the companion swaps paint colors from color resources, and the change shows at the next draw.
 */
package gochat.thai.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.snocko.goochat.R

class CircleProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * -90 degrees is twelve o'clock in Canvas angles, where 0 points to three o'clock and angles
     * grow clockwise.
     */
    private val startAngle = -90
    var strokeWidth = 4f
    var maxProgress = 100

    private val bounds = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Read from XML but copied to the paint only in init, and only when the attribute was present;
     * assigning it later does not change the drawn color.
     */
    var arcColor = 0

    var trackColor = Color.DKGRAY

    var progress = 0.0F
        set(value) {
            field = value
            invalidate()
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CircleProgressBar, 0, 0
        )
        // Presence is checked before the reads, because a missing color attribute must fall back
        // to the resource colors below rather than to these field defaults.
        val hasTrackColor = attributes.hasValue(R.styleable.CircleProgressBar_CPB_TrackColor)
        val hasArcColor = attributes.hasValue(R.styleable.CircleProgressBar_CPB_ArcColor)
        try {
            strokeWidth = attributes.getDimension(R.styleable.CircleProgressBar_CPB_StrokeWidth, strokeWidth)
            progress =attributes.getFloat(R.styleable.CircleProgressBar_CPB_Progress, 0.0F)
            trackColor = attributes.getInt(R.styleable.CircleProgressBar_CPB_TrackColor, trackColor)
            arcColor = attributes.getInt(R.styleable.CircleProgressBar_CPB_ArcColor,0)

            maxProgress = attributes.getInt(R.styleable.CircleProgressBar_CPB_MaxProgress, 100)
        } finally {
            // The TypedArray is recycled even if a read throws.
            attributes.recycle()
        }

        trackPaint.color = ContextCompat.getColor(context, R.color.navy_blue)
        if (hasTrackColor) trackPaint.color = trackColor
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = strokeWidth

        progressPaint.color = ContextCompat.getColor(context, R.color.white)
        if (hasArcColor) progressPaint.color = arcColor
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawOval(bounds, trackPaint)
        // Float division, so progress 25 of maxProgress 100 gives a 90 degree quarter ring; a
        // maxProgress of 0 gives an infinite or NaN sweep.
        val sweepAngle = (360 * progress / maxProgress)
        canvas.drawArc(bounds, startAngle.toFloat(), sweepAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // squared
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The smaller side wins so the circle fits; for example 300 by 200 is measured as 200 by
        // 200.
        val min = if (width > height) height else width
        setMeasuredDimension(min, min)

        // bounds
        val a = 0f
        val sw = strokeWidth
        // Inset by half the stroke because a stroke is centred on its path; with min 200 and
        // stroke 4 the oval spans 2 to 198, so the stroke's outer edge meets the view's edge.
        bounds.set(a + sw / 2f, a + sw / 2f, min - sw / 2f, min - sw / 2f)
    }

    companion object {

        /**
         * Set the color of the track or progress in the view.
         *
         * @param bar           the view
         * @param trackColor    if not null, set the track color (ids from R.color).
         * @param progressColor if not null, set the progress color (ids from R.color).
         */
        fun setColors(
            bar: CircleProgressBar,
            @ColorRes trackColor: Int? = null,
            @ColorRes progressColor: Int? = null
        ) {
            // set color if non-null
            if (trackColor != null) {
                // Sets the paints directly and leaves the trackColor and arcColor fields as they
                // were.
                bar.trackPaint.color = ContextCompat.getColor(bar.context, trackColor)
            }
            if (progressColor != null) {
                bar.progressPaint.color = ContextCompat.getColor(bar.context, progressColor)
            }
        }
    }
}
