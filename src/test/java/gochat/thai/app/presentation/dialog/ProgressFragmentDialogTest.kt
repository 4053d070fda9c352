package gochat.thai.app.presentation.dialog

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.callback.ImageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressFragmentDialogTest {

    // The dialog's layout is bound through the app's DataBinderMapperImpl; while that
    // class is left out of the build, binding returns null and this test is skipped.
    @Before
    fun needsTheAppBindingMapper() {
        assumeTrue(runCatching { Class.forName("gochat.thai.app.DataBinderMapperImpl") }.isSuccess)
    }

    /** One progress dialog per tag: a second show is ignored, dismiss by tag removes it. */
    @Test
    fun progressDialogIsShownOnceAndDismissedByTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager

        ImageUtils.showProgressDialog(manager, "loading")
        ImageUtils.showProgressDialog(manager, "loading")
        manager.executePendingTransactions()
        assertEquals(1, manager.fragments.count { it.tag == "loading" })

        ImageUtils.dismissProgressDialog(manager, "loading")
        manager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        assertNull(manager.findFragmentByTag("loading"))
    }
}
