package app.profile.sharedcontent

import app.chat.MediaItem
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaItemDecoration

/**
 * SectionCallback used by [SharedContentMediaItemDecoration] to resolve the
 * section state and header text of the item at a given position.
 */
class SectionCallbackImpl(
    val sections: List<MediaItem>
) : SharedContentMediaItemDecoration.SectionCallback {

  override fun getCreateHeaderSticky(position: Int): Boolean {
    // Negative positions, such as -1, return the default instead of indexing; positions past the
    // end still throw.
    return if (position >= 0) {
      sections[position].isHidden
    } else false
  }

  override fun getSectionHeader(position: Int): String {
    return if (position >= 0) {
      // A null caption becomes an empty header.
      sections[position].caption ?: ""
    } else ""
  }

  override fun isSection(position: Int): Boolean {
    return if (position >= 0) {
      sections[position].isLocked
    } else false
  }
}
