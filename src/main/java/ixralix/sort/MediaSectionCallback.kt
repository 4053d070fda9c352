/*
 * Answers the item decoration's per-position questions from a fixed list of rows: isLocked marks a
 * section, isHidden a sticky header, and caption the header text.
 */
package ixralix.sort

import app.chat.MediaItem
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaItemDecoration

class MediaSectionCallback(private val items: List<MediaItem>) :
    SharedContentMediaItemDecoration.SectionCallback {

    override fun isSection(position: Int): Boolean {
        // Negative positions give false or an empty header without indexing the list.
        return if (position < 0) false
        else items[position].isLocked
    }

    override fun getCreateHeaderSticky(position: Int): Boolean {
        return if (position < 0) false
        else items[position].isHidden
    }

    override fun getSectionHeader(position: Int): String {
        return if (position < 0) ""
        else items[position].caption ?: ""
    }
}
