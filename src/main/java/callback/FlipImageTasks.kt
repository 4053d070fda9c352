package callback

import android.widget.ImageView
import androidx.annotation.DrawableRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Puts [icon] on the flipping flash image. [launch] runs it on the main thread from the global
 * scope, so it is not tied to the camera screen's lifecycle; it comes after the click that
 * started the flip has been handled.
 */
open class FlipImageTask(private val image: ImageView, @DrawableRes private val icon: Int) {
    fun launch(): Job = GlobalScope.launch(Dispatchers.Main) {
        image.setImageResource(icon)
    }
}

/** The "on" icon of the forward flip. */
class FlipForwardImageTask(image: ImageView, @DrawableRes icon: Int) : FlipImageTask(image, icon)

/** The "off" icon of the backward flip. */
class FlipBackwardImageTask(image: ImageView, @DrawableRes icon: Int) : FlipImageTask(image, icon)
