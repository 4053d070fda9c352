/*
 * Links album media items to their uploaders and publishes the sorted result. run() collects the
 * distinct user ids, queries members for them as a Flow, and hands each emission to the collector.
 * On each cached emission the collector stores the members, attaches a member to every media item,
 * sorts the items with MediaAlbumTimeComparator, and pushes the list, an empty flag and the
 * members/media pair to the view model.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class MemberLoadCoroutine(private val viewmodel: AlbumDetailViewModel, private val mediaAlbums: List<MediaAlbum>) {

    suspend fun run() {
        // The grouping is used only to deduplicate ids; the grouped lists themselves are
        // discarded.
        val users = mediaAlbums.groupByTo(mutableMapOf<String, MutableList<MediaAlbum>>()) { it.userId ?: "" }
        val userIds = users.map { it.key }.toMutableList()

        viewmodel.roomRepository.getMembersByUserIds(ArrayList(userIds))
            .asFlow()
            .collect(MemberLoadCollector(viewmodel, mediaAlbums))
    }


    private class MemberLoadCollector(
        private val viewmodel: AlbumDetailViewModel,
        private val mediaAlbums: List<MediaAlbum>
    ) : FlowCollector<Resource<List<Member>?>> {
        override suspend fun emit(value: Resource<List<Member>?>) {
            if (value.status == Resource.ResourceStatus.CACHED) {
                viewmodel.members = value.data ?: listOf()

                mediaAlbums.forEach {
                    // A media item with no matching member is given null.
                    val member = viewmodel.members.find { member -> it.userId == member.id }
                    it.setMember(member)
                }

                val sortedAlbums = mediaAlbums.sortedWith(MediaAlbumTimeComparator())
                viewmodel.mediaAlbums = sortedAlbums
                viewmodel.isEmptyState.value = mediaAlbums.isEmpty()
                viewmodel.membersAndMediaPair.value = Pair(viewmodel.members, sortedAlbums)
            }
        }
    }

}
