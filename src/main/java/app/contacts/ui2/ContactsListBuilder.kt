/*
 * Merges six contact resources, delivered together as a Tuple6, into one flat list of
 * ContactsListItem rows for ContactsFragment. Nothing happens until every resource reports CACHED.
 * Then the updating flag is cleared, search is ended, and each payload is cast to its result type.
 * Recent friends and pending groups each get their own section. The combined favorites, friends,
 * groups and official accounts are folded into GroupContactsCover cards that share one
 * all-contacts section. Sections come from ContactListBuilder.buildSection and are appended in a
 * fixed order before fragment.updateContacts receives the list.
 */
package app.contacts.ui2

import app.chat.Tuple6
import app.chat.ContactsListItem
import app.contacts.friends.FriendsListResult
import app.contacts.group.GroupListResult
import app.contacts.model.ContactsSection
import model.SessionType
import contacts.tabs.ContactsListResult
import app.network.interceptor.Resource
import app.officialaccount.callbacks.OfficialListResult
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.contacts.IContactsItemCover

/**
 * ContactsListBuilder: once all six contact resources are cached, builds the
 * grouped contacts list (recent friends, pending groups and the "all contacts"
 * section) and hands it to the fragment.
 */
internal class ContactsListBuilder(
    private val fragment: ContactsFragment
) : kotlin.jvm.functions.Function1<Any, Unit> {

    override fun invoke(anyResult: Any) {
        // Tuple positions are fixed by type: first and fourth must hold FriendsListResult, second
        // and fifth GroupListResult, third ContactsListResult and sixth OfficialListResult.
        // Reordering them upstream makes the casts below throw.
        val result = anyResult as Tuple6<*, *, *, *, *, *>
        val recentlyResource = result.first as Resource<*>
        val groupPendingResource = result.second as Resource<*>
        val contactsResource = result.third as Resource<*>
        val favoriteContactsResource = result.fourth as Resource<*>
        val favoriteGroupsResource = result.fifth as Resource<*>
        val officialResource = result.sixth as Resource<*>

        // Each guard returns early, so a tuple with even one non-CACHED resource is dropped
        // silently and the displayed list stays as it was.
        if (recentlyResource.status != Resource.ResourceStatus.CACHED) return
        if (groupPendingResource.status != Resource.ResourceStatus.CACHED) return
        if (contactsResource.status != Resource.ResourceStatus.CACHED) return
        if (favoriteContactsResource.status != Resource.ResourceStatus.CACHED) return
        if (favoriteGroupsResource.status != Resource.ResourceStatus.CACHED) return
        if (officialResource.status != Resource.ResourceStatus.CACHED) return

        ContactsFragment.DEFAULT_FLAG

        // This is reached only after all six guards pass, so the flag stays set while any resource
        // is not yet CACHED.
        fragment.viewModel.isUpdating = false
        fragment.adapter.endSearch()

        // These are nullable casts: a null payload just skips its section, but a payload of
        // another type throws ClassCastException.
        val recentlyFriend = recentlyResource.data as FriendsListResult?
        val pendingGroup = groupPendingResource.data as GroupListResult?
        val allContacts = contactsResource.data as ContactsListResult?
        val favoriteContacts = favoriteContactsResource.data as FriendsListResult?
        val favoriteGroups = favoriteGroupsResource.data as GroupListResult?
        val favoriteOa = officialResource.data as OfficialListResult?

        val currentList = ArrayList<ContactsListItem<IContactsItemCover>>()
        val allContactsSections = ArrayList<IContactsItemCover>()

        // Recently friends
        if (recentlyFriend != null && recentlyFriend.users.isNotEmpty()) {
            // Each user is wrapped with 0 as the second argument; for example, three recent users
            // give three covers in one section.
            val list = ArrayList<IContactsItemCover>()
            recentlyFriend.users.forEach { user ->
                list.add(UserContactsCover(user, 0))
            }
            currentList.addAll(
                ContactListBuilder.buildSection(
                    ContactsSection.PARENT_RECENTLY_FRIEND,
                    null,
                    list,
                    true
                )
            )
        }

        // Pending groups
        if (pendingGroup != null && pendingGroup.rooms.isNotEmpty()) {
            val list = ArrayList<IContactsItemCover>()
            // All pending rooms collapse into one cover with an empty title. The four lists are
            // parallel, so index i in each describes room i. Missing ids or thumbnails become
            // empty strings to keep the lengths equal. The count comes from pendingGroup.counts,
            // not rooms.size, so it can differ from the number of rooms listed.
            list.add(
                GroupContactsCover(
                    "",
                    pendingGroup.rooms.map { it.id ?: "" },
                    pendingGroup.rooms.map { it.getDisplayRoom() },
                    pendingGroup.rooms.map { it.groupAvatar?.thumbnail ?: "" },
                    pendingGroup.rooms.map { it.sessionType },
                    1,
                    pendingGroup.counts.toInt()
                )
            )
            currentList.addAll(
                ContactListBuilder.buildSection(
                    ContactsSection.PARENT_PENDING_GROUP,
                    null,
                    list,
                    true
                )
            )
        }

        // Contact section
        if (allContacts != null) {
            val sectionFavoriteFriendTitle = ContactsSection.PARENT_FAVORITE_FRIEND.text
            val favoriteFriendsCount = allContacts.friends?.counts ?: 0L
            val favoriteGroupsCount = allContacts.groups?.counts ?: 0L
            val favoriteOasCount = allContacts.officialAccount?.counts ?: 0L
            // Each absent sub-result contributes 0L. For example, 5 friends, 2 groups and no
            // official accounts give a total of 7.
            val sectionFavoriteFriendCounts = listOf(
                favoriteFriendsCount,
                favoriteGroupsCount,
                favoriteOasCount
            ).filterNotNull().sum()

            // The id, title, image and session type lists are all concatenated in the same order:
            // friends, then groups, then official accounts. Keeping one order means one index
            // refers to the same entry in all four lists, so reordering just one of them would
            // mismatch the card.
            val sectionFavoriteFriendDataId = (
                allContacts.friends?.users?.map { it.id }
                    ?: ArrayList<String>()
                ) +
                (allContacts.groups?.rooms?.map { it.id ?: "" }
                    ?: ArrayList<String>()) +
                (allContacts.officialAccount?.users?.map { it.id }
                    ?: ArrayList<String>())
            val sectionFavoriteFriendDataTitle = (
                allContacts.friends?.users?.map { it.userDisplayName }
                    ?: ArrayList<String>()
                ) +
                (allContacts.groups?.rooms?.map { it.getDisplayRoom() }
                    ?: ArrayList<String>()) +
                (allContacts.officialAccount?.users?.map { it.userDisplayName }
                    ?: ArrayList<String>())
            val sectionFavoriteFriendDataImg = (
                allContacts.friends?.users?.map { it.avatars?.thumbnail ?: "" }
                    ?: ArrayList<String>()
                ) +
                (allContacts.groups?.rooms?.map { it.groupAvatar?.thumbnail ?: "" }
                    ?: ArrayList<String>()) +
                (allContacts.officialAccount?.users?.map { it.avatars?.thumbnail ?: "" }
                    ?: ArrayList<String>())
            // Friends and official accounts are always tagged SessionType.CHAT; only groups carry
            // their room's own session type.
            val sectionFavoriteFriendDataSessionType = (
                allContacts.friends?.users?.map { SessionType.CHAT }
                    ?: ArrayList<SessionType>()
                ) +
                (allContacts.groups?.rooms?.map { it.sessionType }
                    ?: ArrayList<SessionType>()) +
                (allContacts.officialAccount?.users?.map { SessionType.CHAT }
                    ?: ArrayList<SessionType>())

            // The card is added only for a positive total. With all three counts zero or absent,
            // the favorites card is skipped even if its lists are non-empty.
            if (sectionFavoriteFriendCounts > 0) {
                allContactsSections.add(
                    GroupContactsCover(
                        sectionFavoriteFriendTitle,
                        sectionFavoriteFriendDataId,
                        sectionFavoriteFriendDataTitle,
                        sectionFavoriteFriendDataImg,
                        sectionFavoriteFriendDataSessionType,
                        3,
                        sectionFavoriteFriendCounts.toInt()
                    )
                )
            }
        }

        // All friends
        if (favoriteContacts != null) {
            val sectionAllFriendTitle = ContactsSection.PARENT_ALL_FRIEND.text
            val sectionAllFriendCounts = favoriteContacts.counts
            // Like the other cards, this one is gated on the reported counts rather than on the
            // size of users, and the count is narrowed with toInt. The integer argument differs
            // per card: 3, 4, 6 and 9.
            if (sectionAllFriendCounts > 0) {
                allContactsSections.add(
                    GroupContactsCover(
                        sectionAllFriendTitle,
                        favoriteContacts.users.map { it.id },
                        favoriteContacts.users.map { it.userDisplayName },
                        favoriteContacts.users.map { it.avatars?.thumbnail ?: "" },
                        favoriteContacts.users.map { SessionType.CHAT },
                        4,
                        sectionAllFriendCounts.toInt()
                    )
                )
            }
        }

        // All groups
        if (favoriteGroups != null) {
            val sectionAllGroupTitle = ContactsSection.PARENT_ALL_GROUP.text
            val sectionAllGroupCounts = favoriteGroups.counts
            if (sectionAllGroupCounts > 0) {
                allContactsSections.add(
                    GroupContactsCover(
                        sectionAllGroupTitle,
                        favoriteGroups.rooms.map { it.id ?: "" },
                        favoriteGroups.rooms.map { it.getDisplayRoom() },
                        favoriteGroups.rooms.map { it.groupAvatar?.thumbnail ?: "" },
                        favoriteGroups.rooms.map { it.sessionType },
                        6,
                        sectionAllGroupCounts.toInt()
                    )
                )
            }
        }

        // All Official accounts
        if (favoriteOa != null) {
            val sectionAllOaTitle = ContactsSection.PARENT_ALL_OA.text
            val sectionAllOaCounts = favoriteOa.counts
            if (sectionAllOaCounts > 0) {
                allContactsSections.add(
                    GroupContactsCover(
                        sectionAllOaTitle,
                        favoriteOa.users.map { it.id },
                        favoriteOa.users.map { it.userDisplayName },
                        favoriteOa.users.map { it.avatars?.thumbnail ?: "" },
                        favoriteOa.users.map { SessionType.CHAT },
                        9,
                        sectionAllOaCounts.toInt()
                    )
                )
            }
        }

        // With no card at all, the all-contacts header is left out entirely rather than shown
        // empty.
        if (allContactsSections.isNotEmpty()) {
            currentList.addAll(
                ContactListBuilder.buildSection(
                    ContactsSection.PARENT_ALL_CONTACTS,
                    null,
                    allContactsSections,
                    true
                )
            )
        }

        // The list ends up as recent friends, then pending groups, then all contacts, each present
        // only if built above. The adapter's current dataLoaded value is passed through unchanged.
        fragment.updateContacts(currentList, true, fragment.adapter.dataLoaded)
    }
}
