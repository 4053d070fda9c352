package runnables

import app.presentation.listeners.DispatchRunnable

/**
 * The chat screen's pending UI step: kind 1 of [DispatchRunnable], whose target is the
 * ChatRoomFragment.
 */
typealias PendingUiRunnable = DispatchRunnable
