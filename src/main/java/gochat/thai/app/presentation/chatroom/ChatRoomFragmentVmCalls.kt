package gochat.thai.app.presentation.chatroom

/*
 * The view model's state under the names ChatRoomFragment reads it by.
 */

/** True when the content being shared into the room came from inside the app (GetShareContent). */
val ChatRoomViewModel.isInternalShare: Boolean
    get() = shareContent.value?.isShareInApp == true
