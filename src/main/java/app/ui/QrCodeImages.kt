/*
 * Renders a supplied QR bitmap into a labelled square card image, and reads a QR or other barcode
 * back out of an image file. Rendering inflates a template view, fills in and positions its
 * children without attaching the view to a window, then draws it into a new bitmap. Decoding first
 * passes the file through ImageCompressor and then runs ZXing over the resulting pixels.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.BitmapDecoder
import app.storage.UiTextStore
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.snocko.goochat.R
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity
import java.io.File

object QrCodeImages {

    /**
     * The template's first four children must be the app label, the title, the message and an
     * ImageView, in that order; the cast of the fourth child throws otherwise.
     */
    @SuppressLint("InflateParams")
    @JvmStatic
    fun renderQrCode(
        activity: QRCodeActivity,
        bitmap: Bitmap,
        uiManager: UiTextStore?,
        isUser: Boolean,
        isPerson: Boolean,
    ): Bitmap {
        val inflater =
            LayoutInflater.from(activity).inflate(R.layout.layout_qr_code_output_template, null)
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The screen width sets both sides of the square card, which also fixes the size of the
        // output bitmap.
        val width = displayMetrics.widthPixels
        inflater.layout(0, 0, width, width) // Create empty box

        val rootView: ViewGroup = inflater as ViewGroup

        val appLabelView = rootView.getChildAt(0)
        val titleLabel = rootView.getChildAt(1)
        val messageLabel = rootView.getChildAt(2)
        val mainIcon = rootView.getChildAt(3) as ImageView

        // Without a UiTextStore, the title and message keep the template's own text.
        uiManager?.let {
            titleLabel as TextView
            titleLabel.text = if (isPerson) {
                uiManager.resolveText(R.string.tag_shared_qr_code_015, R.string.def_shared_qr_code_015)
            } else {
                uiManager.resolveText(R.string.tag_shared_qr_code_006, R.string.def_shared_qr_code_006)
            }
            messageLabel as TextView
            // isUser takes precedence over isPerson for the message, while the title depends only
            // on isPerson.
            messageLabel.text = if (isUser) {
                uiManager.resolveText(R.string.tag_shared_qr_code_014, R.string.def_shared_qr_code_014)
            } else if (isPerson) {
                uiManager.resolveText(R.string.tag_shared_qr_code_016, R.string.def_shared_qr_code_016)
            } else {
                uiManager.resolveText(R.string.tag_shared_qr_code_007, R.string.def_shared_qr_code_007)
            }
        }

        // Update the layout
        appLabelView.y = width * 0.10277778f // 0.1028
        // Offsets scale with width: at 1080 px the title sits at 171 px, the message at 186 px and
        // the QR image at 279 px.
        titleLabel.y = width * 0.15833333f // 0.1583
        messageLabel.y = width * 0.17222223f // 0.1722
        mainIcon.y = width * 0.25833333f

        // Set qr-bitmap
        mainIcon.setImageBitmap(bitmap)

        // Bitmap snapshot
        val bitmapWidth = inflater.width
        val bitmapHeight = inflater.height
        // The view is never attached to a window. Measuring with EXACTLY at the laid-out size and
        // then laying out again makes the children resolve their sizes before drawing.
        inflater.measure(
            View.MeasureSpec.makeMeasureSpec(
                bitmapWidth,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                bitmapHeight,
                View.MeasureSpec.EXACTLY
            )
        )
        inflater.layout(0, 0, inflater.measuredWidth, inflater.measuredHeight)

        val newBitmap = Bitmap.createBitmap(
            bitmapWidth,
            bitmapHeight,
            Bitmap.Config.ARGB_8888
        )

        inflater.draw(
            Canvas(newBitmap)
        )
        return newBitmap
    }

    /**
     * Returns the decoded text, or null when no code is found or decoding fails. A missing
     * external pictures directory or a null decode throws instead.
     */
    fun decodeQrCode(context: Context, file: File, resizeRatio: Int): String? {
        val qrCodeOutputFormat = Bitmap.CompressFormat.JPEG
        val qrDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        var result: String? = null
        // Negative ratios are clamped to 0.
        val ratio = if(resizeRatio < 0) 0 else resizeRatio
        // The !! sits outside the try, so a null decode throws to the caller.
        // The picture is read scaled (JPEG, in the pictures folder) so that its longer side is at most ratio pixels.
        val bitmap: Bitmap = BitmapDecoder.decode(1, ImageCompressor(context).apply { maxSize = ratio; format = qrCodeOutputFormat; destinationPath = qrDirectory; this.file = file }.compress())!!

        try {
            val intArray = IntArray(bitmap.width * bitmap.height)
            //copy pixel data from the Bitmap into the 'intArray' array
            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // ZXing works on luminance, so the ARGB pixels are wrapped and binarized before the
            // reader tries its supported formats.
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            val reader = MultiFormatReader()
            result = reader.decode(binaryBitmap).text
        } catch (e: Exception) {
            result = null
        } finally {
            // The bitmap is recycled on every path, so only the text string leaves this method.
            bitmap.recycle()
        }

        return result
    }
}
