package chat

/** The chat menu actions under the name the menu dialog imports. */
typealias ChatAction = app.chat.model.ChatAction
