package chatadapter

/*
 * The chat room view model's names for two helpers of the message adapter
 * (app.chatroom.adapter.ChatMessageAdapter).
 */

/**
 * Scrolls the list to a message and then highlights its row: with a keyword the row gets a
 * MoveToImage event for it, without one the row shakes (ScrollToMessageTask, HighlightMessageTask).
 */
typealias HighlightRunnable = app.chatroom.adapter.ScrollToMessageTask

/** Writes the index a list step reports into a shared IntRef (ChatMessageAdapter.IndexSetter). */
typealias IndexUpdater = app.chatroom.adapter.ChatMessageAdapter.IndexSetter
