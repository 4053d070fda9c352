/*
 * Answers the header decoration's questions from the given media items: a section when isLocked, a
 * forced header when isHidden, and the caption, or empty text, as the title.
 */
package gochat.thai.app.presentation.profile.shared_content.content

import app.chat.MediaItem

class ListSectionCallback(
    private val items: List<MediaItem>,
) : SharedContentMediaItemDecoration.SectionCallback {
    /**
     * Negative positions give false or empty text instead of indexing the list.
     */
    override fun isSection(position: Int): Boolean =
        if (position >= 0) {
            items[position].isLocked
        } else {
            false
        }

    override fun getCreateHeaderSticky(position: Int): Boolean =
        if (position >= 0) {
            items[position].isHidden
        } else {
            false
        }

    override fun getSectionHeader(position: Int): String =
        if (position >= 0) {
            items[position].caption ?: ""
        } else {
            ""
        }
}
