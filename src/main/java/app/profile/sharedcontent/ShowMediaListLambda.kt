/*
 * Handles the results of a keyword search and acts only on a cached result. It stores the
 * more-items flag, updates the empty state with the row count and hides the loading footer. It
 * then replaces the adapter rows with a copy of the list, passing true where HideMediaLambda
 * passes false.
 */
package app.profile.sharedcontent

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.video.SharedContentVideoFragment

/**
 * Shows the cached media list of a keyword search.
 */
class ShowMediaListLambda(
  val fragment: SharedContentVideoFragment
) : (Resource<*>) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(resource: Resource<*>) {
    when (resource.status) {
      Resource.ResourceStatus.CACHED -> {
        val viewModel = fragment.viewModel
        val result = resource.data as Pair<List<ResultMedia>?, Boolean>?
        viewModel.hasMore = result?.second ?: false
        var items: MutableList<ResultMedia>? = null
        if (result != null) {
          val list = result.first
          if (list != null) {
            items = list.toMutableList()
          }
        }
        // A null response or a null list counts as 0 rows.
        fragment.updateEmptyState(if (items != null) items.size else 0)
        fragment.viewModel.mAdapter.setLoadingFooter(false)
        fragment.viewModel.mAdapter.replaceMedia(items?.let { ArrayList(it) }, true)
      }
      else -> {
      }
    }
  }
}
