/*
 * Hides progress on every call, then shows a status dialog for error or unauthorized and shows
 * progress again while loading.
 */
package app.contacts.group

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment

class ErrorStateHandler(private val fragment: GroupFragment) : (Resource<BaseResponse>) -> Unit {
    override fun invoke(data: Resource<BaseResponse>) {
        fragment.hideProgress()
        when (data.status) {
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.UNAUTHORIZED -> fragment.showStatusDialog(data.status, data.data?.statusCode, data.data?.message)
            // Any other status, success included, only keeps progress hidden.
            Resource.ResourceStatus.LOADING -> fragment.showProgress()
            else -> fragment.hideProgress()
        }
    }
}
