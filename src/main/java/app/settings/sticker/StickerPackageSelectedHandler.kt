/*
 * For each package pushed to it, launches getStickerDefault on the activity's view model scope, so
 * every selection starts a new collection of the default sticker list.
 */
package app.settings.sticker

import androidx.lifecycle.viewModelScope
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity
import kotlinx.coroutines.launch

class StickerPackageSelectedHandler(
        val activity: SettingStickerActivity
) : io.reactivex.functions.Consumer<StickerPackage> {

    override fun accept(stickerPackage: StickerPackage?) {
        val stickerRepository = activity.viewModel
        stickerRepository.viewModelScope.launch {
            stickerRepository.getStickerDefault()
        }
    }
}
