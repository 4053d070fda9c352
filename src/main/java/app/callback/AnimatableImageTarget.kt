package app.callback

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView

class AnimatableImageTarget(
    view: AppCompatImageView,
    private val onSuccess: (() -> Unit)?,
    private val onCleared: (() -> Unit)?
) : h9.d_2<Drawable>(view) {

    override fun j(res: Drawable?) {
        b(res)
        // Starts the drawable when it is Animatable and keeps it in u. Otherwise u is cleared.
        if (res is Animatable) {
            u = res
            res.start()
        } else {
            u = null
        }
        // Runs for animated and static drawables alike.
        onSuccess?.invoke()
    }

    override fun l(res: Drawable?) {
        super.l(res)
        // Runs after the superclass handling.
        onCleared?.invoke()
    }
}
