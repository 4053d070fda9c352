package app.contacts.groupmember

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity

/**
 * Handles the removal request of one member. Only SUCCESS or TIMEOUT takes that member out of the
 * adapter.
 */
class MemberRequestStateHandler(val activity: GroupMemberActivity, val member: Member) : Function1<Resource<*>, Unit> {

    override fun invoke(state: Resource<*>) {
        activity.run {
            when (state.status) {
                Resource.Status.LOADING -> { ProgressActivity.showProgress(this) }

                Resource.Status.ERROR,
                Resource.Status.EXCEPTION -> {
                    ProgressActivity.hideProgress(this)
                    // data is read as Containers. Null data passes null status, message and code
                    // to the dialog.
                    showStatusDialog(state.status, (state.data as Containers<*>?)?.statusCode, (state.data as Containers<*>?)?.message, (state.data as Containers<*>?)?.code, false)
                    // The end menu is reset only for users who are neither admin nor owner.
                    if (!viewModel.isAdminOrOwner()) {
                        refreshEndMenu()
                    }

                    // The members are observed again after a failure.
                    observeMembers()
                }
                Resource.Status.SUCCESS,
                Resource.Status.TIMEOUT -> {
                    viewModel.memberAdapter?.removeMember(member)
                    ProgressActivity.hideProgress(this)
                }
                else -> ProgressActivity.hideProgress(this)
            }
        }
    }
}
