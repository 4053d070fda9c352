/*
 * Applies each Resource from a search by user ID or mobile number to
 * SearchContactIdOrMobileActivity. Progress is hidden first. EMPTY and ERROR remove earlier
 * fragments and show the no-result view unless the data carries a code; when it does, the code
 * becomes the search query and the status screen opens. SUCCESS places a
 * ContactsSearchStatusFragment for the found user in ln_container, UNKNOWN_ERROR shows a general
 * dialog and LOADING brings progress back. Where a status screen would open, an existing back
 * stack entry is popped instead.
 */
package contacts.search

import android.view.View
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity
import gochat.thai.app.presentation.contacts.search.search_status.ContactsSearchStatusFragment
import kotlin.jvm.internal.Lambda
import unnamed.DialogLauncher

class SearchContactIdOrMobileResultHandler(private val activity: SearchContactIdOrMobileActivity) :
    Lambda<Unit>(1), (Resource<Containers<DataUser>>) -> Unit {

    override fun invoke(resource: Resource<Containers<DataUser>>) {

        activity.apply {
            hideProgress()
            when (resource.status) {
                Resource.Status.EMPTY, Resource.Status.ERROR -> {
                    // No such user (the server's refusal or empty answer): the previous search's
                    // card goes, and without a code for the status card the no-result view shows.
                    clearFragments()
                    // For example, a null or empty code gives VISIBLE, while a code such as "abc"
                    // gives GONE and handling continues below.
                    binding.noResultView.visibility = if (resource.data?.code.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // Leaving the apply block ends invoke, since nothing follows it.
                    if (resource.data?.code.isNullOrEmpty()) return@apply
                    if (supportFragmentManager.backStackEntryCount <= 0) {
                        // The code is non-empty at this point, so the empty fallback is never
                        // taken.
                        searchQuery = resource.data?.code ?: ""
                        SearchContactIdOrMobileActivity.showSearchStatus(
                            activity,
                            resource.message
                        )
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                }

                Resource.Status.SUCCESS -> {
                    // Null data or null inner data turns SUCCESS into a no-op beyond hiding
                    // progress. The replace is committed without addToBackStack.
                    resource.data?.data?.let { response ->
                        if (supportFragmentManager.backStackEntryCount <= 0) {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.ln_container,
                                    ContactsSearchStatusFragment.newInstance(
                                        response.user.isFriend,
                                        response.user,
                                        addType = viewModel.searchType
                                    )
                                )
                                .commit()
                        } else {
                            supportFragmentManager.popBackStack()
                        }
                    }
                }

                Resource.Status.UNKNOWN_ERROR -> {
                    DialogLauncher.showPickerDialog(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        supportFragmentManager,
                        null
                    )
                }

                Resource.Status.LOADING -> showProgress()

                else -> hideProgress()
            }
        }

    }

}
