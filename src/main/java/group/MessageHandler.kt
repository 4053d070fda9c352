package group

/**
 * The create-group screen's handler of its view model's message events (the progress dialog's
 * state reset), as that screen names it.
 */
typealias MessageHandler = app.clicks.ComposeDialogResetHandler
