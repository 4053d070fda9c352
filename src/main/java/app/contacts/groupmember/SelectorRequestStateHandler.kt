/*
 * Reacts to the states of a request made from GroupMemberSelectorActivity. LOADING shows the
 * progress overlay, and every other status hides it.
 */
package app.contacts.groupmember

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity

class SelectorRequestStateHandler(val activity: GroupMemberSelectorActivity) : Function1<Resource<Any>, Unit> {

    override fun invoke(state: Resource<Any>) {
        activity.run {
            when (state.status) {
                Resource.Status.EXCEPTION,
                Resource.Status.ERROR -> {
                    ProgressActivity.hideProgress(this)
                    // The status code, message and code come from state.data when it is a
                    // Containers, and are null when data is null.
                    showStatusDialog(state.status, (state.data as Containers<*>?)?.statusCode, (state.data as Containers<*>?)?.message, (state.data as Containers<*>?)?.code)
                }
                // SUCCESS and TIMEOUT both close the screen through onBackPressed. ERROR and
                // EXCEPTION keep the screen open.
                Resource.Status.SUCCESS -> {
                    ProgressActivity.hideProgress(this)
                    onBackPressed()
                }
                Resource.Status.TIMEOUT -> {
                    ProgressActivity.hideProgress(this)
                    onBackPressed()
                }
                Resource.Status.LOADING -> { ProgressActivity.showProgress(this) }
                else -> ProgressActivity.hideProgress(this)
            }
        }
    }
}
