package viewlisteners

import app.presentation.listeners.ProfileClickDispatcher

/**
 * The chat list's scroll-to-bottom arrow: kind 2 of [ProfileClickDispatcher] (the ChatRoomFragment
 * target), which cancels any jump in progress and reloads the latest messages.
 */
typealias ScrollArrowClickListener = ProfileClickDispatcher
