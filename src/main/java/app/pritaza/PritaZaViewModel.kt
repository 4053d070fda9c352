/*
 * Holds the sticker repository, the current room and a flag for whether one is set, plus the
 * LiveData that sticker search results are published to.
 */
package app.pritaza

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Sticker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import sticker2.StickerRepository
import kotlin.coroutines.CoroutineContext

class PritaZaViewModel(
    val stickerRepository: StickerRepository
) : ViewModel(), CoroutineScope {

    var hasRoom = false
    var currentRoom: Room? = null

    val stickers: MutableLiveData<List<Sticker>> = MutableLiveData()

    /**
     * Coroutines launched from this scope run on the main dispatcher, where writing LiveData
     * values is allowed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
