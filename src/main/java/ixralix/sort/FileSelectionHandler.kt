/*
 * Applies a cached page of shared files to the screen. The Resource's data is read as a Pair of a
 * media list and a more-pages flag, and every other status is ignored.
 */
package ixralix.sort

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment

class FileSelectionHandler(private val fragment: SharedContentFileFragment) :
    Function1<Resource<*>, Unit> {
    override fun invoke(it: Resource<*>) {
        when (it.status) {
            Resource.ResourceStatus.CACHED -> {
                // Null data leaves hasMoreMedia false.
                fragment.fileViewModel.hasMoreMedia =
                    (it.data as Pair<*, *>?)?.let { pair -> pair.second as Boolean } ?: false
                val list = (it.data as Pair<*, *>?)?.first as List<*>?
                val newData = (list?.let { ArrayList(it) })
                // Null data gives a count of 0 and passes null to insertMedia, which then adds
                // nothing and only refreshes the list.
                fragment.updateEmptyState(newData?.size ?: 0)
                fragment.fileViewModel.mAdapter.setLoadingItem(false)
                fragment.fileViewModel.mAdapter.insertMedia(newData as ArrayList<ResultMedia>?, true)
            }

            else -> Unit
        }
    }
}
