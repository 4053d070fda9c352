package app.favorite.handlers

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status.CACHED
import app.network.interceptor.Resource.Status.DELIVERED
import app.network.interceptor.Resource.Status.ERROR
import app.network.interceptor.Resource.Status.LOADING
import app.network.interceptor.Resource.Status.RESTRICTED
import app.network.interceptor.Resource.Status.STUB

class ResponseErrorHandler(private val fragment: FavoriteFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Progress is hidden first, so LOADING is the only status that leaves it visible.
        fragment.hideProgress()
        when (resource.status) {
            STUB -> {
            }
            ERROR, RESTRICTED -> {
                // Data is read as Containers. Null data passes a null code and message, and any
                // other non-null type throws ClassCastException.
                fragment.showStatusDialog(resource.status, (resource.data as Containers?)?.statusCode, (resource.data as Containers?)?.message)
            }
            DELIVERED -> {
            }
            LOADING -> fragment.showProgress()
            CACHED -> fragment.hideProgress()
        }
    }
}
