package app.chat.mediagroup

/**
 * The chat room adapter's names for the media-list callbacks of the image cards in chat.media.
 */
// chat.media.MediaViewHolder (right side)
internal typealias MediaGroupClickHandler = chat.media.MediaViewLambda
internal typealias MediaGroupTouchHandler = chat.media.MediaTouchLambda
internal typealias MediaGroupLongClickHandler = chat.media.MediaUpdateLambda
internal typealias MediaGroupSelectHandler = chat.media.MediaSelectLambda

// chat.media.ImageViewHolder (left side)
internal typealias LeftMediaGroupClickHandler = chat.media.ImageViewLambda
internal typealias LeftMediaGroupTouchHandler = chat.media.ImageTouchLambda
internal typealias LeftMediaGroupLongClickHandler = chat.media.ImageUpdateLambda
