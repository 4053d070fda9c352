/*
 * Observes the result of removing one member in ProfileMemberFragment and updates the screen for
 * each status. Success or cached removes the member from the adapter. Error or bad request reports
 * the error and reloads the members. Loading shows progress, and every other status hides it.
 */
package app.profile.member

import model.GroupPermission
import app.groupprofile.GroupProfileViewModel
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberFragment

import kotlin.jvm.internal.Lambda

class MemberStatusHandler(
    val fragment: ProfileMemberFragment,
    val member: Member
) : Lambda<Unit>(1), (Resource<out Containers<*>>) -> Unit {
    override fun invoke(it: Resource<out Containers<*>>) {
        when (it.status) {
            // The removed member leaves the adapter before progress is hidden.
            Status.SUCCESS, Status.CACHED -> {
                fragment.viewModel.memberAdapter?.removeMember(member)
                fragment.hideProgress()
            }
            // Progress is hidden first. The error carries the status and the response's
            // statusCode, message and code, each null when the response has no data.
            Status.ERROR, Resource.ResourceStatus.BAD_REQUEST -> {
                fragment.hideProgress()
                fragment.viewModel.errorResult.postValue(
                    GroupProfileViewModel.ErrorResultFromFragment(
                        status = it.status,
                        statusCode = it.data?.statusCode,
                        message = it.data?.message,
                        code = it.data?.code
                    )
                )
                // A missing room or permission counts as NONE. Any user who is not OWNER or ADMIN
                // gets the adapter reset to NORMAL mode, while owners and admins keep the current
                // mode.
                if (
                    (fragment.viewModel.room?.groupPermission ?: GroupPermission.NONE).let { groupPermission ->
                        groupPermission != GroupPermission.OWNER && groupPermission != GroupPermission.ADMIN
                    }
                ) {
                    fragment.viewModel.memberAdapter?.changeMode(ProfileMemberAdapter.Mode.NORMAL)
                }
                // The list reloads after a failure, so the screen stays in step with the server.
                fragment.reloadMembers()
            }
            // Progress appears only when the host activity is a ProgressActivity; otherwise
            // nothing is shown.
            Status.LOADING -> {
                (fragment.activity as? ProgressActivity<*>)?.let { ProgressActivity.showProgress(it) }
            }
            else -> {
                fragment.hideProgress()
            }
        }
    }
}
