/*
 * Swaps in the full sticker image once a preview's scale-up animation finishes, loading it with
 * Glide and using the bitmap already on screen as the placeholder.
 */
package app.sticker.details

import app.databinding.ivSticker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import gochat.thai.app.data.entity.realm.Sticker

class StickerAnimationListener(
    val sourceHolder: StickerPreviewAdapter.StickerPreviewHolder,
    val targetHolder: StickerPreviewAdapter.StickerPreviewHolder,
    val sticker: Sticker
) : AnimatorListenerAdapter() {

    @SuppressLint("CheckResult")
    override fun onAnimationEnd(animation: Animator) {

        val drawable = sourceHolder.binding.ivSticker.drawable
        // Only a BitmapDrawable yields a bitmap. Any other drawable type leaves this null, and the
        // placeholder then has no bitmap to draw.
        val bitmap: Bitmap? = (drawable as? BitmapDrawable)?.bitmap
        val resources = targetHolder.itemView.resources
        val targetView = targetHolder.itemView
        val image = BitmapDrawable(resources, bitmap)
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(targetView.context)
            .load(sticker.imageSource)
            .placeholder(image)
        val options = RequestOptions()
        // The request is sized at three times the view, so a 100 by 100 pixel view asks Glide for
        // a 300 by 300 image, which keeps detail while the view is scaled up.
        options.override(targetView.width * 3, targetView.height * 3)
        requestBuilder.apply(options).into(targetHolder.binding.ivSticker)

    }

    override fun onAnimationCancel(animation: Animator) {}

}
