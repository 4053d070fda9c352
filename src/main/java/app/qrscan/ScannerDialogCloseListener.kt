/*
 * When a dialog closes, sets scanEnabled back to true on the fragment given at construction.
 */
package app.qrscan

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchScannerFragment

class ScannerDialogCloseListener(
    private val fragment: QRCodeContactsSearchScannerFragment
) : Function1<DialogFragment, Unit> {
    override fun invoke(it: DialogFragment) {
        fragment.scanEnabled = true
    }
}
