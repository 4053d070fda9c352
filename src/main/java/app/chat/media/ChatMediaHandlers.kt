package app.chat.media

/**
 * The chat room adapter's names for the media-list callbacks of the grid holders, which stand in
 * the holders' own packages.
 */
// app.chat.click.MediaListViewHolder (right side)
typealias ChatMediaClickHandler = app.chat.click.MediaClickDelegate
typealias ChatMediaTouchHandler = app.chat.click.MediaTouchDelegate
typealias ChatMediaLongClickHandler = app.chat.click.MediaPlayDelegate
internal typealias ChatMediaSelectHandler = app.chat.click.MediaSelectedHandler

// app.chat.click.MediaMessageViewHolder (left side)
internal typealias LeftChatMediaClickHandler = app.chat.click.MediaClickHandler
internal typealias LeftChatMediaTouchHandler = app.chat.click.MediaTouchHandler
internal typealias LeftChatMediaLongClickHandler = app.chat.click.MediaPlayHandler

// chat.media.UploadingMediaViewHolder
internal typealias ImageUploadProgressConsumer<T> = chat.media.UploadFinishConsumer<T>
typealias FailedMessageClickListener = chat.media.FailedMessageClickListener
