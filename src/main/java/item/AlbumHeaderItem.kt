package item

import app.media.MediaContentItem

/** The album header's row in a grid list; it holds no media and is never selected. */
class AlbumHeaderItem : MediaContentItem()
