/*
 * Holds state for the sticker settings screen: the collectors fill stickerPackages and push it
 * into stickerAdapter, while messageText and showEmpty carry errors and the empty state to the
 * screen.
 */
package app.settings.sticker

import activity.observers.ChatRoomViewModel
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.settings.sticker.SettingStickerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import sticker2.StickerRepository
import io.reactivex.subjects.BehaviorSubject

class SettingStickerViewModel(
        val stickerRepo: StickerRepository
) : ChatRoomViewModel(), CoroutineScope {

    /**
     * Work launched on this scope itself runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    var stickerAdapter: SettingStickerAdapter? = null

    val stickerPackages = arrayListOf<StickerPackage>()

    val stickerPackageStore = BehaviorSubject.create<StickerPackage>()

    val messageText = MutableLiveData<String>()

    val showEmpty = MutableLiveData<Boolean>()

    val cache by lazy { io.reactivex.disposables.CompositeDisposable() }

    /**
     * Disposes every subscription added to cache when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cache.dispose()
    }

}
