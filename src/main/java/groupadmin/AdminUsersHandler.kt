package groupadmin

import app.network.interceptor.Resource
import app.ui.MemberPermissionAssigner
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity
import gochat.thai.app.presentation.model.IMemberDetails

/**
 * The admin settings list: once the owner and admins are read, the owner is shown first and then
 * the admins (by name), under the current user's permission; the refresh spinner stops.
 */
class AdminUsersHandler(private val activity: GroupAdminSettingsActivity) : (Resource<List<Member>?>) -> Unit {
    override fun invoke(resource: Resource<List<Member>?>) {
        if (resource.status == Resource.ResourceStatus.LOADING) return
        GroupAdminSettingsActivity.stopRefreshing(activity)
        val loaded = resource.data?.toMutableList() ?: return
        val room = activity.viewModel.room ?: Room()
        val owner = MemberPermissionAssigner.assignOwner(room, loaded)
        val admins = MemberPermissionAssigner.assignAdmins(room, loaded)
        val rows = arrayListOf<IMemberDetails>().apply {
            owner?.let { add(it) }
            addAll(admins)
        }
        activity.viewModel.adapter?.setMembers(rows, room.groupPermission)
    }
}
