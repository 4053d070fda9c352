package media

/** A page of the full-screen media pager's result, under the name its view model reads. */
typealias MediaPageResult = app.chat.MediaPreview
