package gochat.thai.app.presentation.me.general_account.optional

import gochat.thai.app.start.tapShown
import android.app.Activity
import android.view.View
import app.databinding.edtOptional2
import app.databinding.edtOptionalName
import app.databinding.tvTitle
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.entity.realm.General
import gochat.thai.app.data.entity.realm.Options
import gochat.thai.app.presentation.me.general_account.optional.adapter.OptionalAdapter
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity
import gochat.thai.app.presentation.me.general_account.optional.list.OptionalListActivity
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
import org.robolectric.Shadows.shadowOf

/**
 * Business-account (BA) options of my general account data: the add screen names the
 * option, its type is picked from the server's list (profile/option/ba/list, on the list screen)
 * and the save sends it to profile/general/option/ba/add; the screen closes once the server takes it.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessOptionsTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun pickedOptionIsAdded() {
        JobServer.answerData("profile/option/ba/list", """{"items":[{"optionCode":"LINE","optionNameEn":"Line ID"}]}""")
        val add = Robolectric.buildActivity(OptionalAddActivity::class.java).setup().get()
        add.binding.edtOptionalName.setText("Shop")
        add.binding.edtOptional2.setText("shop-1")
        // The type row (ln_optional_1) opens the list of types.
        add.binding.linearLayoutContent.performClick()

        val pick = shadowOf(add).nextStartedActivity
        assertEquals(OptionalListActivity::class.java.name, pick.component!!.className)
        val list = Robolectric.buildActivity(OptionalListActivity::class.java, pick).setup().get()
        assertTrue(JobServer.waitFor { list.binding.itemList.findViewHolderForAdapterPosition(0) != null })
        list.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(list.isFinishing)
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).resultIntent)
        assertEquals("Line ID", add.binding.textViewThird.text.toString())

        JobServer.answerData("profile/general/option/ba/add", """{"userProfile":{"id":"u1"}}""")
        add.findViewById<View>(R.id.btn_text)!!.tapShown()
        assertEquals(mapOf("optionName" to "Shop", "optionCode" to "LINE", "optionNo" to "shop-1"),
            JobServer.fields(JobServer.take("profile/general/option/ba/add")))
        assertTrue(JobServer.waitFor { add.isFinishing })
    }

    /** The types loaded again while the list shows: the list's notified changes add up to exactly the new types. */
    @Test
    fun reloadedTypesNotifyTheOldRowsRemoved() {
        JobServer.answerData("profile/option/ba/list", """{"items":[{"optionCode":"LINE"},{"optionCode":"FB"}]}""")
        val list = Robolectric.buildActivity(OptionalListActivity::class.java).setup().get()
        assertTrue(JobServer.waitFor { list.binding.itemList.findViewHolderForAdapterPosition(1) != null })
        val adapter = list.viewModel.adapter!!
        var notified = adapter.itemCount
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notified += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { notified -= itemCount }
        })
        val again = gochat.thai.app.data.remote.model.Containers<Any>()
        again.data = gochat.thai.app.data.remote.response.OptionalListResponse(listOf(gochat.thai.app.data.entity.OptionList(optionCode = "IG")))
        optionallist.OptionalListEventHandler(list)(app.network.interceptor.Resource(app.network.interceptor.Resource.Status.SUCCESS, again))
        assertEquals(listOf(1, 1), listOf(adapter.itemCount, notified))
    }

    /** An option added from the options screen shows in its list once the add screen closes. */
    @Test
    fun addedOptionReloadsTheList() {
        JobServer.store(User(id = "u1"))
        UserInstance.instance.getPreference().saveUserId("u1")
        val screen = Robolectric.buildActivity(OptionalActivity::class.java).setup().get()
        screen.binding.leftLayout.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        val add = Robolectric.buildActivity(OptionalAddActivity::class.java, opened).setup().get()
        add.binding.edtOptionalName.setText("Shop")
        add.binding.edtOptional2.setText("shop-1")
        JobServer.answerData("profile/general/option/ba/add", """{"userProfile":{"id":"u1","general":{"options":[
            {"optionId":"o1","optionName":"Shop","optionCode":"LINE","optionNo":"shop-1"}]}}}""")
        add.findViewById<View>(R.id.btn_text)!!.tapShown()
        assertTrue(JobServer.waitFor { add.isFinishing })

        shadowOf(screen).receiveResult(opened, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertTrue(JobServer.waitFor { screen.viewModel.adapter?.options?.map { it.optionName } == listOf("Shop") })
    }

    /** The server refuses the option types (an error answer, Resource ERROR): the add screen shows its message. */
    @Test
    fun refusedOptionTypesShowTheMessage() {
        JobServer.answer("profile/option/ba/list", """{"statusCode":400,"message":"not now"}""", 400)
        val add = Robolectric.buildActivity(OptionalAddActivity::class.java).setup().get()
        JobServer.take("profile/option/ba/list")
        assertTrue(JobServer.waitFor { add.supportFragmentManager.fragments.any { it is DialogAlertMessage } })
        val alert = add.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().single()
        assertEquals("not now", alert.binding.tvTitle.text.toString())
    }

    /** The refused option types' alert shows without the progress: the progress is hidden with the answer (it stayed up behind the alert). */
    @Test
    fun refusedOptionTypesHideTheProgress() {
        JobServer.answer("profile/option/ba/list", """{"statusCode":400,"message":"not now"}""", 400)
        val add = Robolectric.buildActivity(OptionalAddActivity::class.java).setup().get()
        JobServer.take("profile/option/ba/list")
        assertTrue(JobServer.waitFor { add.supportFragmentManager.fragments.any { it is DialogAlertMessage } })
        assertFalse(add.progressDialog?.isShowing == true)
    }

    /** The options screen on my stored option "Shop" (LINE, shop-1). */
    private fun optionsScreen(): OptionalActivity {
        JobServer.store(User(id = "u1", general = General(options = io.realm.RealmList(Options("o1", "Shop", "LINE", "shop-1")))))
        UserInstance.instance.getPreference().saveUserId("u1")
        val screen = Robolectric.buildActivity(OptionalActivity::class.java).setup().visible().get()
        assertTrue(JobServer.waitFor { screen.binding.listView.findViewHolderForAdapterPosition(0) != null })
        return screen
    }

    /** A tap on a listed option opens it for editing (it did nothing); its new name goes to profile/general/option/ba/edit with its id and kept type. */
    @Test
    fun listedOptionIsEdited() {
        val screen = optionsScreen()
        val row = screen.binding.listView.findViewHolderForAdapterPosition(0) as OptionalAdapter.OptionalViewHolder
        row.binding.layoutRelative.performClick()
        val opened = shadowOf(screen).nextStartedActivityForResult.intent
        JobServer.answerData("profile/option/ba/list", """{"items":[{"optionCode":"LINE","optionNameEn":"Line ID"}]}""")
        val edit = Robolectric.buildActivity(OptionalAddActivity::class.java, opened).setup().get()
        assertTrue(JobServer.waitFor { edit.binding.edtOptionalName.text.toString() == "Shop" })
        edit.binding.edtOptionalName.setText("Shop 2")
        JobServer.answerData("profile/general/option/ba/edit", """{"userProfile":{"id":"u1"}}""")
        edit.findViewById<View>(R.id.btn_text)!!.tapShown()

        val fields = JobServer.fields(JobServer.take("profile/general/option/ba/edit"))
        assertEquals(listOf("o1", "Shop 2", "LINE", "shop-1"), listOf(fields["optionId"], fields["optionName"], fields["optionCode"], fields["optionNo"]))
        assertTrue(JobServer.waitFor { edit.isFinishing })
    }

    /** In edit mode a listed option's minus opens its row, and the delete behind it sends profile/general/option/ba/delete with its id (the minus was 0x0). */
    @Test
    fun listedOptionIsDeleted() {
        val screen = optionsScreen()
        screen.findViewById<View>(R.id.btn_text)!!.tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val row = screen.binding.listView.findViewHolderForAdapterPosition(0) as OptionalAdapter.OptionalViewHolder
        row.binding.frameLeft.tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the row slides open
        JobServer.answerData("profile/general/option/ba/delete", """{"userProfile":{"id":"u1","general":{"options":[]}}}""")
        row.binding.layoutContent.tapShown()

        assertEquals(mapOf("optionId" to "o1"), JobServer.fields(JobServer.take("profile/general/option/ba/delete")))
    }
}
