package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.callback.ImageUtils
import app.chatroom.adapter.MemberClickListener
import app.chatroom.adapter.MentionAdapter
import app.ui.text2.ItemData
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.customview.btnSend
import gochat.thai.app.presentation.dialog.SelfDestructTimerDialog
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.robolectric.annotation.Config
import model.DestructTimeOption
import model.SessionType
import org.json.JSONObject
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

/** Sending text with mentions and the self-destruct timer: the chat room's input bar lists the members on '@' and sends what is typed. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomInputTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    private fun openGroup(
        group: Room = Room().apply { sessionId = "g-2"; sessionType = SessionType.GROUP; ownerUserId = "owner-x"; groupName = "band" }
    ): ChatRoomFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, group)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
    }

    /** '@' offers the room's members, the typed letters filter them, and a pick writes the mention and closes the list. */
    @Test
    fun typingAtListsMembersAndAPickWritesTheMention() {
        val chat = openGroup()
        chat.viewModel.updateMembers(listOf(Member("u-1", displayName = "Anna"), Member("u-2", displayName = "Bob")))
        val bar = chat.binding.edtChat
        val input = bar.binding.editTextComposeMessage
        val mentions = bar.mentionsAdapter as MentionAdapter

        input.setText("hi ")
        input.setSelection(3)
        input.text!!.insert(3, "@")
        assertEquals(listOf("", "u-1", "u-2"), mentions.members.map { it.id })
        input.text!!.insert(4, "b")
        assertEquals(listOf("u-2"), mentions.members.map { it.id })
        assertTrue(chat.floorHeight > 0)

        MemberClickListener(mentions, 0).onClick(null)
        assertEquals("hi @Bob ", input.text.toString())
        assertEquals(listOf("u-2"), bar.getAllMention().map { it.mentionId })
        assertEquals(0, chat.floorHeight)
    }

    /** A second pick writes its mention after the first one, which stays (the text from the first '@' was replaced). */
    @Test
    fun aSecondPickKeepsTheFirstMention() {
        val chat = openGroup()
        chat.viewModel.updateMembers(listOf(Member("u-1", displayName = "Anna"), Member("u-2", displayName = "Bob")))
        val bar = chat.binding.edtChat
        val input = bar.binding.editTextComposeMessage
        val mentions = bar.mentionsAdapter as MentionAdapter

        input.setText("hi ")
        input.setSelection(3)
        input.text!!.insert(3, "@")
        input.text!!.insert(4, "b")
        MemberClickListener(mentions, 0).onClick(null)
        input.text!!.insert(8, "@")
        input.text!!.insert(9, "an")
        assertEquals(listOf("u-1"), mentions.members.map { it.id })
        MemberClickListener(mentions, 0).onClick(null)

        assertEquals("hi @Bob @Anna ", input.text.toString())
        assertEquals(listOf("u-2" to 3, "u-1" to 8), bar.getAllMention().map { it.mentionId to it.mentionOffset })
    }

    /** Typed text makes the action button a send button: a tap sends the text to chat/send and empties the box. */
    @Test
    fun theActionButtonSendsTheTypedText() {
        JobServer.answer("chat/send", """{"statusCode":200,"data":[]}""")
        val chat = openGroup()
        val bar = chat.binding.edtChat
        bar.binding.editTextComposeMessage.setText("hello")
        bar.binding.btnSend.performClick()

        val body = JSONObject(JobServer.take("chat/send").body.readUtf8())
        assertEquals("hello", body.getString("content"))
        assertEquals("g-2", body.getString("sessionId"))
        assertEquals("", bar.textContent)
    }

    /**
     * In a stored one-to-one room, the timer button's picker (its Set tapped on the first choice, one hour) turns the
     * timer on and sets the self-destruct time the next text goes out with. A later choice (the wheel dragged two
     * steps on, one day) is the one the picker reopens on, and Set there sends it again.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aPickedSelfDestructTimerGoesOutWithTheText() {
        JobServer.echo("chat/send")
        JobServer.store(Room().apply { id = "c-5"; sessionId = "c-5"; sessionType = SessionType.CHAT; isShow = true })
        val chat = openGroup(Room().apply { sessionId = "c-5"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-5")) })
        val bar = chat.binding.edtChat
        val timer = bar.binding.root.findViewById<View>(R.id.btn_timer)!!
        /** Opens the picker, drags its wheel [steps] cells on, taps Set; returns the choice the wheel opened on. */
        fun pick(steps: Int): DestructTimeOption {
            timer.tapShown()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = chat.requireActivity().supportFragmentManager.findFragmentByTag("dialog_self_destruct_timer") as SelfDestructTimerDialog
            val wheel = picker.binding.valuePicker
            val opened = (wheel.selectedItem as ItemData).option
            val cell = wheel.resources.getDimensionPixelSize(R.dimen.destruct_time_dialog_height).toFloat()
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to steps * cell, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f))
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.width / 2f, y, 0))
            picker.binding.secondFrame.tapShown()
            shadowOf(Looper.getMainLooper()).idle()
            return opened
        }
        fun sentDestructTime(): Int {
            bar.binding.editTextComposeMessage.setText("bye")
            bar.binding.btnSend.tapShown()
            return JSONObject(JobServer.take("chat/send").body.readUtf8()).getInt("destructTime")
        }
        pick(0)
        assertTrue(timer.isSelected)
        assertEquals(3600, sentDestructTime())

        pick(2)
        assertEquals(86400, sentDestructTime())
        assertEquals(DestructTimeOption.ONE_DAY, pick(0))
        assertEquals(86400, sentDestructTime())
    }
}
