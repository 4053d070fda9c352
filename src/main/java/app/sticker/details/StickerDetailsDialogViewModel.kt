/*
 * Keeps the sticker details dialog's state in LiveData, filled along two paths. Server fetches
 * through stickerDetailFetchCoroutine set stickerPackage, isLoading and errorEvent. Local reads
 * through getStickerPackage set isDownloaded. From construction on, download progress events from
 * RxBus go to StickerEventConsumer.
 */
package app.sticker.details

import androidx.lifecycle.LiveData
import app.network.interceptor.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.liveData
import androidx.lifecycle.asFlow
import app.event.StickerDownloadPackageProgressEvent
import app.event.RxBus
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.pref.UserPreference
import activity.observers.ChatRoomViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sticker2.StickerRepository
import sticker2.PackageStickersLambda
import kotlin.coroutines.CoroutineContext

class StickerDetailsDialogViewModel(
    val stickerRepo: StickerRepository,
    val userPrf: UserPreference
) : ChatRoomViewModel(), CoroutineScope {

    val errorEvent = MutableLiveData<Unit>()
    val databasePackage = MutableLiveData<StickerPackage>()
    val stickerPackage = MutableLiveData<StickerPackage>()
    val isDownloaded = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    init {
        val disposable = RxBus.observe(StickerDownloadPackageProgressEvent::class.java)
            .subscribe(
                StickerEventConsumer(this)
            )
        
        // Holding the subscription here lets onCleared dispose it, so bus events stop reaching a
        // cleared view model.
        disposables.add(disposable)
    }

    /** Reads the package from the server (sticker/detail): on open when it isn't stored, and on retry. */
    fun fetchStickerPackage(packageId: String) = viewModelScope.launch { stickerDetailFetchCoroutine(this@StickerDetailsDialogViewModel, packageId) }

    /** Reads the package again from the local store (after some of its stickers went). */
    fun loadStickerPackage(packageId: String) = getStickerPackage(packageId)

    fun getStickerPackage(packageId: String) {
        viewModelScope.launch {
            // Each emission of the local read goes to StickerPackageCollector, which acts only on
            // CACHED results.
            val resource = liveData(databaseQuery = PackageStickersLambda(
                repository = stickerRepo,
                packageId = packageId
            )) as LiveData<Resource<StickerPackage>>
            
            resource.asFlow().collect(StickerPackageCollector(this@StickerDetailsDialogViewModel))
        }
    }

    /**
     * Dispatchers.Main alone carries no Job, so coroutines launched on this scope are not
     * cancelled by onCleared, unlike those on viewModelScope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
