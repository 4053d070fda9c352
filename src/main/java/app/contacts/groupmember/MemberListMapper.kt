/*
 * Turns a members resource into the list posted to membersLiveData. Deleted accounts are dropped,
 * and the remaining members are sorted, converted to User objects and grouped under one titled
 * section. A null data payload posts null, and an empty member list posts an empty list of
 * sections.
 */
package app.contacts.groupmember

import androidx.lifecycle.MutableLiveData
import app.chat.SearchUserResult
import app.network.interceptor.Resource
import com.snocko.goochat.R
import app.model.UserSectionType
import gochat.thai.app.data.entity.realm.Avatar
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.User
import java.util.ArrayList

class MemberListMapper(
    private val viewModel: GroupMembersViewModel,
    private val membersLiveData: MutableLiveData<List<SearchUserResult>?>
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        val resource = data as Resource<*>
        // Only the first two status constants are handled, and any other status posts nothing.
        when (resource.status.ordinal) {
            0, 1 -> {
                // Members flagged as deleted are removed, and a null flag counts as not deleted.
                val rawMembers = resource.data as List<Member>?

                val membersList = rawMembers?.let { list ->
                    list.filter { it.isDeletedAccount == false || it.isDeletedAccount == null }
                        .toMutableList()
                }

                val filteredMembers = membersList?.let { members ->
                    val sections = ArrayList<SearchUserResult>()
                    // For example, two members left after filtering give one section with two
                    // users, and no members give no section.
                    val section = when {
                        members.isEmpty() -> null
                        else -> {
                            // MemberNameComparator sorts the filtered copy in place, not the
                            // resource's own list.
                            if (members.size > 1) {
                                members.sortWith(MemberNameComparator())
                            }
                            val users = mutableListOf<User>()
                            for (member in members) {
                                // A missing id, dial code or mobile becomes an empty string.
                                val id = member.id ?: ""
                                val newUser = User().apply {
                                    this.id = id
                                    displayName = member.displayName
                                    rename = member.rename
                                    dialCode = member.dialCode ?: ""
                                    mobile = member.mobile ?: ""
                                    avatars =
                                        member.avatar?.let { Avatar(it, it, it) }
                                    // After the filter above, this is always false.
                                    isDeletedAccount = member.isDeletedAccount ?: false
                                }
                                users.add(newUser)
                            }
                            SearchUserResult(
                                viewModel.ui.resolveText(
                                    R.string.tag_group_admin_settings_011,
                                    R.string.def_group_admin_settings_011
                                ),
                                users,
                                UserSectionType.ALL_GROUP
                            )
                        }
                    }
                    if (section != null) {
                        sections.add(section)
                    }
                    sections
                }

                // postValue lets the mapper run off the main thread.
                membersLiveData.postValue(filteredMembers)
            }
        }
    }
}
