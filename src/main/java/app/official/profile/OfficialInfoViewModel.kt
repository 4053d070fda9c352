/*
 * Turns values posted to input LiveData into repository requests through switchMap, so each new
 * input swaps the observed source for a fresh request and the matching result LiveData emits only
 * the newest outcome. The screen keeps currentUser and currentRoom as plain fields, and the
 * handlers in this package fill them in. The mute toggles read currentRoom when a room id is
 * posted, so it must be set before posting. Each mapping runs only while its result is observed.
 */
package app.official.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import model.AddType
import app.model.ContactAction2
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import app.ui.click.asUserResult
import app.user.UserRepository
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import official.OfficialRepository
import room.RoomRepository
import room.UserRoomLiveDataProvider

class OfficialInfoViewModel(
    val oaRepo: OfficialRepository,
    val roomRepo: RoomRepository,
    userRepo: UserRepository
) : ViewModel() {

    @JvmField
    var currentUser: User? = null
    @JvmField
    var currentRoom: Room? = null
    var searchType: AddType = AddType.USER_ID

    val searchInput = MutableLiveData<Pair<String, AddType>>()

    /**
     * The query is sent with type.value, the raw value of the AddType, not the enum itself.
     */
    val searchResults = searchInput.switchMap { (query, type) ->
        oaRepo.sendRequest(query, type.value)
    }

    // Room mute toggles
    @JvmField
    val muteToggleInput = MutableLiveData<String>()

    /**
     * The requested state is the inverse of currentRoom, not of the posted id's room. For example,
     * if isMute is true, mute=false is sent; if currentRoom is null, mute=true is sent.
     */
    val muteToggleResult = muteToggleInput.switchMap { roomId ->
        val currentMuteStatus = currentRoom?.isMute ?: false
        roomRepo.setRoomMute(roomId, !currentMuteStatus)
    }

    @JvmField
    val secondMuteInput = MutableLiveData<String>()

    /**
     * Applies the same inversion as muteToggleResult but has its own input, so posting here does
     * not re-trigger the other result.
     */
    val secondMuteResult = secondMuteInput.switchMap { roomId ->
        val currentMuteStatus = currentRoom?.isMute ?: false
        roomRepo.setRoomMute(roomId, !currentMuteStatus)
    }

    // User lookups by contact action
    @JvmField
    val typedSearchInput = MutableLiveData<Pair<String, ContactAction2>>()

    /**
     * Any action outside these four maps to a fresh MutableLiveData that never emits, so observers
     * receive nothing. UN_BLOCK's result is adapted to the user container by taking it.user.
     */
    val typedSearchResult = typedSearchInput.switchMap { (query, action) ->
        when (action) {
            ContactAction2.SEARCH -> oaRepo.searchByGoChatId(query)
            ContactAction2.DELETE -> oaRepo.unFavorite(query)
            ContactAction2.BLOCK -> oaRepo.block(query)
            ContactAction2.UN_BLOCK -> oaRepo.unblock(query).asUserResult { it.user }
            else -> MutableLiveData<Resource<Containers<User>>>()
        }
    }

    // OA info
    val oaInfoInput = MutableLiveData<String>()

    /**
     * Posting an OA name calls oaRepo.favorite with that name.
     */
    val oaInfoResult = oaInfoInput.switchMap { oaName ->
        oaRepo.favorite(oaName)
    }

    // Room by ID
    val roomIdInput = SingleEventLiveData<String>()

    /**
     * Each room id builds a new database-backed LiveData for that room from roomRepo.
     */
    val roomResult = roomIdInput.switchMap { roomId ->
        liveData(databaseQuery = UserRoomLiveDataProvider(roomRepo, roomId))
    }
}
