/*
 * Holds the sticker bar's shared state: the pager and header adapters set from outside, the
 * settling flag, the recent stickers and the subjects that fan events out to the layout. At
 * construction it subscribes four EventBus observers, each given this view model, and disposes
 * them together in onCleared. Selection lives in the header adapter, so the lookups give null or
 * empty until it is set. Recent stickers are written into the first header package that is not the
 * setting entry.
 */
package sticker

import activity.observers.ChatRoomViewModel
import androidx.lifecycle.MutableLiveData
import app.event.EventBus
import app.event.StickerChangePosition
import app.event.StickerDownloadPackageCompleteEvent
import app.event.StickerDownloadPackageProgressEvent
import app.event.StickerRemove
import app.sticker.ui.StickerPagerAdapter
import download.DownloadStatus
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.adapter.StickerHeaderAdapter
import io.realm.RealmList
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import sticker2.StickerRepository
import kotlin.coroutines.CoroutineContext

class StickerBarViewModel(val stickerRepo: StickerRepository) : ChatRoomViewModel(), CoroutineScope {
    var packageId: String? = null
    var pagerAdapter: StickerPagerAdapter? = null
    var headerAdapter: StickerHeaderAdapter? = null
    /**
     * Set when a pager scroll enters settling and cleared once the selected page is handled.
     */
    var isPageSettling = false
    /**
     * Copied into the first package on each updateRecentlyStickers call.
     */
    val recentlyStickers = arrayListOf<Sticker>()
    private val liveData = MutableLiveData<Any>()
    val packagesLiveData = MutableLiveData<List<StickerPackage>>()
    val stickersLiveData = MutableLiveData<List<Sticker>>()
    /**
     * Declared lazy, but init reads it, so the CompositeDisposable is created along with the view
     * model.
     */
    private val disposables = lazy {
        CompositeDisposable()
    }
    /** Packages removed from the bar. */
    val removedPackages = PublishSubject.create<StickerPackage>()
    /** Packages whose download completed: the bar updates or adds them. */
    val selectedPackages = PublishSubject.create<StickerPackage>()
    /** Download progress of a package: (packageId, progress, state). */
    val retryEvents = PublishSubject.create<Triple<String, Int, DownloadStatus>>()
    /** Package rows moved in the settings: (from, to). */
    val rowMoveEvents = PublishSubject.create<Pair<Int, Int>>()

    init {
        disposables.value.add(EventBus.observe(StickerRemove::class.java).subscribe(StickerRemoveObserver(this)))
        disposables.value.add(EventBus.observe(StickerDownloadPackageCompleteEvent::class.java).subscribe(StickerDownloadedObserver(this)))
        disposables.value.add(EventBus.observe(StickerDownloadPackageProgressEvent::class.java).subscribe(DownloadProgressObserver(this)))
        disposables.value.add(EventBus.observe(StickerChangePosition::class.java).subscribe(ChangePositionObserver(this)))
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Searches the full header list, setting entry included, and gives null with no adapter or no
     * selected package.
     */
    fun findSelectedPackage(): StickerPackage? {
        return headerAdapter?.packages?.firstOrNull { it.isSelected == true }
    }

    fun findFirstPackage(): StickerPackage? {
        return headerAdapter?.getPackagesWithoutSetting().orEmpty().firstOrNull()
    }

    /**
     * Returns a new list, so changing it leaves the header adapter's list as it is.
     */
    fun copyPackages(): ArrayList<StickerPackage> {
        val packages = headerAdapter?.getPackagesWithoutSetting().orEmpty()
        return arrayListOf<StickerPackage>().apply { addAll(packages) }
    }

    fun selectPackage(sp: StickerPackage?) {
        headerAdapter?.selectPackage(sp)
    }

    fun updateRecentlyStickers() {
        // A fresh RealmList is assigned before filling, so the first package stops sharing its
        // former stickers list.
        findFirstPackage()?.stickers = RealmList()
        findFirstPackage()?.stickers?.clear()
        findFirstPackage()?.stickers?.addAll(recentlyStickers)
        Timber.d("stickerRecently: update:${recentlyStickers.size} itemFirst: ${recentlyStickers.firstOrNull()?.stickerId}")
        findFirstPackage()?.let { packageUpdated ->
            pagerAdapter?.run {
                // The recent page is read at pager position 0, the slot the first package holds.
                val fragment = fragmentsById[getItemId(0)]
                fragment?.setUpdateRecently(packageUpdated)
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        disposables.value.dispose()
    }

}
