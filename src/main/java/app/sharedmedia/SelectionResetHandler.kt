package app.sharedmedia

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment

/**
 * On a cached result, clears the adapter's selection mode, stores the
 * has-more flag and replaces the adapter's media with the result's list.
 */
class SelectionResetHandler(private val fragment: SharedContentMediaFragment) : Function1<Resource<Pair<List<ResultMedia>, Boolean>>, Unit> {
    override fun invoke(resource: Resource<Pair<List<ResultMedia>, Boolean>>) {
        when (resource.status) {
            // Only cached results apply; other statuses leave selection mode and items unchanged.
            Resource.ResourceStatus.CACHED -> {
                // Selection mode is cleared before the new list is installed.
                fragment.viewModel.mAdapter.selectionMode = false
                fragment.viewModel.hasMore = resource.data?.second ?: false
                fragment.viewModel.mAdapter.replaceMedia(
                    resource.data?.first?.let { ArrayList(it) },
                    false
                )
            }
            else -> {}
        }
    }
}
