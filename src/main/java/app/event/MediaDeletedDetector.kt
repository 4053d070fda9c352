/*
 * Wraps one Media item; data-class equality compares only that item.
 */
package app.event

import app.chat.Media

data class MediaDeletedDetector(val media: Media)
