package app.contacts.groupmember

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity

/**
 * Handles request states for one member. Only SUCCESS or TIMEOUT updates that member in the
 * adapter.
 */
class MemberRequestStateHandler(val activity: GroupMemberActivity, val member: Member) : Function1<Resource<Any>, Unit> {

    override fun invoke(state: Resource<Any>) {
        activity.run {
            when (state.status) {
                Resource.Status.LOADING -> { ProgressActivity.showProgress(this) }

                Resource.Status.ERROR,
                Resource.Status.EXCEPTION -> {
                    ProgressActivity.hideProgress(this)
                    // data is read as Containers. Null data passes null status, message and code
                    // to the dialog.
                    showStatusDialog(state.status, (state.data as Containers<*>?)?.statusCode, (state.data as Containers<*>?)?.message, (state.data as Containers<*>?)?.code, false)
                    // The end menu is refreshed only when it is not already shown.
                    if (!viewModel.isAdminOrOwner()) {
                        refreshEndMenu()
                    }

                    // The members are observed again after a failure.
                    observeMembers()
                }
                Resource.Status.SUCCESS,
                Resource.Status.TIMEOUT -> {
                    viewModel.memberAdapter?.updateMember(member)
                    ProgressActivity.hideProgress(this)
                }
                else -> ProgressActivity.hideProgress(this)
            }
        }
    }
}
