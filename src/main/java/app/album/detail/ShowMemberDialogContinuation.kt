/*
 * Builds the rows of the album's member filter list and publishes them on pagedMediaList. Media
 * albums are grouped by uploader, the matching members are loaded from the room repository, and
 * the stream is collected. Only CACHED results build the list.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import album.member.AddedByType
import album.member.AlbumMemberItem
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel

suspend fun AlbumDetailViewModel.showDialogMember() {
    // Null user ids become empty strings here only for the member lookup; the grouping used for
    // the rows below keeps null keys.
    val grouped = mediaAlbums.groupBy { it.userId ?: "" }
    val userIds = grouped.map { it.key }.toMutableList()

    roomRepository.getMembersByUserIds(ArrayList(userIds)).asFlow()
        .collect { resource ->
            if (resource.status == Resource.Status.CACHED) {
                @Suppress("UNCHECKED_CAST")
                val users = resource.data as List<Member>? ?: emptyList()

                val items = mediaAlbums.groupBy { it.userId }

                val Listnull = ArrayList<AlbumMemberItem>()
                val uidMe = UserInstance.getInstance().getUserId()

                val ItemsUserMe = ArrayList<AlbumMemberItem>()
                val ItemsOtherUser = ArrayList<AlbumMemberItem>()

                var countAllPicture = 0
                var countUserMe = 0
                var countMember = 0

                for ((key, value) in items) {
                    val sizeImage = value.size
                    countMember++
                    countAllPicture += sizeImage
                    // An uploader with no matching member gets a row with a null member.
                    val user = users.find { key == it.id }

                    if (uidMe == key) {
                        ItemsUserMe.add(
                            AlbumMemberItem(
                                AddedByType.ME,
                                user,
                                sizeImage
                            )
                        )
                    } else {
                        // countUserMe adds up the images of uploaders other than the current user;
                        // it becomes the count of the "added by others" row.
                        countUserMe += sizeImage
                        ItemsOtherUser.add(
                            AlbumMemberItem(member = user, count = sizeImage)
                        )
                    }
                }

                // Order: "view all" first, then "added by others" (only with several uploaders), then the current user, then each other uploader
                Listnull.add(
                    AlbumMemberItem(
                        AddedByType.VIEW_ALL,
                        count = countAllPicture
                    )
                )

                // A lone uploader who is not the current user gets no "added by others" row,
                // because countMember is then 1.
                if (ItemsOtherUser.isNotEmpty() && countMember > 1) {
                    Listnull.add(
                        AlbumMemberItem(
                            AddedByType.ADDED_BY_OTHER,
                            count = countUserMe
                        )
                    )
                }

                if (ItemsUserMe.isNotEmpty()) {
                    Listnull.addAll(ItemsUserMe)
                }

                Listnull.addAll(ItemsOtherUser)

                // The first value of the pair is the number of uploaders, not the number of rows.
                pagedMediaList.value = Pair(items.size, Listnull)
            }
        }
}
