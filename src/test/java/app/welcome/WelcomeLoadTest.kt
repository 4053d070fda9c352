package app.welcome

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.welcome.WelcomeViewModel
import gochat.thai.app.start.JobServer
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 8, first data load: WelcomeActivity sends the push token (WelcomeViewModel.saveDeviceToken,
 * user/token), the auto-add answer (contactsRepository.sendAllowAutoAddFriends) and then loads
 * the friends (contactsRepository.getAllFriends, contact/friends), which are written to Realm.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeLoadTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Test
    fun tokenAnswerAndFriendsReachTheServerAndFriendsAreStored() {
        val vm = GlobalContext.get().get<WelcomeViewModel>()
        JobServer.answer("user/token", """{"statusCode":200}""")
        vm.saveDeviceToken("fcm-2")
        assert(JobServer.take("user/token").body.readUtf8().contains("fcm-2"))

        JobServer.answer("contact/allow/auto/add", """{"statusCode":200,"data":{"userProfile":{"id":"u1","autoAddFriend":false}}}""")
        JobServer.result(vm.contactsRepository.sendAllowAutoAddFriends(false))
        assertEquals(mapOf("autoAddFriend" to "false"), JobServer.fields(JobServer.take("contact/allow/auto/add")))

        JobServer.answer("contact/friends", """{"statusCode":200,"data":[{"id":"f1","displayName":"Bo"}]}""")
        val friends = JobServer.result(vm.contactsRepository.getAllFriends("2026-12-16 10:00:00"))
        val form = JobServer.fields(JobServer.take("contact/friends"))
        assertEquals("2026-12-16 10:00:00", form["dateTime"])
        assertEquals("1", form["page"])
        assertEquals(Resource.ResourceStatus.SUCCESS, friends.status)
        assertEquals(listOf("f1"), friends.data?.data?.map { it.id })
        JobServer.waitFor { Realm.getDefaultInstance().use { it.where(User::class.java).equalTo("id", "f1").count() == 1L } }
        assertEquals("Bo", Realm.getDefaultInstance().use { it.where(User::class.java).equalTo("id", "f1").findFirst()?.displayName })
    }
}
