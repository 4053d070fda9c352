package gochat.thai.app.presentation.me.general_account.address.address_info

import gochat.thai.app.start.tapShown
import android.content.Intent
import android.view.View
import app.callback.ImageUtils
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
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
import org.robolectric.Shadows.shadowOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import gochat.thai.app.data.entity.realm.General
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance

/** My addresses: a new address leaves from the note screen, the last step of adding one. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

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
        activity.findViewById<View>(R.id.btn_text)!!.tapShown()

        val fields = JobServer.fields(JobServer.take("profile/general/address/add"))
        assertEquals(listOf("Home", "Gate 2", "13.7"), listOf(fields["addressName"], fields["addressInformation"], fields["lat"]))
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }

    /** The server refuses the address (an error answer, Resource ERROR): the screen shows the error, the spinner goes and the screen stays. */
    @Test
    fun refusedAddressShowsTheError() {
        val activity = open()
        JobServer.answer("profile/general/address/add", """{"statusCode":400,"message":"refused"}""", 400)
        activity.findViewById<View>(R.id.btn_text)!!.tapShown()

        assertTrue(JobServer.waitFor { activity.supportFragmentManager.fragments.any { it is DialogAlertMessage } })
        assertFalse(activity.progressDialog!!.isShowing)
        assertFalse(activity.isFinishing)
    }

    /** My address list as the general account screen opens it, with [addresses] stored on me. */
    private fun list(vararg addresses: GeneralAddress): gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity {
        JobServer.store(User(id = "me-a", general = General(addresses = io.realm.RealmList(*addresses))))
        UserInstance.instance.getPreference().saveUserId("me-a")
        val screen = Robolectric.buildActivity(gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity::class.java).setup().visible().get()
        assertTrue(JobServer.waitFor { screen.viewModel.adapter?.items?.size == addresses.size + 1 })
        return screen
    }

    /** The list's row at [position] (0: the add row), as the list shows it. */
    private fun row(screen: gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity, position: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        assertTrue(JobServer.waitFor { screen.binding.list.findViewHolderForAdapterPosition(position) != null })
        return screen.binding.list.findViewHolderForAdapterPosition(position)!!
    }

    /** A tap where a user taps: the view is shown and has a size. */
    private fun tap(view: View) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** The name screen that [list] opened for its result: [name] typed and saved, the result goes back; then the map that opens, placed at 13.7/100.5 and confirmed: the note screen it opens. */
    private fun throughNameAndMap(list: gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity, name: String): GeneralAddressNoteActivity {
        val asked = shadowOf(list).nextStartedActivityForResult
        assertEquals(GeneralAddressNameActivity::class.java.name, asked.intent.component!!.className)
        val nameScreen = Robolectric.buildActivity(GeneralAddressNameActivity::class.java, asked.intent).setup().get()
        nameScreen.binding.textDescription.setText(name)
        nameScreen.findViewById<View>(R.id.btn_text)!!.tapShown()
        shadowOf(list).receiveResult(asked.intent, shadowOf(nameScreen).resultCode, shadowOf(nameScreen).resultIntent)

        val mapIntent = shadowOf(list).nextStartedActivity
        assertEquals(GeneralAddressMapActivity::class.java.name, mapIntent.component!!.className)
        val map = Robolectric.buildActivity(GeneralAddressMapActivity::class.java, mapIntent).setup().get()
        // The map as onMapReady hands it, its camera on the chosen place.
        map.mMap = GoogleMap(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, _ ->
            if (method.name == "getCameraPosition") CameraPosition(LatLng(13.7, 100.5), 15f, 0f, 0f) else null
        } as IGoogleMapDelegate)
        map.binding.button.performClick()

        val noteIntent = shadowOf(map).nextStartedActivity
        assertEquals(GeneralAddressNoteActivity::class.java.name, noteIntent.component!!.className)
        return Robolectric.buildActivity(GeneralAddressNoteActivity::class.java, noteIntent).setup().get()
    }

    /** From my address list: its add row, the name, the map's place and the note reach profile/general/address/add. */
    @Test
    fun addressAddedFromTheList() {
        val screen = list()
        val addRow = row(screen, 0) as gochat.thai.app.presentation.me.general_account.address.AddressListAdapter.AddAddressHolder
        tap(addRow.binding.leftLayout)
        val note = throughNameAndMap(screen, "Office")
        note.binding.searchInput.setText("Floor 3")
        JobServer.answerData("profile/general/address/add", """{"userProfile":{"id":"me-a"}}""")
        note.findViewById<View>(R.id.btn_text)!!.tapShown()

        val fields = JobServer.fields(JobServer.take("profile/general/address/add"))
        assertEquals(listOf("Office", "Floor 3", "13.7", "100.5"), listOf(fields["addressName"], fields["addressInformation"], fields["lat"], fields["lng"]))
        assertTrue(JobServer.waitFor { note.isFinishing })
    }

    /** A tap on a listed address edits it through the same steps: profile/general/address/edit with its id and the new name. */
    @Test
    fun addressEditedFromTheList() {
        val screen = list(GeneralAddress(addressId = "ad1", addressName = "Home", addressInformation = "Gate 1", lat = 1f, lng = 2f))
        tap((row(screen, 1) as gochat.thai.app.presentation.me.general_account.address.AddressListAdapter.GeneralAddressHolder).binding.rlContent)
        val note = throughNameAndMap(screen, "Old home")
        JobServer.answerData("profile/general/address/edit", """{"userProfile":{"id":"me-a"}}""")
        note.findViewById<View>(R.id.btn_text)!!.tapShown()

        val fields = JobServer.fields(JobServer.take("profile/general/address/edit"))
        assertEquals(listOf("ad1", "Old home", "Gate 1"), listOf(fields["addressId"], fields["addressName"], fields["addressInformation"]))
    }

    /** A listed address's delete (it opened the edit screen) sends profile/general/address/delete; the list shows the answer's addresses. */
    @Test
    fun addressDeletedFromTheList() {
        val screen = list(GeneralAddress(addressId = "ad2", addressName = "Home"), GeneralAddress(addressId = "ad3", addressName = "Shop"))
        JobServer.answerData("profile/general/address/delete",
            """{"userProfile":{"id":"me-a","general":{"addresses":[{"addressId":"ad3","addressName":"Shop"}]}}}""")
        // Edit mode (the toolbar's end button): the row's minus button opens its delete button.
        screen.findViewById<View>(R.id.btn_text)!!.tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val address = row(screen, 1) as gochat.thai.app.presentation.me.general_account.address.AddressListAdapter.GeneralAddressHolder
        tap(address.binding.frmContainer)
        tap(address.binding.contentView.root)

        assertEquals(mapOf("addressId" to "ad2"), JobServer.fields(JobServer.take("profile/general/address/delete")))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(JobServer.waitFor { screen.viewModel.adapter?.items?.map { it?.addressId } == listOf(null, "ad3") })
    }
}
