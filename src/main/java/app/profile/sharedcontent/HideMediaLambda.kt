/*
 * Handles the media results around a selected video and acts only on a cached result. It turns
 * selection mode off, stores the response's more-items flag, and hands a copy of the returned list
 * to the adapter. It passes false as the second argument, where ShowMediaListLambda passes true.
 */
package app.profile.sharedcontent

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.video.SharedContentVideoFragment

/**
 * Leaves selection mode and shows the cached media list around a selected item.
 */
class HideMediaLambda(
  val fragment: SharedContentVideoFragment
) : (Resource<*>) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(resource: Resource<*>) {
    when (resource.status) {
      Resource.ResourceStatus.CACHED -> {
        fragment.viewModel.mAdapter.selectionMode = false
        val viewModel = fragment.viewModel
        val result = resource.data as Pair<List<ResultMedia>?, Boolean>?
        viewModel.hasMore = result?.second ?: false
        val adapter = fragment.viewModel.mAdapter
        var items: MutableList<ResultMedia>? = null
        if (result != null) {
          val list = result.first
          if (list != null) {
            items = list.toMutableList()
          }
        }
        adapter.replaceMedia(items?.let { ArrayList(it) }, false)
      }
      else -> {
      }
    }
  }
}
