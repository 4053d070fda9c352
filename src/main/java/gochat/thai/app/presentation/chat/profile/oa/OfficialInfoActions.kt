package gochat.thai.app.presentation.chat.profile.oa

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
