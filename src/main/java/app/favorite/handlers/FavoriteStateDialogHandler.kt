/*
 * Turns a resource's status into UI feedback. Progress is hidden first and shown again only for
 * LOADING. ERROR and FAILED open the download sheet with the general dialog string pair. Every
 * other status ends with progress hidden.
 */
package app.favorite.handlers

import com.snocko.goochat.R
import app.download.DownloadUiUtils.showDownloadSheet
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus.CACHED
import app.network.interceptor.Resource.ResourceStatus.SUCCESS
import app.network.interceptor.Resource.ResourceStatus.ERROR
import app.network.interceptor.Resource.ResourceStatus.LOADING
import app.network.interceptor.Resource.ResourceStatus.FAILED
import app.network.interceptor.Resource.ResourceStatus.EMPTY

class FavoriteStateDialogHandler(private val fragment: FavoriteFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Because this runs before the when, a status with an empty branch still clears any
        // progress left from an earlier LOADING.
        fragment.hideProgress()
        when (resource.status) {
            // EMPTY, SUCCESS and CACHED need no action here.
            EMPTY -> {
            }
            // ERROR and FAILED both show the same generic info sheet, with no status code or
            // message.
            ERROR, FAILED -> {
                // The sheet is shown through the fragment's child fragment manager.
                showDownloadSheet(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    fragment.childFragmentManager,
                    null
                )
            }
            LOADING -> fragment.showProgress()
            SUCCESS -> {
            }
            CACHED -> {
            }
            else -> {
            }
        }
    }
}
