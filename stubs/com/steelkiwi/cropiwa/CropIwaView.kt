// Stand-in for the image crop view of com.steelkiwi:cropiwa, a UI library not served from Maven
// Central. Written from this project's callers: it shows the image of a Uri, lets the user move
// and pinch it under a centred square crop area, and on crop() writes the region under that area
// to the save parameters' Uri (format, quality, and size when width/height are positive), then
// reports the Uri or the error on the main thread. It holds the overlay and image configurations
// (overlayConfig: the crop shape and its change listeners; imageConfig: scale limits and its
// listeners) that screens adjust; the drawing itself keeps the plain square crop area.
package com.steelkiwi.cropiwa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import animation.ImageSaveParams
import animation.TaskQueue
import animation.Transition
import kotlin.math.min
import kotlin.math.roundToInt

class CropIwaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface CropSaveCompleteListener {
        fun onCroppedRegionSaved(bitmapUri: Uri)
    }

    fun interface ErrorListener {
        fun onError(e: Throwable)
    }

    /** The overlay configuration: its crop shape and the listeners run when it changes. */
    val overlayConfig: TaskQueue = TaskQueue().apply {
        queued = ArrayList<Any>()
        pending = ArrayList<Any>()
    }

    /** The image configuration (scale limits and flags) and the listeners run when it changes. */
    val imageConfig: Transition = Transition().apply { listeners = ArrayList<Any>() }

    private var bitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    private val cropRect = RectF()
    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var saveListener: CropSaveCompleteListener? = null
    private var errorListener: ErrorListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            imageMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            invalidate()
            return true
        }
    })

    fun setCropSaveCompleteListener(listener: CropSaveCompleteListener?) {
        saveListener = listener
    }

    fun setErrorListener(listener: ErrorListener?) {
        errorListener = listener
    }

    fun setImageUri(uri: Uri) {
        try {
            val decoded = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Cannot decode image: $uri")
            bitmap = decoded
            fitImage()
            invalidate()
        } catch (e: Exception) {
            errorListener?.onError(e)
        }
    }

    /** Writes the region under the crop area as set in [params] and reports the result. */
    fun crop(params: ImageSaveParams) {
        val source = bitmap
        if (source == null) {
            errorListener?.onError(IllegalStateException("No image to crop"))
            return
        }
        val inverse = Matrix()
        imageMatrix.invert(inverse)
        val region = RectF(cropRect)
        inverse.mapRect(region)
        Thread {
            try {
                val left = region.left.roundToInt().coerceIn(0, source.width - 1)
                val top = region.top.roundToInt().coerceIn(0, source.height - 1)
                val right = region.right.roundToInt().coerceIn(left + 1, source.width)
                val bottom = region.bottom.roundToInt().coerceIn(top + 1, source.height)
                var out = Bitmap.createBitmap(source, left, top, right - left, bottom - top)
                if (params.width > 0 && params.height > 0) {
                    out = Bitmap.createScaledBitmap(out, params.width, params.height, true)
                }
                val stream = context.contentResolver.openOutputStream(params.uri)
                    ?: throw IllegalArgumentException("Cannot write to ${params.uri}")
                stream.use { out.compress(params.format ?: Bitmap.CompressFormat.JPEG, params.quality, it) }
                mainHandler.post { saveListener?.onCroppedRegionSaved(params.uri) }
            } catch (e: Exception) {
                mainHandler.post { errorListener?.onError(e) }
            }
        }.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val side = min(w, h) * 0.8f
        cropRect.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f)
        fitImage()
    }

    /** Scales the image so that it covers the crop area, centred on it. */
    private fun fitImage() {
        val b = bitmap ?: return
        if (cropRect.isEmpty) return
        val scale = maxOf(cropRect.width() / b.width, cropRect.height() / b.height)
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(cropRect.centerX() - b.width * scale / 2f, cropRect.centerY() - b.height * scale / 2f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress) {
                imageMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, imageMatrix, bitmapPaint) }
        val path = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(cropRect, Path.Direction.CCW)
        }
        canvas.drawPath(path, dimPaint)
    }
}
