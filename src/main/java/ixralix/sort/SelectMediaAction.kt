/*
 * On a media selection, and only while hasMoreMedia is true, turns on the adapter's selection mode
 * and posts the current room id with the media to mediaUpdateInput; the index is unused.
 */
package ixralix.sort

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment

class SelectMediaAction(private val fragment: SharedContentFileFragment) :
    Function2<ResultMedia, Int, Unit> {
    override fun invoke(media: ResultMedia, index: Int) {
        if (fragment.fileViewModel.hasMoreMedia) {
            fragment.fileViewModel.mAdapter.selectionMode = true
            fragment.fileViewModel.mediaUpdateInput.value =
                Pair(fragment.fileViewModel.currentRoomId, media)
        }
    }
}
