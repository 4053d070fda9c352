/*
 * Glide target that shows a loaded drawable in an image view and starts it if it can animate. It
 * reports a successful load and a cleared load through two optional callbacks.
 */
package app.callback

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.ImageViewTarget

class AnimatableImageTarget(
    view: AppCompatImageView,
    private val onSuccess: (() -> Unit)?,
    private val onCleared: (() -> Unit)?
) : ImageViewTarget<Drawable>(view) {

    /**
     * The last drawable set that could animate. It is null after a plain drawable or a null one
     * was set.
     */
    private var animatable: Animatable? = null

    override fun setResource(res: Drawable?) {
        view.setImageDrawable(res)
        // Starts the drawable when it is Animatable and keeps it. Otherwise the kept one is cleared.
        if (res is Animatable) {
            animatable = res
            res.start()
        } else {
            animatable = null
        }
        // Success fires only for a non-null drawable, after it has been shown and, if animatable,
        // started.
        if (res != null) onSuccess?.invoke()
    }

    override fun onLoadCleared(res: Drawable?) {
        super.onLoadCleared(res)
        // Runs after the base class has handled the clear.
        onCleared?.invoke()
    }
}
