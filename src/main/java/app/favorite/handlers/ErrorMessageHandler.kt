/*
 * Maps a BaseResponse resource to UI feedback. LOADING shows progress. ERROR and FAILED pass the
 * status, with the response's status code and message, to the fragment's status dialog. All other
 * statuses only hide progress.
 */
package app.favorite.handlers

import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus.CACHED
import app.network.interceptor.Resource.ResourceStatus.SUCCESS
import app.network.interceptor.Resource.ResourceStatus.ERROR
import app.network.interceptor.Resource.ResourceStatus.LOADING
import app.network.interceptor.Resource.ResourceStatus.FAILED
import app.network.interceptor.Resource.ResourceStatus.EMPTY

class ErrorMessageHandler(private val fragment: FavoriteFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        fragment.hideProgress()
        when (resource.status) {
            // A null payload sends a null code and a null message, and showStatusDialog is still
            // called.
            ERROR, FAILED -> fragment.showStatusDialog(resource.status, (resource.data as BaseResponse?)?.statusCode, (resource.data as BaseResponse?)?.message)
            LOADING -> fragment.showProgress()
            EMPTY, SUCCESS, CACHED -> fragment.hideProgress()
            else -> fragment.hideProgress()
        }
    }
}
