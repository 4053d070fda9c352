/*
 * Saves the QR code image as a PNG in a GoChat folder under public Pictures once storage
 * permission has been granted. The image is rendered once from qrBitmap and cached on the
 * activity. The state handlers clear that cache after a new code arrives, so the next save renders
 * the image again. After writing, the file is passed to the media scanner. A snackbar confirms the
 * save.
 */
package app.groupchat.viewmodel

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import app.ui.QrCodeImages
import com.snocko.goochat.R
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Calendar

internal class QRCodeSaveAction(private val activity: QRCodeActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val screen = activity
            // A missing source bitmap ends the action quietly, with no message.
            val qrBitmap = screen.qrBitmap ?: return
            // Rendering is skipped when a cached image exists, so saving again reuses the earlier
            // result.
            if (screen.cachedBitmap == null) {
                screen.cachedBitmap = QrCodeImages.renderQrCode(
                    screen,
                    qrBitmap,
                    screen.stringProvider,
                    screen.isOa,
                    screen.hasGroup
                )
            }

            val cachedBitmap = screen.cachedBitmap
            if (cachedBitmap == null) {
                return
            } else {
                val bitmap = cachedBitmap
                val viewModel = screen.viewModel
                val app = viewModel.application
                val calendar = Calendar.getInstance()
                val timeParts = arrayOf(
                    calendar.get(1),
                    calendar.get(2) + 1,
                    calendar.get(5),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND)
                )
                // The first value is inserted whole through %s. Each later value is zero-padded to
                // two digits, so 7 becomes 07 and the name keeps the same length.
                val fileName = String.format("GoChat%s%02d%02d%02d%02d%02d", *Arrays.copyOf(timeParts, timeParts.size)) + ".png"
                val path = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .getAbsolutePath() + "/GoChat"
                )
                // If the folder neither exists nor can be created, file becomes null. The stream
                // is then opened on an empty path, which throws. The catch returns early, so no
                // snackbar is shown.
                val file: File? = if (!path.exists() && !path.mkdirs()) {
                    null
                } else {
                    File(path.getPath() + File.separator + fileName)
                }

                var outputStream: FileOutputStream? = null
                try {
                    outputStream = FileOutputStream(file?.getAbsolutePath() ?: "")
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                } finally {
                    // The finally block runs on success and on the early return alike. It closes
                    // the stream and asks the media scanner to index the path.
                    try {
                        outputStream?.close()
                        MediaScannerConnection.scanFile(
                            app, arrayOf(file?.getAbsolutePath() ?: ""), null,
                            MediaScanCompletedListener()
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // This confirmation appears only when the file was opened and written without an
                // exception.
                screen.createSnackbar(
                    screen.stringProvider.resolveText(
                        R.string.tag_shared_qr_code_dialog_001,
                        R.string.def_shared_qr_code_dialog_001
                    )
                ).show()
            }
        }
    }
}
