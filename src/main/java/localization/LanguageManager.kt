package localization

/** The server-given UI texts as the screens that name them LanguageManager reach them. */
typealias LanguageManager = app.storage.UiText2

/** The same texts under the name the sticker settings screen uses. */
typealias LocalText = app.storage.UiText2
