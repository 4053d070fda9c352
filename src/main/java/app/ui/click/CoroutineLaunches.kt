@file:JvmName("CoroutineLaunches")

package app.ui.click

import app.chatroom.actions.BlockUserCoroutine
import app.chatroom.actions.ContactAddFriendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import signinoption.callbacks.CancelSignInCoroutine

/**
 * Starts the click handlers' view-model tasks in the given scope (the view model's), so their
 * work ends when the view model is cleared.
 */
fun launchIn(scope: CoroutineScope, task: BlockUserCoroutine): Job = scope.launch { task.invoke() }

fun launchIn(scope: CoroutineScope, task: ContactAddFriendCoroutine): Job = scope.launch { task.invoke() }

fun launchIn(scope: CoroutineScope, task: CancelSignInCoroutine): Job = scope.launch { task.run() }
