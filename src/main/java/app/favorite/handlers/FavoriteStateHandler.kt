package app.favorite.handlers

import com.snocko.goochat.R
import dialogs.showInfoBottomSheet
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status.CACHED
import app.network.interceptor.Resource.Status.DELIVERED
import app.network.interceptor.Resource.Status.ERROR
import app.network.interceptor.Resource.Status.LOADING
import app.network.interceptor.Resource.Status.RESTRICTED
import app.network.interceptor.Resource.Status.STUB

class FavoriteStateHandler(private val fragment: FavoriteFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Progress is hidden first, so LOADING is the only status that leaves it visible.
        fragment.hideProgress()
        when (resource.status) {
            // STUB, DELIVERED and CACHED need no action here.
            STUB -> {
            }
            // ERROR and RESTRICTED both show the same generic info sheet, with no status code or
            // message.
            ERROR, RESTRICTED -> {
                showInfoBottomSheet(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    fragment.childFragmentManager,
                    null
                )
            }
            LOADING -> fragment.showProgress()
            DELIVERED -> {
            }
            CACHED -> {
            }
        }
    }
}
