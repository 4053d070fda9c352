package viewlisteners

import app.presentation.listeners.DispatchRunnable

/**
 * Posted on the empty-chat view once it is shown: kind 1 of [DispatchRunnable] (the
 * ChatRoomFragment target).
 */
typealias EmptyChatRunnable = DispatchRunnable
