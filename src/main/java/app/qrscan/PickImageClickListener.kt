package app.qrscan

import android.view.View
import app.callback.ImageUtils
import app.databinding.QrScannerBinding
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchScannerFragment

/**
 * The scanner's gallery button: asks for the gallery permission, and ScanPermissionCallback opens
 * the picker once it is granted.
 */
class PickImageClickListener(
    private val binding: QrScannerBinding,
    private val fragment: QRCodeContactsSearchScannerFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ImageUtils.requestStoragePermission(
            fragment.requireActivity(),
            fragment.childFragmentManager,
            QRCodeContactsSearchScannerFragment.ScanPermissionCallback(binding, fragment),
            true
        )
    }
}
