/*
 * Routes a sticker event by its origin. A deep-link event only stores its packageId in shared
 * preferences under key_show_popup_sticker. Any other event asks the activity to show that package
 * straight away through showStickerIfNeeded.
 */
package activity.observers

import androidx.databinding.ViewDataBinding
import app.event.StickerDeepLink
import io.reactivex.functions.Consumer
import gochat.thai.app.presentation.base.BaseActivity

class PopupStickerConsumer<T : ViewDataBinding>(private val activity: BaseActivity<T>) : Consumer<StickerDeepLink> {

    override fun accept(it: StickerDeepLink) {
        val showSticker = it.isFromDeepLink
        val packageId = it.packageId
        if (showSticker) {
            activity.userPreference.getSharedPreferences().edit().putString("key_show_popup_sticker", packageId).apply()
        } else {
            activity.showStickerIfNeeded(packageId)
        }
    }
}
