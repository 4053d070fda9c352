/*
 * Joins the current room's group as a contact and handles each status that the repository's
 * LiveData emits, collected as a flow. On success it publishes the returned room, builds a time
 * string and fetches members. ERROR and EMPTY_ERROR set the same message, AUTO_COMPLETE reloads
 * the room info, and LOADING does nothing.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.snocko.goochat.R
import chat.ChatType
import enums.JoinType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.launch
import app.network.interceptor.Resource
import app.storage.UiTextProvider
import app.callback.formatDateTime
import app.callback.formatFullDateTime

suspend fun ChatRoomViewModel.joinGroupCoroutine() {
    // A missing room still makes the call, with an empty session id.
    groupRepository.joinGroup(room?.sessionId.orEmpty(), null, JoinType.CONTACT)
        .asFlow()
        .collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val dataResp = it.data
                    dataResp?.data?.let { r -> roomLiveData.value = r }
                    // When no room comes back, an empty Room is used, so the member fetch still
                    // runs.
                    val containerRoom = it.data?.data ?: Room()
                    // Uses the room's create time when it is present; otherwise the current time
                    // is formatted through formatDateTime.
                    val timeString = containerRoom.createTime?.let { formatFullDateTime(it) }
                        ?: System.currentTimeMillis().formatDateTime()
                    // Launched separately, so the collector goes on receiving statuses while
                    // members are fetched.
                    viewModelScope.launch { memberFetchCoroutine(timeString, containerRoom) }

                }
                Resource.Status.LOADING -> {}
                Resource.Status.ERROR -> setMessage(
                    UiTextProvider.getInstance()
                        .getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                )
                Resource.Status.AUTO_COMPLETE -> loadRoomInfo()
                Resource.Status.EMPTY_ERROR ->
                    setMessage(
                        UiTextProvider.getInstance()
                            .getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                    )
                else -> {}
            }
        }
}
