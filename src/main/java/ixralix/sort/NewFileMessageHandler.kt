/*
 * Adds files from newly arrived messages to the top of the shared-files list. A batch is handled
 * only when at least one message is of FILE type. Its media are filtered against the adapter's
 * current rows, grouped by month and inserted from index 0 onward in month order, with each
 * month's rows sorted.
 */
package ixralix.sort

import app.ui.currentDate
import app.chat.MediaItem
import enums.ContentType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment
import io.reactivex.functions.Consumer

class NewFileMessageHandler<T>(private val fragment: SharedContentFileFragment) :
    Consumer<T> {
    override fun accept(newM: T) {
        val list = newM as List<*>
        if (list.isNotEmpty() && list.any { (it as MessageContent).contentType == ContentType.FILE }) {
            val msg = list as List<MessageContent>?

            val imageAdapter = fragment.fileViewModel.adapter
            val mediaList = imageAdapter.items
            val existingIds = mediaList.map { it.media.id }

            // An empty list gives a bound of 0. For example, with the last row at 1000 ms, a 900
            // ms media is dropped and a 1200 ms media with a new id is kept.
            val lastCreatedTime = mediaList.lastOrNull()?.media?.createdTime?.time ?: 0L

            // Only media newer than the current last item and not already listed
            val newMedia = msg?.flatMap { it.media ?: emptyList() }?.toMutableList()?.filter {
                (it.createdTime?.time ?: 0L) > lastCreatedTime && it.id !in existingIds
            }

            val sortedNotExpMessages = newMedia?.toMutableList()
            val listItem = imageAdapter.items
            val maps = SharedFilesAdapter.groupByMonth(sortedNotExpMessages as ArrayList<ResultMedia>?)
            var newListSize = 0
            maps?.forEach { (month, mediaList) ->
                val sortedItems = mediaList.toMutableList()
                    .sortedWith(compareByDescending<ResultMedia> { it.msgCreateTime }
                        .thenBy { it.createdTime })
                // An existing anchor row of the same month has isLocked cleared, so
                // MediaSectionCallback no longer treats it as a section start.
                listItem.find { it.caption == month && it.description != null }?.apply {
                    isLocked = false
                }
                var position = 0
                for (media in sortedItems) {
                    val mediaFilePath = media.fileSource ?: ""
                    val mediaItem = MediaItem(
                        media.msgCreateTime ?: currentDate(),
                        month,
                        mediaFilePath,
                        position == 0,
                        false,
                        0,
                        media
                    )
                    // newListSize counts rows across all months, so groups stack in map order. For
                    // example, two rows of the first month land at 0 and 1, and the next month's
                    // rows start at 2.
                    listItem.add(newListSize, mediaItem)

                    position++
                    newListSize++
                }
            }
            if (maps != null) {
                imageAdapter.notifyItemRangeInserted(0, newListSize)
                imageAdapter.notifyItemChanged(newListSize + 1)
            }
        }
    }

}
