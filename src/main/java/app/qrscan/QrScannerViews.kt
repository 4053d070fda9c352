package app.qrscan

import android.content.Context
import android.net.Uri
import app.databinding.QrScannerBinding
import com.snocko.goochat.R

// The scanner layout's views under the names the scanner screen uses. QrScanBinding hands the
// views over in the layout ids' alphabetical order, which fixes which field holds which view.

/** qr_scanner: the camera preview that decodes the codes. */
val QrScannerBinding.qrReader get() = qrdecoderview

/** btn_photo_scan: scan a code from a picture of the gallery. */
val QrScannerBinding.frameTopLeft get() = ecoIndicador

/** btn_show_qr: show the user's own code. */
val QrScannerBinding.frameTopRight get() = flBlitz

/** error_window_view: the frame shown while a read failed. */
val QrScannerBinding.frameBottomLeft get() = flFlash

/** ivBack: leaves the scanner. */
val QrScannerBinding.frameBottomRight get() = flPermiso

/** tv_error: the hint under the scan window. */
val QrScannerBinding.hintText get() = tvBlitzDescription

val QrScannerBinding.ivLeftBottomCorner get() = ivConfin
val QrScannerBinding.ivLeftTopCorner get() = ivEj
val QrScannerBinding.ivRightBottomCorner get() = ivIni
val QrScannerBinding.ivRightTopCorner get() = ivMed

/** True when [link] points at this app's own link host. */
fun isAppLink(context: Context, link: String): Boolean =
    Uri.parse(link).host.equals(context.resources.getString(R.string.app_link_host), ignoreCase = true)
