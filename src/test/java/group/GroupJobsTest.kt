package group

import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import enums.JoinType
import gochat.thai.app.data.entity.realm.User
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.contacts4.ContactItemViewHolder
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity
import io.realm.RealmList
import android.graphics.Bitmap
import android.net.Uri
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity
import java.io.File
import model.SessionType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 34, 35, 37 (create, join by link, rename) through GroupRepository, as the group screens call it. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }
    private val repo get() = GlobalContext.get().get<GroupRepository>()

    /** Job 34: creating a group posts group/setting/create (multipart) with the name and the members' ids. */
    @Test
    fun createGroupSendsNameAndMembers() {
        JobServer.answerData("group/setting/create", """{"sessionId":"g1","displayName":"Team"}""")
        val members = arrayListOf(User(id = "m1"), User(id = "m2"))
        val result = JobServer.result(repo.createGroup("Team", members, null))
        val r = JobServer.take()
        assertEquals("/app/v1/group/setting/create", r.path)
        val body = r.body.readUtf8()
        assertTrue(body, body.contains("Team") && body.contains("m1") && body.contains("m2"))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Job 35: joining from an invite link sends group/join with the link's QR code and joinBy LINK. */
    @Test
    fun joinByLinkCarriesTheCode() {
        JobServer.answerData("group/join", """{"sessionId":"g2"}""")
        JobServer.result(repo.joinGroup("g2", "qr-9", JoinType.LINK))
        val r = JobServer.take()
        assertEquals("/app/v1/group/join", r.path)
        val body = r.body.readUtf8()
        assertTrue(body, body.contains("g2") && body.contains("qr-9") && body.contains("LINK"))
    }

    /** Job 37: renaming the group sends group/setting/name; a refusal comes back FAILED. */
    @Test
    fun renameRefusedIsFailed() {
        JobServer.answerData("group/setting/name", "null", code = 403)
        val result = JobServer.result(repo.setDisplayName("g3", "New name"))
        val r = JobServer.take()
        assertEquals("/app/v1/group/setting/name", r.path)
        assertTrue(r.body.readUtf8().contains("New"))
        assertTrue(result.status != Resource.ResourceStatus.SUCCESS)
    }

    /** Job 38: inviting friends posts group/setting/invite with the group and the chosen ids (GroupInvitationRequest, as the invitation screen's click builds it). */
    @Test
    fun inviteSendsTheChosenFriends() {
        JobServer.answerData("group/setting/invite", """{"sessionId":"g4"}""")
        val result = JobServer.run { GroupInvitationRequest(repo, "g4", listOf("m3", "m4"))() }
        val r = JobServer.take()
        assertEquals("/app/v1/group/setting/invite", r.path)
        val body = r.body.readUtf8()
        assertTrue(body, body.contains("g4") && body.contains("m3") && body.contains("m4"))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Job 36: the members tab asks group/members for the group's session. */
    @Test
    fun membersAreAskedForTheGroup() {
        JobServer.answerData("group/members", "[]")
        JobServer.result(repo.allMembers("", "g5"))
        val r = JobServer.take()
        assertEquals("/app/v1/group/members", r.path)
        assertTrue(r.body.readUtf8().contains("g5"))
    }

    private val me get() = UserInstance.getInstance().getUserId()

    /** Lays [list] out on a phone-sized screen (the paused main looper draws no frame). */
    private fun laidOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** [room] as the group screens pass it to their settings screens (JSON under extra_group_model). */
    private fun <A : android.app.Activity> open(cls: Class<A>, room: Room): A =
        Robolectric.buildActivity(cls, ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), cls), "extra_group_model", room)).setup().get()

    /** Job 35 (answer an invitation): on the pending-invitations screen, "decline" in a pending group's long-press menu sends group/decline for that group. */
    @Test
    fun pendingInvitationIsDeclinedFromItsMenu() {
        JobServer.store(Room().apply { sessionId = "gp1"; sessionType = SessionType.GROUP; groupName = "Club"; pendingUserIds = RealmList(me) })
        val screen = Robolectric.buildActivity(GroupPendingActivity::class.java).setup().get()
        val list = screen.binding.recyclerView
        assertTrue(JobServer.waitFor { screen.mAdapter.items.any { it.data?.contactsRoom?.sessionId == "gp1" } })
        laidOut(list)
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ContactItemViewHolder>().single()
        row.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()

        JobServer.answerData("group/decline", """{"sessionId":"gp1"}""")
        val menu = screen.supportFragmentManager.findFragmentByTag("com.dialog.menu") as androidx.fragment.app.DialogFragment
        val decline = app.storage.UiText2.getInstance().getString(R.string.tag_general_dialog_030, R.string.def_general_dialog_030)
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val label = views(menu.dialog!!.window!!.decorView).single { (it as? android.widget.TextView)?.text?.toString() == decline }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(JobServer.fields(JobServer.take("group/decline")).values.any { it == "gp1" })
    }

    /** Job 37 (remove a member): in the members screen's edit mode, a member's remove button sends group/setting/member/kick for him; his row leaves the list. */
    @Test
    fun memberIsRemovedInEditMode() {
        JobServer.store(Member(id = me, displayName = "Me"), Member(id = "mb-1", displayName = "Ann"))
        val group = Room().apply { sessionId = "gm1"; sessionType = SessionType.GROUP; ownerUserId = me; memberUserIds = RealmList(me, "mb-1") }
        val screen = open(GroupMemberActivity::class.java, group)
        fun annRow() = screen.viewModel.memberAdapter!!.items.indexOfFirst { (it as? Member)?.id == "mb-1" }.takeIf { it >= 0 }
        assertTrue(JobServer.waitFor { annRow() != null })
        screen.findViewById<View>(R.id.iv_end_menu)!!.performClick() // the toolbar's "edit"

        JobServer.answerData("group/setting/member/kick", """{"sessionId":"gm1","memberUserIds":["$me"]}""")
        val adapter = screen.viewModel.memberAdapter!!
        val row = adapter.onCreateViewHolder(screen.binding.recyclerList, adapter.getItemViewType(annRow()!!)) as ProfileMemberAdapter.MemberViewHolder
        adapter.onBindViewHolder(row, annRow()!!)
        row.binding.deleteOrInviteLayout.container.performClick()

        val body = JobServer.take("group/setting/member/kick").body.readUtf8()
        assertTrue(body, body.contains("gm1") && body.contains("mb-1"))
        assertTrue(JobServer.waitFor { annRow() == null })
    }

    /** Job 37 (leave): a plain member's "leave" row in the group settings sends group/leave for the group; the screen closes. */
    @Test
    fun memberLeavesFromTheSettings() {
        val group = Room().apply { sessionId = "gl1"; sessionType = SessionType.GROUP; ownerUserId = "someone"; memberUserIds = RealmList(me, "someone") }
        val screen = open(GroupSettingsActivity::class.java, group)
        JobServer.answer("group/leave", """{"statusCode":200,"message":"ok"}""")
        screen.binding.itemSecond.layout.performClick()

        assertTrue(JobServer.take("group/leave").body.readUtf8().contains("gl1"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /** Job 37 (group photo): the crop screen, opened on a picked picture for a group (the extras GroupAvatarSettingActivity.createIntent gives it), crops it on "save" and sends the image to group/setting/avatar for the group; the screen closes. */
    @Test
    fun groupPhotoIsCroppedAndSent() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "group-pick.jpg").apply { outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val intent = Intent(app, GroupAvatarSettingActivity::class.java)
            .putExtra("extra_photo_path", Uri.fromFile(picture).toString()).putExtra("extra_group_id", "ga1").putExtra("extra_request_code", 65)
        val screen = Robolectric.buildActivity(GroupAvatarSettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        JobServer.answerData("group/setting/avatar", """{"sessionId":"ga1"}""")
        screen.findViewById<View>(R.id.iv_end_menu)!!.performClick()

        val body = JobServer.take("group/setting/avatar").body.readUtf8()
        assertTrue(body.take(600), body.contains("ga1") && body.contains("image/"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }
}
