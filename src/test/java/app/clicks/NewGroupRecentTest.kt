package app.clicks

import app.model.UserSectionType
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Create a group (E): the new group screen lists the friends one recently chatted with first. */
@RunWith(RobolectricTestRunner::class)
class NewGroupRecentTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    /** A friend whose chat is among the newest shown rooms heads the screen's "recent" section; the other friend is only under all friends. */
    @Test
    fun recentChatFriendIsListedFirst() {
        JobServer.store(
            User(id = "u1").apply { isFriend = true; isDeletedAccount = false; displayName = "Ann" },
            User(id = "u2").apply { isFriend = true; isDeletedAccount = false; displayName = "Bob" },
            Room().apply { sessionId = "r1"; isShow = true; setUserInfo(Member(id = "u1")) },
        )
        val screen = Robolectric.buildActivity(NewGroupActivity::class.java).setup().get()
        JobServer.waitFor { screen.viewModel.contactsAdapter?.items?.isNotEmpty() == true }
        val sections = screen.viewModel.contactsAdapter!!.items
        assertEquals(listOf(UserSectionType.RECENTLY_CHAT, UserSectionType.ALL_FRIEND), sections.map { it.pager })
        assertEquals(listOf("u1"), sections[0].items.map { it.id })
    }
}
