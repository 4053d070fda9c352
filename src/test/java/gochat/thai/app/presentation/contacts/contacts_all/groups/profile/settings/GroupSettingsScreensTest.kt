/*
 * Robolectric tests for the group settings screens: admins, status message, invite link, ownership
 * transfer, deletion and the group picture. Each test opens a screen with a Room built by group(),
 * queues a canned reply on JobServer, then drives the UI by clicks, taps or callbacks. It then
 * checks the request JobServer received and the screen's end state. A test's reply must be queued
 * before the action that sends its request, since take() is only asked for the request afterwards.
 * JobServer's state is opened once per class and reset before each test, and windows are closed
 * after each test.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings

import gochat.thai.app.start.tapShown
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import gochat.thai.app.start.galleryHolds
import java.io.File
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.status.GroupStatusMessageSettingsActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import io.realm.RealmList
import model.SessionType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The group settings screens (admins, status message, invite link, transfer, delete), as the group screens open them. */
@RunWith(RobolectricTestRunner::class)
class GroupSettingsScreensTest {
    /**
     * The class-level hooks share one JobServer across all tests in this class.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /**
     * Per-test reset so stored entities and queued replies from one test do not leak into the
     * next.
     */
    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** A group the current user owns, with one admin. */
    private fun group(id: String) = Room().apply {
        // The owner is the current user's id, so these screens see the user as the group's owner.
        sessionId = id; sessionType = SessionType.GROUP; groupName = "Team"
        // "adm-1" is the one admin; tests that list admins store a Member with this same id so the
        // row can be found.
        ownerUserId = UserInstance.getInstance().getUserId(); adminUserIds = RealmList("adm-1")
    }

    /** Lays [list] out on a phone-sized screen (the paused main looper draws no frame). */
    private fun laidOut(list: RecyclerView) {
        // EXACTLY specs force a 1080x1920 size; without a measure and layout pass the RecyclerView
        // attaches no children, and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** [cls] opened on [room] as the group settings hub opens it (the room under extra_group_model). */
    private fun <A : Activity> open(cls: Class<A>, room: Room): A =
        Robolectric.buildActivity(cls, ImageUtils.putExtra(Intent(RuntimeEnvironment.getApplication(), cls), "extra_group_model", room)).setup().get()

    /** Removing a group admin: an admin row's remove button sends group/setting/admin/remove with the group and the admin; the row leaves the list. */
    @Test
    fun adminRemoveButtonSendsAdminRemove() {
        // Members for the owner and the admin must exist in storage for the admin list to build
        // rows for them.
        JobServer.store(Member(id = UserInstance.getInstance().getUserId(), displayName = "Me"), Member(id = "adm-1", displayName = "Admin"))
        val activity = open(GroupAdminSettingsActivity::class.java, group("grp-1"))
        val list = activity.binding.recyclerViewList
        // The admin's index in the adapter, or null when absent (indexOfFirst gives -1, which
        // takeIf turns into null); it is read again each time because the list can change.
        fun adminRow() = activity.viewModel.adapter!!.items.indexOfFirst { (it as? Member)?.id == "adm-1" }.takeIf { it >= 0 }
        // The list fills in asynchronously, so the test waits for the admin row before using its
        // index.
        assertTrue("rows: ${list.adapter?.itemCount}", JobServer.waitFor { adminRow() != null })

        // The reply is queued before the click so the remove request gets an answer with an empty
        // admin list.
        JobServer.answerData("group/setting/admin/remove", """{"sessionId":"grp-1","adminUserIds":[]}""")
        // The admin's row as the list makes and binds it.
        val adapter = activity.viewModel.adapter!!
        // The holder is created and bound by hand from the adapter, so no layout pass is needed to
        // reach the row's remove button.
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(adminRow()!!)) as ProfileMemberAdapter.MemberViewHolder
        adapter.onBindViewHolder(row, adminRow()!!)
        row.binding.deleteOrInviteLayout.container.performClick()

        // The admin id is only checked to appear in some field value, so the test does not depend
        // on the field name or format used for it.
        val fields = JobServer.fields(JobServer.take("group/setting/admin/remove"))
        assertEquals(fields.toString(), "grp-1", fields["sessionId"])
        assertTrue(fields.toString(), fields.values.any { it.contains("adm-1") })
        // The row's removal is the screen's reaction to the answered request.
        assertTrue(JobServer.waitFor { adminRow() == null })
    }

    /** Setting the group status message: the toolbar's save sends group/setting/status with the typed text; the screen closes. */
    @Test
    fun statusSaveSendsTheText() {
        val activity = open(GroupStatusMessageSettingsActivity::class.java, group("grp-2"))
        // The typed text carries spaces around it, while the check below looks for the trimmed
        // text among the sent values.
        activity.binding.editText.setText("  Back on Monday ")
        JobServer.answerData("group/setting/status", """{"sessionId":"grp-2","groupStatusMessage":"Back on Monday"}""")
        // tapShown on the toolbar's text button, the save action.
        activity.findViewById<android.view.View>(R.id.btn_text)!!.tapShown()

        val fields = JobServer.fields(JobServer.take("group/setting/status"))
        assertEquals(fields.toString(), "grp-2", fields["sessionId"])
        assertTrue(fields.toString(), fields.values.contains("Back on Monday"))
        // The screen finishing is the sign that the save was answered.
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }

    /** Invite settings: turning off "join by link" sends group/setting/invite/allow-link for the group, and filling in the switch sends nothing. */
    @Test
    fun linkSwitchSendsAllowLink() {
        val activity = open(GroupInviteSettingsActivity::class.java, group("grp-3"))
        // Running the main looper for 300 ms lets the screen finish its start-up work before the
        // reply is queued and the switch is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        JobServer.answerData("group/setting/invite/allow-link", """{"sessionId":"grp-3","allowLinkInvite":false}""")
        activity.binding.leftPage.toggleButton.performClick()

        val fields = JobServer.fields(JobServer.take("group/setting/invite/allow-link"))
        assertEquals(fields.toString(), "grp-3", fields["sessionId"])
        assertTrue(fields.toString(), fields.values.contains("false"))
        // The stored Room is looked up by sessionId; its allowLinkInvite turning false shows the
        // answer was written back.
        assertTrue(JobServer.waitFor { JobServer.find(Room::class.java, "sessionId", "grp-3")?.allowLinkInvite == false })
    }

    /** Transferring ownership and leaving (as GroupTransferActivity.start opens it for an owner who leaves): the picked admin and the confirmation send group/owner/leave; the screen closes. */
    @Test
    fun transferAndLeaveSendsTheNewOwner() {
        JobServer.store(Member(id = UserInstance.getInstance().getUserId(), displayName = "Me"), Member(id = "adm-1", displayName = "Admin"))
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), GroupTransferActivity::class.java), "extra_group_model", group("grp-4"))
            .putExtra("extra_transfer_type", 1)
        // The group goes in as a JSON extra plus extra_transfer_type 1, the same way the screen is
        // opened for an owner who leaves.
        val activity = Robolectric.buildActivity(GroupTransferActivity::class.java, intent).setup().get()
        val list = activity.binding.listView
        fun adminRow() = activity.viewModel.memberAdapter!!.items.indexOfFirst { (it as? Member)?.id == "adm-1" }.takeIf { it >= 0 }
        assertTrue("rows: ${list.adapter?.itemCount}", JobServer.waitFor { adminRow() != null })
        // The list is laid out so the admin's holder exists and can be clicked.
        laidOut(list)

        (list.findViewHolderForAdapterPosition(adminRow()!!) as ProfileMemberAdapter.MemberViewHolder).binding.rlActionsContent.performClick()
        // After the admin row is picked, the toolbar button asks for confirmation.
        activity.findViewById<android.view.View>(R.id.btn_text)!!.tapShown()
        // Idling commits the confirmation dialog fragment so it can be found.
        shadowOf(Looper.getMainLooper()).idle()
        JobServer.answerData("group/owner/leave", """{"sessionId":"grp-4","ownerUserId":"adm-1"}""")
        // single() fails the test if there is not exactly one confirmation dialog.
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().single()
        // The dialog's right-button callback is invoked directly, with the dialog as its argument.
        confirm.onRightClick!!.invoke(confirm)

        val fields = JobServer.fields(JobServer.take("group/owner/leave"))
        assertEquals(fields.toString(), "grp-4", fields["sessionId"])
        // The new owner goes out under userId, so this test pins that field name.
        assertEquals(fields.toString(), "adm-1", fields["userId"])
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }

    /** The transfer screen turned (recreated) still lists the group's admins (its list got no adapter and stood empty). */
    @Test
    fun transferScreenListsTheAdminsAfterRecreate() {
        JobServer.store(Member(id = UserInstance.getInstance().getUserId(), displayName = "Me"), Member(id = "adm-1", displayName = "Admin"))
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), GroupTransferActivity::class.java), "extra_group_model", group("grp-9"))
            .putExtra("extra_transfer_type", 1)
        // recreate() destroys and rebuilds the activity; the binding read after it belongs to the
        // new instance.
        val activity = Robolectric.buildActivity(GroupTransferActivity::class.java, intent).setup().recreate().get()
        val list = activity.binding.listView
        // The adapter is read from the list itself, not the view model, because the point is that
        // the rebuilt list has an adapter.
        fun adminRow() = (list.adapter as ProfileMemberAdapter?)?.items?.indexOfFirst { (it as? Member)?.id == "adm-1" }?.takeIf { it >= 0 }
        assertTrue("rows: ${list.adapter?.itemCount}", JobServer.waitFor { adminRow() != null })
        laidOut(list)
        // A row that is shown with a height above zero proves the admin is really visible after
        // the rebuild.
        assertTrue(
            list.findViewHolderForAdapterPosition(adminRow()!!)!!.itemView.let { it.isShown && it.height > 0 }
        )
    }

    /** Deleting a group (as FavoriteMenuHandler opens it for an owner): both boxes ticked, the button sends group/setting/delete for the group; the screen closes. */
    @Test
    fun deleteSendsGroupDelete() {
        val activity = open(GroupDeleteActivity::class.java, group("grp-5"))
        // answer, not answerData: the whole reply body, status code included, is supplied as it
        // stands.
        JobServer.answer("group/setting/delete", """{"statusCode":200,"message":"ok"}""")
        activity.binding.checkBoxFirst.performClick()
        activity.binding.checkBoxSecond.performClick()
        // The button must be enabled only once both boxes are ticked; this is checked before the
        // click.
        assertTrue(activity.binding.button.isEnabled)
        activity.binding.button.performClick()

        assertEquals("grp-5", JobServer.fields(JobServer.take("group/setting/delete"))["sessionId"])
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }

    /** The group picture: in the owner's group settings, the avatar's menu -> "Choose from gallery" opens the picker with its first photo whole inside the window, and a tap on it opens the crop screen for the group. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun settingsPickerShowsItsFirstPhotoWholeAndPicksIt() {
        val app = RuntimeEnvironment.getApplication()
        // A 64x64 PNG is written to the cache and registered as the gallery's only photo, so the
        // picker's first cell is this image.
        galleryHolds(File(app.cacheDir, "gallery.png").apply { outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }, 64, 64)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The static Dexter instance is cleared through reflection, so a permission request left
        // by an earlier test cannot block this one.
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // visible() attaches the window, which getLocationInWindow and rootView's size below need.
        val activity = Robolectric.buildActivity(GroupSettingsActivity::class.java, ImageUtils.putJsonIntentExtra(Intent(app, GroupSettingsActivity::class.java), "extra_group_model", group("grp-6")))
            .setup().visible().get()
        activity.binding.frameTop.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        // The avatar menu is found by its fragment tag; the gallery row is searched in its view
        // or, failing that, its dialog window.
        val menu = activity.supportFragmentManager.findFragmentByTag("avatar.menu.dialog") as DialogFragment
        (menu.view ?: menu.dialog!!.window!!.decorView).findViewById<View>(R.id.ln_select_from_gallery)!!.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = (activity.supportFragmentManager.findFragmentByTag("media.picker.dialog") as MediaPickerDialog).sheet!!.binding!!.secondRecyclerView
        // Each poll runs the looper for 200 ms until the grid has bound position 0.
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); grid.findViewHolderForAdapterPosition(0) != null })
        val photo = grid.findViewHolderForAdapterPosition(0)!!.itemView
        // The photo's window position and size give its box. For example, at (0, 300) with size
        // 360x360 the box is (0, 300, 360, 660), and it must lie wholly inside (0, 0, root width,
        // root height).
        val at = IntArray(2).also(photo::getLocationInWindow)
        val box = Rect(at[0], at[1], at[0] + photo.width, at[1] + photo.height)
        assertTrue("the first photo $box is not whole in the window", Rect(0, 0, photo.rootView.width, photo.rootView.height).contains(box))
        photo.tapShown()
        // The crop screen is started rather than shown, so the test reads it back as the next
        // started activity.
        val crop = shadowOf(activity).nextStartedActivity
        assertEquals(GroupAvatarSettingActivity::class.java.name, crop?.component?.className)
        // The crop screen must get the group's id, grp-6, under extra_group_id.
        assertEquals("grp-6", crop.getStringExtra("extra_group_id"))
    }
}
