package app.sharedmedia

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment

/**
 * On a cached result, while the fragment has a context, stores the
 * has-more flag and replaces the adapter's media with the result's list.
 */
class SelectionStateHandler(private val fragment: SharedContentMediaFragment) : kotlin.Function1<Resource<Pair<List<ResultMedia>, Boolean>>, Unit> {
    override fun invoke(resource: Resource<Pair<List<ResultMedia>, Boolean>>) {
        when (resource.status) {
            // Other statuses are ignored, so loading or error results leave the list unchanged.
            Resource.ResourceStatus.CACHED -> {
                // A null context means the fragment is detached; UI updates are skipped.
                if (fragment.context != null) {
                    // Update hasMore status
                    fragment
                        .viewModel
                        .hasMore = resource.data?.second ?: false

                    // Missing data gives a null list, an empty-state count of 0 and hasMore false.
                    val list = resource.data?.first?.let { ArrayList(it) }

                    // Update empty state based on media count
                    fragment.updateEmptyState(list?.size ?: 0)

                    // Hide loading footer
                    fragment.viewModel.mAdapter
                        .setLoadingFooter(false)

                    fragment.viewModel.mAdapter
                        .replaceMedia(list, true)
                }
            }
            else -> Unit
        }
    }
}
