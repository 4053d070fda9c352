/*
 * Holds the group profile screen's state: the current room, its adapters, and LiveData the UI
 * observes for loading, errors, refresh, member count, name, editability, responses and leave
 * events. Room lookups flow through searchTrigger: each posted id is switch-mapped to the
 * repository's session room LiveData, and each emitted room is wrapped as a successful Resource in
 * roomResult. Member and QR-code loading run in viewModelScope, so those coroutines are cancelled
 * when the view model is cleared.
 */
package app.groupprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import activity.observers.ChatRoomViewModel
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import group.GroupRepository
import room.RoomRepository
import room.SessionRoomLiveDataProvider

class GroupProfileViewModel(
    val roomRepo: RoomRepository,
    val groupRepo: GroupRepository,
) : ChatRoomViewModel() {

    // ----- State -----
    @JvmField
    var room: Room? = null
    var roomId: String? = null
    var searchQuery: String = ""
    /**
     * RoomLoadedHandler checks this flag: while it is false, each arriving room rebuilds the pager
     * adapter and tabs.
     */
    var isDataLoaded: Boolean = false
    var hasPendingChanges: Boolean = false

    // ----- Adapters -----
    @JvmField
    var pagerAdapter: GroupProfilePagerAdapter? = null
    @JvmField
    var memberAdapter: ProfileMemberAdapter? = null

    // ----- LiveData -----
    val isLoading = MutableLiveData<Boolean>()
    val errorResult = MutableLiveData<ErrorResultFromFragment>()
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * MemberCountObserver copies each value into room.memberCount and then rebuilds the tabs.
     */
    val memberCount = MutableLiveData<Int>()

    val roomName = MutableLiveData<String>()
    val isEditable = MutableLiveData<Boolean>()
    val roomResponse = MutableLiveData<Resource<Containers<*>>>()

    private val _leaveEventMutable = MutableLiveData<Unit>()
    /**
     * Both names refer to the same MutableLiveData object, so a value set through either reaches
     * observers of both.
     */
    val leaveEvent: MutableLiveData<Unit> = _leaveEventMutable

    // ----- Room data by id -----
    val roomLiveData = MutableLiveData<Room>()
    private val _searchTrigger = SingleEventLiveData<String>()
    val searchTrigger get() = _searchTrigger
    /**
     * switchMap drops the previous id's source, so only the room for the most recently posted id
     * reaches observers.
     */
    val roomResult = _searchTrigger.switchMap {
        liveData(networkCall = SessionRoomLiveDataProvider(roomRepo, it))
    }
    /** The stored room as the call's answer: SUCCESS with it, which GroupRoomNavigationObserver opens. */
    private fun <T> liveData(networkCall: () -> LiveData<T>): LiveData<Resource<T>> = networkCall().map { Resource.success(it) }

    /**
     * Returns false while no room is loaded.
     */
    fun isCurrentUserMember(): Boolean = room?.isMeMember == true
    /**
     * setValue must run on the main thread; background work would need postValue instead.
     */
    fun clearLoading(): Unit = isLoading.setValue(false)

    /** Set by the caller when the profile was opened from another profile page. */
    var isNextPage: Boolean = false

    /** Loads the group behind a scanned invitation QR code into room (see GroupByQrCodeLoader). */
    /** Loads the room's members (MemberLoader posts the result to roomResponse). */
    fun loadMember() {
        viewModelScope.launch { MemberLoader(this@GroupProfileViewModel).load() }
    }

    /**
     * Each call launches a separate coroutine, so repeated scans run side by side rather than
     * replacing one another.
     */
    fun loadGroupByQrCode(qrCode: String) {
        viewModelScope.launch { GroupByQrCodeLoader(this@GroupProfileViewModel, qrCode).load() }
    }

    // ----- Errors -----
    data class ErrorResultFromFragment(
        val status: Resource.ResourceStatus,
        val statusCode: Int?,
        val message: String?,
        val code: String?,
        val isFinishActivity: Boolean = false
    )
}
