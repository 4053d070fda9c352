package app.storage

/** The server-given UI texts as the callers that name them UiTextProvider reach them. */
typealias UiTextProvider = UiText2
