package gochat.thai.app.presentation.me.general_account.address.address_info

import android.content.Intent
import android.view.View
import app.callback.ImageUtils
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 46, my addresses: a new address leaves from the note screen, the last step of adding one. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    private fun open(): GeneralAddressNoteActivity {
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), GeneralAddressNoteActivity::class.java),
            "extra_address", GeneralAddress(addressName = "Home", lat = 13.7f, lng = 100.5f))
        return Robolectric.buildActivity(GeneralAddressNoteActivity::class.java, intent).setup().get()
    }

    /** The named, placed address (as the map's confirm hands it on) goes with its note to profile/general/address/add; the screen closes once the server takes it. */
    @Test
    fun newAddressIsAdded() {
        val activity = open()
        activity.binding.searchInput.setText("Gate 2")
        JobServer.answerData("profile/general/address/add",
            """{"userProfile":{"id":"me","general":{"addresses":[{"addressId":"a1","addressName":"Home","addressInformation":"Gate 2"}]}}}""")
        activity.findViewById<View>(R.id.iv_end_menu)!!.performClick()

        val fields = JobServer.fields(JobServer.take("profile/general/address/add"))
        assertEquals(listOf("Home", "Gate 2", "13.7"), listOf(fields["addressName"], fields["addressInformation"], fields["lat"]))
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }

    /** The server refuses the address (an error answer, Resource ERROR): the screen shows the error, the spinner goes and the screen stays. */
    @Test
    fun refusedAddressShowsTheError() {
        val activity = open()
        JobServer.answer("profile/general/address/add", """{"statusCode":400,"message":"refused"}""", 400)
        activity.findViewById<View>(R.id.iv_end_menu)!!.performClick()

        assertTrue(JobServer.waitFor { activity.supportFragmentManager.fragments.any { it is DialogAlertMessage } })
        assertFalse(activity.progressDialog!!.isShowing)
        assertFalse(activity.isFinishing)
    }
}
