package app.databinding

/**
 * The views of item_note_list under the names of their layout ids. ChatMediaMessageBinding holds
 * the same views under other names (see ItemChatMessageBinding for the id of each field).
 */
val ChatMediaMessageBinding.tvLikeCount get() = textViewDescription
