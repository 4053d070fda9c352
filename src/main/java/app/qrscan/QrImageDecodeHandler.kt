/*
 * Decodes a QR code from a picked image file and hands it to the scanner fragment. The picker is
 * dismissed and the error state cleared first. Decoding is tried with 800, then with 600, and the
 * error state is set only if both attempts return null.
 */
package app.qrscan

import app.ui.QrCodeImages
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchScannerFragment
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import java.io.File

class QrImageDecodeHandler(
    private val pickerDialog: MediaPickerDialog,
    private val scannerFragment: QRCodeContactsSearchScannerFragment
) : Function1<File, Unit> {
    override fun invoke(file: File) {
        pickerDialog.dismiss()

        scannerFragment.setErrorState(false)
        val context = scannerFragment.requireContext()

        var result = QrCodeImages.decodeQrCode(context, file, 800)
        if (result == null) {
            // Smaller decode size as fallback
            result = QrCodeImages.decodeQrCode(context, file, 600)
        }

        if (result == null) {
            scannerFragment.setErrorState(true)
        } else {
            // Scanning is re-enabled before the decoded result is passed to handleQrCode.
            scannerFragment.scanEnabled = true
            scannerFragment.handleQrCode(result)
        }
    }
}
