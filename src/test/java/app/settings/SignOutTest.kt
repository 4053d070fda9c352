package app.settings

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.start.JobServer
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 10, sign out: the settings screen's confirmed sign-out sets SettingViewModel.contextData,
 * which sends auth/signout with the push token and then logs out locally (preferences cleared,
 * the signed-in flag off, Realm wiped).
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Test
    fun signOutTellsTheServerAndClearsTheSession() {
        val pref = GlobalContext.get().get<UserPreference>()
        pref.getSharedPreferences().edit().putString("key_access_token", "tok-1").commit()
        JobServer.pushToken("fcm-1")
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(User().apply { id = "u1" }) } }
        JobServer.answer("auth/signout", """{"statusCode":200}""")

        val settings = GlobalContext.get().get<SettingViewModel>()
        val result = JobServer.result(settings.contextResult) { settings.contextData.value = RuntimeEnvironment.getApplication() }

        assertEquals("fcm-1", JobServer.fields(JobServer.take("auth/signout"))["fcmToken"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        JobServer.waitFor { pref.getAccessToken().isEmpty() && Realm.getDefaultInstance().use { it.where(User::class.java).count() == 0L } }
        assertEquals("", pref.getAccessToken())
        assertEquals(true, Realm.getDefaultInstance().use { it.where(User::class.java).count() == 0L })
    }
}
