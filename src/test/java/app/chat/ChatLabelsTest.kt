/*
 * Checks chat labels that read their text through the UI text store from coreModule:
 * FriendLabelBinder's underlined "Friend" label, and OtherMessageType labels with texts stored by
 * the server. Koin starts before each test and stops after it, because startKoin fails while a
 * global context is still running.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.core.app.ApplicationProvider
import app.chat.model.OtherMessageType
import app.chat.viewholder.FriendLabelBinder
import app.storage.UiText2
import di.coreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chat labels read through the program's UI text store (coreModule), as the chat screens show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatLabelsTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        startKoin {
            androidContext(context)
            modules(coreModule)
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun friendLabelIsUnderlinedWhenSavedAndGoneOtherwise() {
        val label = AppCompatTextView(context)
        // The binder is called as a function with the saved flag: true shows the label, false
        // hides it.
        val bind = FriendLabelBinder(label)

        bind(true)
        assertEquals(View.VISIBLE, label.visibility)
        val text = label.text as Spanned
        assertEquals("Friend", text.toString())
        // single() requires exactly one underline span, and its end at the text length means the
        // whole word is underlined.
        val span = text.getSpans(0, text.length, UnderlineSpan::class.java).single()
        assertEquals(text.length, text.getSpanEnd(span))

        bind(false)
        assertEquals(View.GONE, label.visibility)
    }

    @Test
    fun attachmentLabelsFollowTextsStoredByTheServerElseDefaults() {
        // With nothing stored, the label falls back to its default text.
        assertEquals("File", OtherMessageType.FILE.text)
        // The store that the labels read (UiText2 holds one for the whole process).
        val texts = UiText2.instance.getStore().textPreferences
        // The enum reads the store each time text is read, so the stored value shows without
        // restarting anything.
        texts.edit().putString("other_message_type_file", "Document").commit()

        assertEquals("Document", OtherMessageType.FILE.text)
        // Removing the key again keeps "Document" from reaching later tests. Only FILE and CONTACT
        // are enabled, in declaration order.
        texts.edit().remove("other_message_type_file").commit()
        assertEquals(listOf(OtherMessageType.FILE, OtherMessageType.CONTACT), OtherMessageType.values().filter { it.isEnabled })
    }
}
