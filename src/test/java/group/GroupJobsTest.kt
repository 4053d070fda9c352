package group

import gochat.thai.app.start.tapShown
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.galleryHolds
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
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
import adapters.ExpandableAdapter
import app.contacts.ui2.ContactRowHolder
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.displayname.GroupDisplayNameSettingsActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.databinding.tvMessage
import app.databinding.actionLayout
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.status.GroupStatusMessageSettingsActivity
import app.socket.internal.EngineIoTestServer
import app.socket.internal.SocketIO
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.chat.ChatsFragment
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.edtChat
import gochat.thai.app.presentation.chatroom.lnKickGroup
import app.databinding.tvLeft
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.home.HomeActivity
import java.util.Date
import app.clicks.MemberListAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity

/** Creating a group, joining by link, the group profile, administering and inviting, on the group screens, and through GroupRepository as they call it. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }
    private val repo get() = GlobalContext.get().get<GroupRepository>()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** The create-group screen, opened with the members picked before (extra_user_member, as the new-group screen hands them on), sends group/setting/create (multipart) with the typed name and the members' ids, then opens the new group's chat and closes. */
    @Test
    fun createGroupScreenSendsNameAndMembers() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ImageUtils.putJsonIntentExtra(Intent(app, CreateGroupActivity::class.java), "extra_user_member", listOf(User(id = "m1"), User(id = "m2")))
        val screen = Robolectric.buildActivity(CreateGroupActivity::class.java, intent).setup().get()
        JobServer.answerData("group/setting/create", """{"sessionId":"g1","sessionType":"group","groupName":"Team"}""")
        screen.binding.editTextSearch.setText("Team")
        screen.findViewById<View>(R.id.btn_text)!!.tapShown()

        val body = JobServer.take("group/setting/create").body.readUtf8()
        assertTrue(body, body.contains("Team") && body.contains("m1") && body.contains("m2"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
        assertEquals(ChatRoomActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /** The create screen turned (recreated) still shows the chosen members' grid (the new grid got no adapter and stood empty). */
    @Test
    fun createGroupScreenShowsItsMembersAfterRecreate() {
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity::class.java), "extra_user_member", listOf(User(id = "m1"), User(id = "m2")))
        val grid = Robolectric.buildActivity(CreateGroupActivity::class.java, intent).setup().recreate().visible().get().binding.recyclerViewContacts
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(grid.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true)
    }

    /** Joining by an invite link: the group profile opened on a link's code (as DeepLinkRouter opens it) shows the group that group/qr-code/search finds; its join button sends group/join with the code and joinBy LINK. */
    @Test
    fun inviteLinkProfileJoinsTheGroup() {
        JobServer.answerData("group/qr-code/search", """{"sessionId":"g2","sessionType":"group","groupName":"Hikers","ownerUserId":"someone"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity::class.java).putExtra("key_qr_code", "qr-9").putExtra("is_next_page", false)
        val screen = Robolectric.buildActivity(GroupProfileActivity::class.java, intent).setup().get()
        assertEquals("qr-9", JobServer.fields(JobServer.take("group/qr-code/search"))["qrCode"])
        fun info() = screen.supportFragmentManager.fragments.filterIsInstance<GroupProfileInfoFragment>().firstOrNull()?.binding?.layout
        assertTrue(JobServer.waitFor { info()?.tvDisplayName?.text?.toString() == "Hikers" && info()?.lnJoinButton?.visibility == View.VISIBLE })

        JobServer.answerData("group/join", """{"sessionId":"g2"}""")
        ImageUtils.lastActionTime = -1_000L
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val join = info()!!.btnJoin
        assertTrue(join.isShown && join.width > 0 && join.height > 0)
        join.performClick()
        val body = JobServer.take("group/join").body.readUtf8()
        assertTrue(body, body.contains("g2") && body.contains("qr-9") && body.contains("LINK"))
    }

    /** A dead invite link: the group profile opened on a code that group/qr-code/search does not know (404) shows the server's message. */
    @Test
    fun deadInviteLinkShowsTheServersMessage() {
        JobServer.answer("group/qr-code/search", """{"statusCode":404,"message":"This link has expired","data":null}""", code = 404)
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity::class.java).putExtra("key_qr_code", "qr-dead").putExtra("is_next_page", false)
        val screen = Robolectric.buildActivity(GroupProfileActivity::class.java, intent).setup().get()
        assertEquals("qr-dead", JobServer.fields(JobServer.take("group/qr-code/search"))["qrCode"])
        fun alert() = screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.dialog.DialogAlertMessage>().firstOrNull()
        assertTrue(JobServer.waitFor { alert()?.view != null })
        assertEquals("This link has expired", alert()!!.binding.tvMessage.text.toString())
    }

    /** Renaming: the name screen shows the group's name; the typed name goes to group/setting/name for the group and the screen closes. */
    @Test
    fun renameScreenSendsTheNewName() {
        val screen = open(GroupDisplayNameSettingsActivity::class.java, Room().apply { sessionId = "g3"; sessionType = SessionType.GROUP; groupName = "Old name"; ownerUserId = me })
        assertEquals("Old name", screen.binding.inputField.text.toString())
        screen.binding.inputField.setText("New name")
        JobServer.answerData("group/setting/name", """{"sessionId":"g3","groupName":"New name"}""")
        screen.findViewById<View>(R.id.btn_text)!!.tapShown()

        val body = JobServer.take("group/setting/name").body.readUtf8()
        assertTrue(body, body.contains("g3") && body.contains("New name"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /** The members tab asks group/members for the group's session. */
    @Test
    fun membersAreAskedForTheGroup() {
        JobServer.answerData("group/members", "[]")
        JobServer.result(repo.allMembers("", "g5"))
        val r = JobServer.take()
        assertEquals("/app/v1/group/members", r.path)
        assertTrue(r.body.readUtf8().contains("g5"))
    }

    private val me get() = UserInstance.getInstance().getUserId()

    /** A member's group profile opens the group's chat with its Chat button (it did nothing). */
    @Test
    fun profileChatButtonOpensTheRoom() {
        val group = Room().apply { sessionId = "gc1"; sessionType = SessionType.GROUP; groupName = "Kite Club"; ownerUserId = me; memberUserIds = RealmList(me) }
        JobServer.store(group)
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity::class.java).putExtra("extra_group_model", group).putExtra("is_next_page", false)
        val screen = Robolectric.buildActivity(GroupProfileActivity::class.java, intent).setup().get()
        val info = screen.supportFragmentManager.fragments.filterIsInstance<GroupProfileInfoFragment>().first().binding!!.layout
        assertTrue(JobServer.waitFor { info.lnChatButton.visibility == View.VISIBLE })
        info.btnChat.tapShown()
        assertTrue(JobServer.waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == ChatRoomActivity::class.java.name })
    }

    /** The group profile of an invitee (not yet a member) shows no pin button, which is for members (it showed the pin). */
    @Test
    fun inviteeProfileShowsNoPin() {
        val group = Room().apply { sessionId = "gc2"; sessionType = SessionType.GROUP; groupName = "Kite Club"; ownerUserId = "someone"; memberUserIds = RealmList("someone"); pendingUserIds = RealmList(me) }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity::class.java).putExtra("extra_group_model", group).putExtra("is_next_page", false)
        val screen = Robolectric.buildActivity(GroupProfileActivity::class.java, intent).setup().get()
        assertFalse(screen.binding.toolbar.binding.actionLayout.isShown)
    }

    /** A group room opened from Home's row takes taps on its input 2 s on (its progress dialog stayed open over it). */
    @Test
    fun groupRoomOpenedFromHomeClosesItsProgress() {
        JobServer.store(Member(id = "kc-2", displayName = "Ann"), Member(id = "kc-3", displayName = "Bob"), Room().apply { sessionId = "kc"; sessionType = SessionType.GROUP
            groupName = "Kite Club"; ownerUserId = me; memberUserIds = RealmList(me, "kc-2", "kc-3"); isShow = true; isPin = false; isHidden = false; showTime = Date(); joinedTime = Date(1000) })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun row() = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ChatsFragment)?.childFragmentManager?.fragments?.filterIsInstance<ChatListFragment>()
            ?.firstNotNullOfOrNull { it.binding?.listView?.findViewHolderForAdapterPosition(it.roomAdapter.items.indexOfFirst { r -> r.sessionId == "kc" }) }
        assertTrue(ticking { row()?.itemView?.isShown == true })
        row()!!.itemView.tapShown()
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val chat = room.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(ticking { chat.childFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true } })
        chat.binding.edtChat.binding.editTextComposeMessage.tapShown()
    }

    /** Where [v] lies in its window. */
    private fun box(v: View) = IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** Lays [list] out on a phone-sized screen (the paused main looper draws no frame). */
    private fun laidOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** [room] as the group screens pass it to their settings screens (JSON under extra_group_model). */
    private fun <A : android.app.Activity> open(cls: Class<A>, room: Room): A =
        Robolectric.buildActivity(cls, ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), cls), "extra_group_model", room)).setup().get()

    /**
     * Answering an invitation: on the pending-invitations screen, "decline" in a pending group's long-press menu sends
     * group/decline for that group, and the group leaves the list at once (it stayed until the screen was opened again).
     */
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
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.tapShown()
        assertTrue(JobServer.fields(JobServer.take("group/decline")).values.any { it == "gp1" })
        assertTrue(JobServer.waitFor { screen.mAdapter.items.none { it.data?.contactsRoom?.sessionId == "gp1" } })
    }

    /** Removing a member: in the members screen's edit mode, a member's minus opens his remove button beside his name, which sends group/setting/member/kick for him; his row leaves the list. In edit mode the rows stay clear of the "Add member" row above the list. */
    @Test
    fun memberIsRemovedInEditMode() {
        JobServer.store(Member(id = me, displayName = "Me"), Member(id = "mb-1", displayName = "Ann"))
        val group = Room().apply { sessionId = "gm1"; sessionType = SessionType.GROUP; ownerUserId = me; memberUserIds = RealmList(me, "mb-1") }
        val screen = open(GroupMemberActivity::class.java, group)
        fun annRow() = screen.viewModel.memberAdapter!!.items.indexOfFirst { (it as? Member)?.id == "mb-1" }.takeIf { it >= 0 }
        assertTrue(JobServer.waitFor { annRow() != null })
        screen.findViewById<View>(R.id.btn_text)!!.tapShown() // the toolbar's "edit"

        JobServer.answerData("group/setting/member/kick", """{"sessionId":"gm1","memberUserIds":["$me"]}""")
        // Ann's row: its minus opens the row's remove button.
        fun row() = screen.binding.recyclerList.findViewHolderForAdapterPosition(annRow()!!) as ProfileMemberAdapter.MemberViewHolder
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame binds the rows in edit mode
        row().itemView.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) } // Ann's row scrolled into view
        val first = screen.binding.recyclerList.findViewHolderForAdapterPosition(0) as ProfileMemberAdapter.MemberViewHolder
        assertFalse(android.graphics.Rect.intersects(box(screen.binding.relativeRoot), box(first.binding.tvName)))
        row().binding.deleteActionLayout.tapShown()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // the row slides open
        val (name, delete) = box(row().binding.tvName) to box(row().binding.deleteOrInviteLayout.container)
        assertTrue("$name beside $delete", name.left >= 0 && name.right <= delete.left)
        row().binding.deleteOrInviteLayout.container.tapShown()

        val body = JobServer.take("group/setting/member/kick").body.readUtf8()
        assertTrue(body, body.contains("gm1") && body.contains("mb-1"))
        assertTrue(JobServer.waitFor { annRow() == null })
    }

    /** Name and status: the owner's group settings show the name's and the status's edit buttons; each opens its screen for the group. */
    @Test
    fun settingsEditButtonsOpenNameAndStatus() {
        val screen = open(GroupSettingsActivity::class.java, Room().apply { sessionId = "gs1"; sessionType = SessionType.GROUP; groupName = "Old"; ownerUserId = me; memberUserIds = RealmList(me) })
        val opened = listOf(screen.binding.switchFirst, screen.binding.switchSecond).map { editor ->
            editor.frameLayout.tapShown()
            shadowOf(screen).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(GroupDisplayNameSettingsActivity::class.java.name, GroupStatusMessageSettingsActivity::class.java.name), opened)
    }

    /** Leaving: a plain member's "leave" row in the group settings sends group/leave for the group; the screen closes. */
    @Test
    fun memberLeavesFromTheSettings() {
        val group = Room().apply { sessionId = "gl1"; sessionType = SessionType.GROUP; ownerUserId = "someone"; memberUserIds = RealmList(me, "someone") }
        val screen = open(GroupSettingsActivity::class.java, group)
        JobServer.answer("group/leave", """{"statusCode":200,"message":"ok"}""")
        screen.binding.itemSecond.layout.performClick()

        assertTrue(JobServer.take("group/leave").body.readUtf8().contains("gl1"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /** The group photo: the crop screen, opened on a picked picture for a group (the extras GroupAvatarSettingActivity.createIntent gives it), crops it on "save" and sends the image to group/setting/avatar for the group; the screen closes. */
    @Test
    fun groupPhotoIsCroppedAndSent() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "group-pick.jpg").apply { outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val intent = Intent(app, GroupAvatarSettingActivity::class.java)
            .putExtra("extra_photo_path", Uri.fromFile(picture).toString()).putExtra("extra_group_id", "ga1").putExtra("extra_request_code", 65)
        val screen = Robolectric.buildActivity(GroupAvatarSettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        JobServer.answerData("group/setting/avatar", """{"sessionId":"ga1"}""")
        screen.findViewById<View>(R.id.btn_text)!!.tapShown()

        val body = JobServer.take("group/setting/avatar").body.readUtf8()
        assertTrue(body.take(600), body.contains("ga1") && body.contains("image/"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /** On the invitation screen, a friend ticked in the list is invited with the toolbar's button: group/setting/invite carries the group and his id (GroupInvitationRequest); the screen closes. */
    @Test
    fun invitationScreenInvitesTheTickedFriend() {
        JobServer.store(User(id = "fi1").apply { isFriend = true; displayName = "Fay" })
        val screen = open(GroupInvitationActivity::class.java, Room().apply { sessionId = "g4"; sessionType = SessionType.GROUP; ownerUserId = me; memberUserIds = RealmList(me) })
        val list = screen.binding.recycler
        assertTrue(JobServer.waitFor { (list.adapter?.itemCount ?: 0) > 1 }) // the friends' section came
        // Fay's row as the list makes and binds it (the section's header comes first).
        val adapter = list.adapter as app.clicks.ContactsAdapter
        val row = adapter.onCreateViewHolder(list, ExpandableAdapter.CHILD).also { adapter.onBindViewHolder(it, 1) } as ContactRowHolder
        assertEquals("Fay", row.binding.tvMaxNumEt.text.toString())
        row.binding.rlCardHolderTextStoryItem.performClick()
        val send = screen.findViewById<View>(R.id.btn_text)!!
        assertTrue(send.isEnabled)

        JobServer.answerData("group/setting/invite", """{"sessionId":"g4","pendingUserIds":["fi1"]}""")
        send.tapShown()
        val body = JobServer.take("group/setting/invite").body.readUtf8()
        assertTrue(body, body.contains("g4") && body.contains("fi1"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /** Two friends ticked on the new-group screen show in the picked strip (avatar and name in the window); a picked one's cancel removes him from the strip and unticks him. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    fun pickedMembersShowInTheStripAndCancelRemoves() {
        JobServer.store(User(id = "pa").apply { isFriend = true; displayName = "Ana" }, User(id = "pc").apply { isFriend = true; displayName = "Cai" })
        val screen = Robolectric.buildActivity(NewGroupActivity::class.java).setup().get()
        val list = screen.binding.recyclerProducts
        fun row(name: String) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ContactRowHolder>().firstOrNull { it.binding.tvMaxNumEt.text.toString() == name }
        assertTrue(ticking { row("Ana") != null && row("Cai") != null })
        fun frames() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the strip opens and scrolls to its end
        row("Ana")!!.binding.rlCardHolderTextStoryItem.tapShown().also { frames() }
        row("Cai")!!.binding.rlCardHolderTextStoryItem.tapShown().also { frames() }
        val strip = screen.binding.recyclerSearch
        fun picked() = (0 until strip.childCount).map { strip.getChildViewHolder(strip.getChildAt(it)) }.filterIsInstance<MemberListAdapter.MemberViewHolder>()
        val window = android.graphics.Rect(0, 0, strip.rootView.width, strip.rootView.height)
        assertEquals(listOf("Ana", "Cai"), picked().map { it.binding.captionText.text.toString() })
        picked().forEach { assertTrue(window.contains(box(it.binding.startIcon)) && window.contains(box(it.binding.captionText)) && it.binding.startIcon.width > 0) }

        picked()[0].binding.middleIcon.tapShown()
        assertEquals(listOf("pc"), screen.viewModel.selectionAdapter!!.members.map { it.id })
        assertFalse(screen.viewModel.contactsAdapter!!.items.flatMap { it.items }.any { it.id == "pa" && it.isSelected })
    }

    /** A friend ticked on the new-group screen stays in the picked strip when the screen is turned (the strip was empty and hidden). */
    @Test
    fun pickedMemberStaysInTheStripWhenTurned() {
        JobServer.store(User(id = "pt").apply { isFriend = true; displayName = "Tam" })
        val controller = Robolectric.buildActivity(NewGroupActivity::class.java).setup()
        val list = controller.get().binding.recyclerProducts
        fun row() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ContactRowHolder>().firstOrNull { it.binding.tvMaxNumEt.text.toString() == "Tam" }
        assertTrue(ticking { row() != null })
        row()!!.binding.rlCardHolderTextStoryItem.tapShown()
        val screen = controller.recreate().get()
        val strip = screen.binding.recyclerSearch
        assertTrue(ticking { strip.isShown && strip.childCount > 0 })
        val picked = (0 until strip.childCount).map { strip.getChildViewHolder(strip.getChildAt(it)) }.filterIsInstance<MemberListAdapter.MemberViewHolder>()
        assertEquals(listOf("Tam"), picked.map { it.binding.captionText.text.toString() })
    }

    /** Deleting, by the owner: the delete screen's button is off until both boxes are ticked; it then sends group/setting/delete for the group (groupdelete.DeleteClickListener) and the screen closes. */
    @Test
    fun ownerDeletesTheGroupAfterBothBoxes() {
        val screen = open(GroupDeleteActivity::class.java, Room().apply { sessionId = "gd1"; sessionType = SessionType.GROUP; ownerUserId = me; memberUserIds = RealmList(me) })
        screen.binding.checkBoxFirst.isChecked = true
        assertFalse(screen.binding.button.isEnabled)
        screen.binding.checkBoxSecond.isChecked = true
        assertTrue(screen.binding.button.isEnabled)

        JobServer.answer("group/setting/delete", """{"statusCode":200,"message":"ok"}""")
        screen.binding.button.performClick()
        assertTrue(JobServer.take("group/setting/delete").body.readUtf8().contains("gd1"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /** Group [id] (owned by [owner], the user a member), stored and known to the socket; then the server announces its deletion on message:event:[id]. */
    private fun groupDeletedOnTheSocket(id: String, owner: String, before: () -> Unit) {
        JobServer.store(Room().apply { sessionId = id; sessionType = SessionType.GROUP; groupName = id; ownerUserId = owner
            memberUserIds = RealmList(me, "mb-9"); isShow = true; isPin = false; isHidden = false; showTime = Date(); joinedTime = Date(1000) })
        before()
        val eio = EngineIoTestServer().also { JobServer.socket = it }
        try {
            SocketIO.disconnect()
            SocketIO.socketClient.connect(null)
            assertTrue(ticking { SocketIO.isConnected() })
            eio.emit("room:update", """{"sessionId":"$id","sessionType":"group","ownerUserId":"$owner","memberUserIds":["$me","mb-9"]}""")
            assertTrue(ticking { SocketIO.socket.hasListeners("message:event:$id") })
            eio.emit("message:event:$id", """{"data":{"sessionId":"$id","messages":[{"sessionId":"$id","messageId":"del-$id","referenceKey":"del-$id",""" +
                """"senderId":"$owner","contentType":"GROUP","groupAction":{"actionName":"DELETE"},"createdTime":"2030-01-05 10:01:00"}]}}""")
            assertTrue(ticking { JobServer.find(Room::class.java, "sessionId", id)?.memberUserIds.isNullOrEmpty() })
        } finally {
            SocketIO.disconnect()
            JobServer.socket = null
        }
    }

    /** Turns the main looper with its clock moving on (the socket's room:update flushes its batch after 200 ms) until [condition] holds. */
    private fun ticking(condition: () -> Boolean) = JobServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); condition() }

    /** The rooms Home's chat page lists (its pager laid out as a frame would), or null before it shows. */
    private fun HomeActivity.chatRows(): List<String?>? {
        val chats = supportFragmentManager.findFragmentById(R.id.fragment_container) as? ChatsFragment ?: return null
        chats.binding?.viewPager?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        return chats.childFragmentManager.fragments.filterIsInstance<ChatListFragment>().firstOrNull { it.view != null }?.roomAdapter?.items?.map { it.sessionId }
    }

    /** Deleting, by the owner: after the server announces the deletion, Home's chat list drops the group, and a Home opened afresh lists it no more (it stayed in both). */
    @Test
    fun ownersChatListDropsTheDeletedGroup() {
        JobServer.store(Room().apply { sessionId = "gdo-c"; sessionType = SessionType.CHAT; isShow = true; isPin = false; isHidden = false; showTime = Date() })
        lateinit var home: HomeActivity
        groupDeletedOnTheSocket("gdo", me) {
            home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            assertTrue(JobServer.waitFor { home.chatRows()?.contains("gdo") == true })
        }
        assertTrue(JobServer.waitFor { home.chatRows()?.contains("gdo") == false })
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(JobServer.waitFor { again.chatRows()?.contains("gdo-c") == true })
        assertFalse(again.chatRows()!!.contains("gdo"))
    }

    /** A group deleted, for a member: the member's open room shows one "group deleted" alert, whose OK closes it, and the input gives way to the notice (two alerts came, OK did nothing, the input stayed). */
    @Test
    fun membersOpenRoomShowsTheDeletionOnce() {
        lateinit var chat: ChatRoomFragment
        groupDeletedOnTheSocket("gdm", "owner-x") {
            val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java), ChatRoomActivity.EXTRA_ROOM,
                JobServer.find(Room::class.java, "sessionId", "gdm")!!)
            chat = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get().supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
            assertTrue(JobServer.waitFor { chat.binding.edtChat.visibility == View.VISIBLE })
        }
        fun alerts() = chat.childFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().filter { it.dialog?.isShowing == true }
        assertTrue(JobServer.waitFor { alerts().isNotEmpty() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, alerts().size)
        alerts().single().binding.tvLeft.tapShown()
        assertTrue(JobServer.waitFor { alerts().isEmpty() })
        assertEquals(View.GONE, chat.binding.edtChat.visibility)
        assertEquals(View.VISIBLE, chat.binding.lnKickGroup.visibility)
    }

    /** The group's picture, first use: "Choose from gallery" asks for the gallery and is allowed; the picker shows its first photo whole inside the window; the photo picked and cropped (Done) shows on the create screen, and group/setting/create carries it as avatarGroup. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun firstGalleryPictureShowsAndIsSentWithTheGroup() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "group-first.png").apply { outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        galleryHolds(photo, 64, 64)
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        // A permission request an earlier test left open (its DexterActivity never ran) would make Dexter refuse this one.
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val intent = ImageUtils.putJsonIntentExtra(Intent(app, CreateGroupActivity::class.java), "extra_user_member", listOf(User(id = "m1")))
        val screen = Robolectric.buildActivity(CreateGroupActivity::class.java, intent).setup().visible().get()
        screen.binding.frameLayoutFirst.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = screen.supportFragmentManager.findFragmentByTag("avatar.menu.dialog") as androidx.fragment.app.DialogFragment
        (menu.view ?: menu.dialog!!.window!!.decorView).findViewById<View>(R.id.ln_select_from_gallery)!!.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        // Dexter's screen asks for the gallery; the user allows it.
        val ask = shadowOf(screen).nextStartedActivity
        val dexter = Robolectric.buildActivity(com.karumi.dexter.DexterActivity::class.java, ask).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        shadowOf(Looper.getMainLooper()).idle()
        val grid = (screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") as MediaPickerDialog).sheet!!.binding!!.secondRecyclerView
        // The grid fills in after a short delay on the main thread, hence the clock moved on.
        assertTrue(ticking { grid.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true })
        val picked = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue("the first photo ${box(picked)} is not whole in the window", android.graphics.Rect(0, 0, picked.rootView.width, picked.rootView.height).contains(box(picked)))
        picked.tapShown()
        val crop = shadowOf(screen).nextStartedActivityForResult
        val cropScreen = Robolectric.buildActivity(GroupAvatarSettingActivity::class.java, crop.intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        cropScreen.findViewById<View>(R.id.btn_text)!!.tapShown()
        assertTrue(ticking { cropScreen.isFinishing })
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the picture is not shown (stored path '${screen.viewModel.keyword}')", screen.binding.frameLayoutSecond.isShown && !screen.binding.imageViewSecond.isShown)

        JobServer.answerData("group/setting/create", """{"sessionId":"g2","sessionType":"group","groupName":"Team"}""")
        screen.binding.editTextSearch.setText("Team")
        screen.findViewById<View>(R.id.btn_text)!!.tapShown()
        val body = JobServer.take("group/setting/create").body.readUtf8()
        assertTrue(body.take(600), body.contains("name=\"avatarGroup\""))
    }
}
