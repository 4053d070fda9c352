package gochat.thai.app.presentation.chat.profile.oa

import app.model.ContactAction2
import app.official.profile.OfficialInfoViewModel
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User

/**
 * Mute and unmute each post the room's session id (empty without a room) to their own input; both
 * results invert the current room's isMute.
 */
fun OfficialInfoViewModel.muteRoom(room: Room?, mute: Boolean) {
    val sessionId = room?.sessionId.orEmpty()
    if (mute) muteToggleInput.postValue(sessionId) else secondMuteInput.postValue(sessionId)
}

/** Sends a friend request to the official account by its id and the current search type. */
fun OfficialInfoViewModel.addFriend(user: User?) {
    val id = user?.id ?: return
    searchInput.value = id to searchType
}

/**
 * The block row toggles the official account's block: a blocked account is unblocked, any other
 * blocked. The result reaches typedSearchResult, whose observer hides the progress dialog; the
 * repository stores the changed account. [room] is the account's chat room and is not sent.
 */
fun OfficialInfoViewModel.blockUser(user: User?, room: Room?) {
    val id = user?.id ?: return
    typedSearchInput.value = id to if (user.isBlock) ContactAction2.UN_BLOCK else ContactAction2.BLOCK
}
