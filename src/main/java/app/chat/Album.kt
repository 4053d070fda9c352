/*
 * Holds one album's display fields; defaults name it "recent" with a zero count.
 */
package app.chat

data class Album (
    var id: String? = "recent",
    var albumName: String? = "recent",
    var photoUri: String? = null,
    var count: Int? = 0,
    var isRecents: Boolean = false,
    var isVideo: Boolean = false,
    var isSelect: Boolean = false
)
