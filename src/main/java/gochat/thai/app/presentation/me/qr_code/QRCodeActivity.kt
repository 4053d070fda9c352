/*
 * Displays a QR code image in one of two modes. Launcher opens the OA mode, which encodes the code
 * passed in the intent. The other mode encodes a group room's invite link, or a code saved in
 * preferences when there is no link. onViewBound reads the intent into fields that observeData
 * then uses to pick the message, the invite-area visibility and the content to encode. The image
 * is drawn with ZXing into a bitmap sized to the icon view. The bitmaps are recycled when the
 * activity is destroyed.
 */
package gochat.thai.app.presentation.me.qr_code

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.drawToBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.snocko.goochat.R
import app.databinding.LoadingScreenBinding
import app.callback.ImageUtils.gson
import model.GroupPermission
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseActivity
import java.util.EnumMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.groupchat.viewmodel.RoomViewModel
import timber.log.Timber

class QRCodeActivity : BaseActivity<LoadingScreenBinding>() {
    /**
     * Holds the last generated QR image shown in the icon; recycled in onDestroy.
     */
    @JvmField
    var qrBitmap: Bitmap? = null

    /**
     * Snapshot of the icon view taken when the first or third frame is tapped.
     */
    var cachedBitmap: Bitmap? = null

    val viewModel: RoomViewModel by viewModel()

    /**
     * Comes from the key_qr_code extra; OA mode encodes it, and tapping the second frame returns
     * it as the result.
     */
    var qrCode: String? = ""

    var isOa: Boolean = false

    var hasGroup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_qrcode)
    }

    override fun onViewBound() {
        intent?.let { intent ->
            viewModel.currentRoom = intent.getStringExtra("extra_group_model").takeIf { !it.isNullOrEmpty() }?.let { json ->
                gson.fromJson(json, Room::class.java)
            }
            qrCode = intent.getStringExtra("key_qr_code")
            isOa = intent.getBooleanExtra("key_is_oa", false)
            hasGroup = viewModel.currentRoom != null

            viewModel.isBusy = isOa
            viewModel.isPinned = hasGroup
        }
    }

    override fun setupViews() {

        with(binding.toolbar) {
            setNavigationOnClickListener { finish() }
        }
        binding.secondFrame.setOnClickListener {
            // Returns the code from the intent, not the group invite link; it is null when the
            // extra was absent.
            setResult(RESULT_OK, Intent().putExtra("key_qr_code", qrCode))
            finish()
        }
        binding.thirdFrame.setOnClickListener {
            cachedBitmap = binding.icon.drawToBitmap()
        }
        binding.firstFrame.setOnClickListener {
            cachedBitmap = binding.icon.drawToBitmap()
        }
    }

    override fun observeData() {
        setControlsEnabled(true)
        showMainContent()
        // isOa is checked first, so OA mode shows its own message even when a room was also
        // passed.
        binding.messageText.text = when {
            isOa -> stringProvider.getString(R.string.tag_shared_qr_code_013, R.string.def_shared_qr_code_013)
            viewModel.currentRoom != null -> stringProvider.getString(R.string.tag_shared_qr_code_012, R.string.def_shared_qr_code_012)
            else -> stringProvider.getString(R.string.tag_shared_qr_code_002, R.string.def_shared_qr_code_002)
        }
        // Without a group the invite area stays visible; in a group only owners and admins with link invites see it
        binding.infoLayout.isVisible = viewModel.currentRoom?.let {
            (it.groupPermission == GroupPermission.OWNER ||
                    it.groupPermission == GroupPermission.ADMIN) &&
                    it.allowLinkInvite == true
        } ?: true
        val wW = resources.displayMetrics.widthPixels
        val widthSize = 224
        // The icon is a square of 224/600 of the screen width, e.g. 1080 px wide gives 1080 *
        // 0.3733 = 403.2, truncated to 403 px.
        val defaultSize = (wW * (widthSize.toFloat() / 600.toFloat())).toInt()
        val layUi = binding.icon.layoutParams
        layUi.height = defaultSize
        layUi.width = defaultSize
        binding.icon.layoutParams = layUi

        Timber.tag("CoreDB")
        Timber.i("Adjust QR SCREEN $wW SIZE :$defaultSize")
        when {
            isOa -> {
                qrCode?.let {
                    showQrCode(it)
                }
                // This overrides the visibility set above, so OA mode always hides the invite
                // area.
                binding.infoLayout.isVisible = false
            }
            else -> {
                // Uses the room's invite link; if there is no room or the link is null, it falls
                // back to the saved preference, and to an empty string when that is unset.
                val code = viewModel.currentRoom?.inviteLink
                    ?: viewModel.mPref.getPreferences().getString("key_qr_code", "").orEmpty()
                showQrCode(code)
            }
        }
    }

    fun showMainContent() {
        binding.progress.isGone = true
        binding.firstFrame.isVisible = true
        setControlsEnabled(true)
    }

    fun setControlsEnabled(enabled: Boolean) {

        binding.firstFrame.alpha = if (enabled) 1f else 0.5f
        binding.titleText.alpha = if (enabled) 1f else 0.5f
        binding.firstFrame.isEnabled = enabled
        binding.titleText.isEnabled = enabled
    }

    fun showQrCode(code: String) {
        binding.icon.apply {
            // Before layout the view reports 0 by 0. post defers the call, and width and height
            // are read again when it runs, after the view has its size.
            if (width > 0 && height > 0) {
                generateQrBitmap(code, width, height)
            } else post {
                generateQrBitmap(code, width, height)
            }
        }
    }

    fun createSnackbar(text: String): Snackbar = Snackbar.make(binding.coordinator, text, Snackbar.LENGTH_LONG)

    fun generateQrBitmap(content: String, width: Int, height: Int) {
        Timber.tag("CoreDB")
        Timber.i("Generate QR Code Content :$content W:$width H:$height")
        var bitmap: Bitmap?
        try {
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            // UTF-8 lets non-ASCII content be encoded; margin 0 drops the blank border around the
            // symbol.
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.MARGIN] = 0
            // An empty code is encoded as "0" so that a symbol is still drawn.
            val result = QRCodeWriter().encode(content.ifEmpty { "0" }, BarcodeFormat.QR_CODE, width, height, hints)
            // The returned matrix is already scaled to at least the requested size, so each matrix
            // cell maps to one bitmap pixel.
            val matrixWidth = result.width
            val matrixHeight = result.height
            // RGB_565 has no alpha channel, which is enough for pixels that are only black or
            // white.
            val qrImage = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.RGB_565)
            (0 until matrixWidth).forEach { i ->
                (0 until matrixHeight).forEach { j ->
                    qrImage.setPixel(i, j, if (result.get(i, j)) Color.BLACK else Color.WHITE)
                }
            }
            bitmap = qrImage
        } catch (e: WriterException) {
            e.printStackTrace()
            bitmap = null
        }
        bitmap?.let { bmp ->
            qrBitmap = bmp
            binding.icon.setImageBitmap(qrBitmap)
            binding.icon.isVisible = true
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Recycling frees the bitmaps' pixel memory; either one is null if it was never created.
        qrBitmap?.recycle()
        cachedBitmap?.recycle()
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, qrCode: String) {
            context.startActivity(Intent(context, QRCodeActivity::class.java).apply {
                putExtra("key_qr_code", qrCode)
                putExtra("key_is_oa", true)
            })
        }
    }


    companion object {
        const val defaultCode = 0
    }
}
