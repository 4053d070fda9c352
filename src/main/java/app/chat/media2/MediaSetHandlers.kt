package app.chat.media2

/**
 * The chat room adapter's names for the media-list callbacks of the media-set holders
 * (chat.media2) and of the uploading card (app.chat.click).
 */
// chat.media2.GroupMediaViewHolder (right side)
typealias MediaSetClickHandler = chat.media2.GroupMediaViewClickHandler
typealias MediaSetTouchHandler = chat.media2.GroupMediaTouchHandler
typealias MediaSetLongClickHandler = chat.media2.GroupMediaSelectHandler
typealias MediaSetSelectHandler = chat.media2.GroupMediaCallback

// chat.media2.ChatMediaViewHolder (left side)
typealias LeftMediaSetClickHandler = chat.media2.MediaViewClickHandler
typealias LeftMediaSetTouchHandler = chat.media2.MediaTouchHandler
typealias LeftMediaSetLongClickHandler = chat.media2.MediaSelectHandler

// app.chat.click.UploadingMediaViewHolder
internal typealias UploadProgressConsumer<T> = app.chat.click.UploadProgressListener<T>
typealias UploadingRetryClickListener = app.chat.click.FailedMessageClickListener
