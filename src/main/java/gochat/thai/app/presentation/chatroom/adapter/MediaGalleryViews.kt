package gochat.thai.app.presentation.chatroom.adapter

import app.databinding.CardItemBinding

/**
 * The views of item_media_gallery under the names of their layout ids; CardItemBinding holds them
 * under other names (the card is the root, firstIcon the camera icon of the add item).
 */
val CardItemBinding.ivPreview get() = secondIcon
val CardItemBinding.frmVideoGradient get() = secondFrame
val CardItemBinding.tvVideo get() = textView
val CardItemBinding.incToolbox get() = shareAction
