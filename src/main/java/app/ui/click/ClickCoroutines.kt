@file:JvmName("ClickCoroutines")

package app.ui.click

import androidx.lifecycle.viewModelScope
import app.chatroom.actions.UnBlockUserCoroutine
import app.notedetail.GetUserFriendProfileCoroutine
import app.notedetail.NoteDetailViewModel
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The click handlers' coroutines, started from Java in the view model's scope, so they are
 * cancelled when the view model is cleared.
 */

/** The chat room's unblock request ([UnBlockUserCoroutine]). */
fun launchUnBlockUser(viewModel: ChatRoomViewModel): Job =
    viewModel.viewModelScope.launch { UnBlockUserCoroutine(viewModel).unBlockUser() }

/** Loads [friendId]'s profile into the note screen's view model ([GetUserFriendProfileCoroutine]). */
fun launchUserFriendProfile(viewModel: NoteDetailViewModel, friendId: String): Job =
    viewModel.viewModelScope.launch {
        with(GetUserFriendProfileCoroutine) { viewModel.getUserFriendProfile(friendId) }
    }
