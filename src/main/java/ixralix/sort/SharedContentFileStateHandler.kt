/*
 * Applies a shared-files load result to the fragment's adapter, acting only on CACHED status: it
 * leaves selection mode, records whether more media remains from the pair's second value (false
 * when data is null), and inserts the list.
 */
package ixralix.sort

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment

class SharedContentFileStateHandler(val fragment: SharedContentFileFragment) :
    (Resource<Pair<List<ResultMedia>, Boolean>>) -> Unit {
    override fun invoke(event: Resource<Pair<List<ResultMedia>, Boolean>>) {
        when (event.status) {
            Resource.ResourceStatus.CACHED -> {
                fragment.fileViewModel.mAdapter.selectionMode = false
                fragment.fileViewModel.hasMoreMedia = event.data?.second ?: false
                // The list is copied into a new ArrayList; null data passes null to insertMedia.
                fragment.fileViewModel.mAdapter.insertMedia(
                    event.data?.first?.let { ArrayList(it) },
                    false
                )
            }
            else -> {
            }
        }
    }
}
