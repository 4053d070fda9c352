package localization

/** The server-given UI texts as the screens that name them LanguageManager reach them. */
typealias LanguageManager = app.storage.UiText2
