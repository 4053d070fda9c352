package util

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Shows [media]'s thumbnail: the server's thumbnail once uploaded (or a video's local preview
 * frame), else its medium or source image, else the local original. The colour [placeholderColor]
 * fills the view while it loads or when nothing can be loaded.
 */
fun ImageView.loadThumbnail(media: ResultMedia?, @ColorRes placeholderColor: Int) {
    val url = media?.imageThumbnail ?: media?.previewImagePath ?: media?.imageMedium
        ?: media?.imageSource ?: media?.mediaOriginPath
    val placeholder = ColorDrawable(ContextCompat.getColor(context, placeholderColor))
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}
