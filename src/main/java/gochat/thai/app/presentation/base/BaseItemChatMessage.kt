package gochat.thai.app.presentation.base

/** A chat message row's item, under the name its click listeners use. */
typealias BaseItemChatMessage = activity.observers.ChatMessageItem
