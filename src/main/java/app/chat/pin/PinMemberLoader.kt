package app.chat.pin

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.pin.PinViewModel
import model.GroupPermission
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches group members for a room from the repository.
 * Assigns permissions from room.ownerUserId, adminUserIds and memberUserIds,
 * sorts by display name, and adds an "All" entry.
 */
class PinMemberLoader(private val viewModel: PinViewModel) {
    /**
     * Look up member details for the room by their member IDs and
     * collect the result with [PinMemberCollector].
     */
    suspend fun load() {
        // A room with no memberIds queries with an empty list.
        viewModel.roomRepo.getMembersByUserIds(ArrayList(viewModel.room?.memberIds.orEmpty()))
            .asFlow()
            .collect(PinMemberCollector(viewModel))
    }

    class PinMemberCollector(private val model: PinViewModel) : FlowCollector<Resource<List<Member>?>> {
        override suspend fun emit(value: Resource<List<Member>?>) {
            // Only CACHED results are applied. Any other status leaves the members unchanged.
            if (value.status == Resource.ResourceStatus.CACHED) {
                val members = value.data.orEmpty().toMutableList()
                val memberIds = value.data.orEmpty().map { it.id }

                // Indexes line up because members and memberIds come from the same data list in
                // the same order.
                memberIds.forEachIndexed { i, id ->
                    val ownerUserId = model.room?.ownerUserId.orEmpty()
                    val admin = model.room?.adminUserIds.orEmpty()
                    val member = model.room?.memberUserIds.orEmpty()

                    // Owner takes precedence over admin, and admin over member. The compare is
                    // case-sensitive. IDs in none of the lists keep their existing permission.
                    if (ownerUserId.equals(id.toString(), false)) {
                        members[i].setPermission(GroupPermission.OWNER)
                    } else if (admin.contains(id)) {
                        members[i].setPermission(GroupPermission.ADMIN)
                    } else if (member.contains(id)) {
                        members[i].setPermission(GroupPermission.MEMBER)
                    }
                }

                members.sortWith(MemberNameComparator())

                // Inserted after sorting so the "All" entry is always at index 0.
                val baseMember = Member("", null, "All")
                baseMember.setPermission(GroupPermission.MEMBER)
                members.add(0, baseMember)

                // The view model and the room share the same list instance.
                model.members = members
                model.room?.members = members
            }

        }
    }


}
