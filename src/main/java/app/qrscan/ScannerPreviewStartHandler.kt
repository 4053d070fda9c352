/*
 * When called with true, resets and configures the fragment's QR reader and sets scanEnabled to
 * true. When called with false, it does nothing.
 */
package app.qrscan

import android.view.View
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchScannerFragment
import java.util.concurrent.TimeUnit

class ScannerPreviewStartHandler(
    private val fragment: QRCodeContactsSearchScannerFragment
) : Function1<Boolean, Unit> {
    override fun invoke(ready: Boolean) {
        if (ready) {
            val binding = fragment.binding

            // If the binding or the reader is null, the reader setup is skipped, but scanEnabled
            // is still set to true below.
            binding?.qrReader?.let { reader ->
                reader.visibility = View.GONE
                reader.visibility = View.VISIBLE
                fragment.setErrorState(false)
                reader.setQRDecodingEnabled(true)
                reader.setTorchEnabled(false)
                reader.setOnQRCodeReadListener(fragment)
                // TimeUnit converts one second to 1000 ms for the autofocus interval.
                reader.setAutofocusInterval(TimeUnit.SECONDS.toMillis(1))
                reader.setPreviewCameraId(0)
            }
            fragment.scanEnabled = true
        }
    }
}
