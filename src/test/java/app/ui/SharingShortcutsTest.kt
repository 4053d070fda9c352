/*
 * Seeds rooms into JobServer's store, runs SharingShortcutManager.refreshShortcuts and reads back
 * the dynamic shortcuts through ShortcutManagerCompat, comparing their ids with room ids. The
 * shortcuts are polled with JobServer.waitFor rather than read at once, so the refresh may finish
 * off the calling thread. Each room flag (kicked, official, hidden) yields one room that must stay
 * out of the list.
 */
package app.ui

import androidx.core.content.pm.ShortcutManagerCompat
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.start.JobServer
import model.GroupPermission
import model.SessionType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The share shortcuts that SplashActivity refreshes (SharingShortcutManager.refreshShortcuts). */
@RunWith(RobolectricTestRunner::class)
class SharingShortcutsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /**
     * Every name field is set to the id, and the room starts shown, unhidden and with MEMBER
     * permission. kicked adds a kicked time and drops permission to NONE, and official attaches an
     * official Member, so each flag changes exactly one thing from an ordinary room.
     */
    private fun room(id: String, type: SessionType, kicked: Boolean = false, official: Boolean = false) = Room().apply {
        this.id = id; sessionId = id; sessionName = id; groupName = id; sortName = id; sessionType = type; isShow = true; isHidden = false
        showTime = Date(); setPermission(GroupPermission.MEMBER)
        if (kicked) { kickedTime = Date(); setPermission(GroupPermission.NONE) }
        if (official) this.official = Member(id = "oa-$id")
    }

    /** Chats and groups the user is in become share shortcuts; a group the user was kicked from and an official account don't. */
    @Test
    fun chatsAndGroupsTheUserIsInBecomeShortcuts() {
        JobServer.store(room("sc-chat", SessionType.CHAT), room("sc-group", SessionType.GROUP),
            room("sc-kicked", SessionType.GROUP, kicked = true), room("sc-oa", SessionType.CHAT, official = true))
        val app = RuntimeEnvironment.getApplication()
        SharingShortcutManager.refreshShortcuts(app)

        fun ids() = ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id }.toSet()
        assertTrue(JobServer.waitFor { ids().isNotEmpty() })
        // This is an exact set comparison, so order is ignored but any extra id, including the
        // kicked group or the official chat, fails.
        assertEquals(setOf("sc-chat", "sc-group"), ids())
    }

    /** A one-to-one chat the user hid is no share shortcut. */
    @Test
    fun aHiddenChatIsNoShortcut() {
        JobServer.store(room("sc-shown", SessionType.CHAT), room("sc-hidden", SessionType.CHAT).apply { isHidden = true })
        val app = RuntimeEnvironment.getApplication()
        SharingShortcutManager.refreshShortcuts(app)

        fun ids() = ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id }.toSet()
        assertTrue(JobServer.waitFor { "sc-shown" in ids() })
        // This is checked only after sc-shown has appeared, so the absence of sc-hidden can't be
        // explained by a refresh still pending.
        assertTrue("sc-hidden" !in ids())
    }
}
