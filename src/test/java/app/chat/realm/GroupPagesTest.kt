/*
 * The test stores a joined group and an invited group on the shared test server, which is opened
 * once for the whole class. It then drives GroupViewModel by setting a trigger and waiting on the
 * LiveData that trigger feeds, first for the group page and then for the name search. Each check
 * maps the returned rooms to their ids.
 */
package app.chat.realm

import app.contacts.group.GroupViewModel
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.JobServer.await
import model.GroupPermission
import model.SessionType
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The group list's first page and its name search (PendingCountTransaction, SearchPendingTransaction) through GroupViewModel. */
@RunWith(RobolectricTestRunner::class)
class GroupPagesTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /**
     * The id doubles as name and sort name, so both rooms match one name prefix and differ only in
     * permission.
     */
    private fun group(id: String, permission: GroupPermission) = Room().apply {
        sessionId = id; groupName = id; sortName = id; sessionType = SessionType.GROUP; setPermission(permission)
    }

    /** The groups the user is in are listed and found by name; a pending invitation is neither. */
    @Test
    fun joinedGroupsAreListedAndFoundButNotPendingInvitations() {
        JobServer.store(group("gp-joined", GroupPermission.MEMBER), group("gp-invited", GroupPermission.PENDING))
        val vm = GlobalContext.get().get<GroupViewModel>()

        vm.groupsTrigger.value = Unit
        // Waits past any empty emission until a page holding rooms arrives.
        val listed = vm.groups.await { it.data?.rooms?.isNotEmpty() == true }.data!!.rooms.map { it.sessionId }
        assertTrue("gp-joined" in listed && "gp-invited" !in listed)

        // "gp-" matches both names, so the invited group is left out because of its permission,
        // not because of the search text.
        vm.membersTrigger.value = "gp-"
        val found = vm.members.await { it.data?.rooms?.isNotEmpty() == true }.data!!.rooms.map { it.sessionId }
        assertTrue("gp-joined" in found && "gp-invited" !in found)
    }
}
