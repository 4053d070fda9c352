package app.contact

import app.data.contact.sendAllowAddingMobile
import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 51, contact settings: SettingContactActivity's "add by phone" switch sends
 * contact/allow/adding/mobile and its auto-add switch contact/allow/auto/add through
 * SettingContactViewModel.repo; the returned user is stored where the switches read their state.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Test
    fun switchesReachTheServerAndTheStoredUser() {
        val vm = GlobalContext.get().get<SettingContactViewModel>()
        // The answers carry the signed-in user's own profile (u1).
        GlobalContext.get().get<gochat.thai.app.data.pref.UserPreference>().saveUserId("u1")
        JobServer.answer("contact/allow/adding/mobile", """{"statusCode":200,"data":{"userProfile":{"id":"u1","addByPhone":true}}}""")
        val byPhone = JobServer.result(vm.repo.sendAllowAddingMobile(true))
        assertEquals(mapOf("addByPhone" to "true"), JobServer.fields(JobServer.take("contact/allow/adding/mobile")))
        assertEquals(Resource.ResourceStatus.SUCCESS, byPhone.status)
        JobServer.waitFor { vm.mUserPreference.get()?.addByPhone == true }
        assertEquals(true, vm.mUserPreference.get()?.addByPhone)

        JobServer.answer("contact/allow/auto/add", """{"statusCode":200,"data":{"userProfile":{"id":"u1","addByPhone":true,"autoAddFriend":true}}}""")
        JobServer.result(vm.repo.sendAllowAutoAddFriends(true))
        assertEquals(mapOf("autoAddFriend" to "true"), JobServer.fields(JobServer.take("contact/allow/auto/add")))
        JobServer.waitFor { vm.mUserPreference.get()?.isAutoAddFriend == true }
        assertEquals(true, vm.mUserPreference.get()?.isAutoAddFriend)
    }
}
