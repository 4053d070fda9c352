package app.presentation.listeners

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.network.interceptor.Resource
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.snocko.goochat.R

/**
 * Job 3, set up the profile after sign-up: ProfileRegisterViewModel sends the display name
 * (searchQuery, profile/name), checks the wished GoChat ID (checkPhoneQuery,
 * profile/gochat-id/check) and sets it (checkIdQuery, profile/gochat-id); the returned user is stored.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSetUpTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Test
    fun nameAndIdReachTheServerAndTheStoredUser() {
        val vm = GlobalContext.get().get<ProfileRegisterViewModel>()
        val pref = GlobalContext.get().get<UserPreference>()

        JobServer.answer("profile/name", """{"statusCode":200,"data":{"userProfile":{"id":"u1","displayName":"Ann"}}}""")
        assertEquals(Resource.ResourceStatus.SUCCESS, JobServer.result(vm.searchResult) { vm.searchQuery.value = "Ann" }.status)
        assertEquals(mapOf("displayName" to "Ann"), JobServer.fields(JobServer.take("profile/name")))
        JobServer.waitFor { pref.getUser()?.displayName == "Ann" }
        assertEquals("Ann", pref.getUser()?.displayName)

        JobServer.answer("profile/gochat-id/check", """{"statusCode":200}""")
        JobServer.result(vm.checkPhoneResult) { vm.checkPhoneQuery.value = "ann.1" }
        assertEquals(mapOf("gochatId" to "ann.1"), JobServer.fields(JobServer.take("profile/gochat-id/check")))

        JobServer.answer("profile/gochat-id", """{"statusCode":200,"data":{"userProfile":{"id":"u1","displayName":"Ann","gochatId":"ann.1"}}}""")
        assertEquals(Resource.ResourceStatus.SUCCESS, JobServer.result(vm.checkIdResult) { vm.checkIdQuery.value = "ann.1" }.status)
        assertEquals(mapOf("gochatId" to "ann.1"), JobServer.fields(JobServer.take("profile/gochat-id")))
        JobServer.waitFor { pref.getUser()?.gochatID == "ann.1" }
        assertEquals("ann.1", pref.getUser()?.gochatID)
    }

    /**
     * The set-up form under the soft keyboard (its root more than 200dp shorter than the window)
     * hides the header and the top title and shows them again once it closes; Done on the ID
     * field takes the focus from it.
     */
    @Test
    fun keyboardHidesTheHeaderAndDoneDropsFocus() {
        val b = Robolectric.buildActivity(ProfileRegisterActivity::class.java).setup().visible().get().binding
        b.rootContainer.layoutParams.height = 1
        b.rootContainer.requestLayout()
        assertTrue(JobServer.waitFor { b.headerContainer.visibility == View.GONE && b.titleContainer.visibility == View.GONE })
        b.rootContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        b.rootContainer.requestLayout()
        assertTrue(JobServer.waitFor { b.headerContainer.visibility == View.VISIBLE })

        b.inputField.requestFocus()
        b.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(b.inputField.hasFocus())
    }

    /** On the set-up screen: Next with no name marks the name row and sends nothing; the avatar opens its menu. */
    @Test
    fun anEmptyNameIsMarkedAndTheAvatarOpensItsMenu() {
        val screen = Robolectric.buildActivity(ProfileRegisterActivity::class.java).setup().get()
        screen.binding.buttonNext.isEnabled = true
        screen.binding.buttonNext.performClick()
        assertEquals(R.drawable.shape_square_edittext_error, shadowOf(screen.binding.rlDisplayName.background).createdFromResId)
        assertTrue(screen.binding.editPassword.hasFocus())

        screen.binding.relative.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("avatar.menu.dialog") != null)
    }
}
