package app.callback

import android.widget.ImageView
import com.bumptech.glide.Glide
import gochat.thai.app.data.entity.realm.Sticker
import java.io.File

/**
 * Shows a sticker: its downloaded file when the package is on the device, else its medium image
 * (the source image when there is no medium one) from the server.
 */
fun ImageUtils.loadStickerImage(view: ImageView, sticker: Sticker) {
    val path = sticker.pathFile
    if (sticker.isDownloaded == true && !path.isNullOrEmpty() && File(path).exists()) {
        Glide.with(view).load(File(path)).into(view)
    } else {
        Glide.with(view).load(sticker.imageMedium?.takeIf { it.isNotEmpty() } ?: sticker.imageSource).into(view)
    }
}
