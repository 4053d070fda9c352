/*
 * Exercises ImageUtils helpers: JSON intent extras read back through Gson, a click debounce timed
 * by the shadowed system clock, phone and text cleanup, duration text, the server codes and their
 * key, and the swap of tagged TextView texts for stored ones. Tests that touch shared state reset
 * it themselves. The debounce test zeroes lastActionTime, and the key test clears the system
 * property in a finally block.
 */
package app.callback

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageUtilsTest {

    /** Screens pass models as JSON extras; the receiver reads the list back with Gson. */
    @Test
    fun jsonExtraRoundTrips() {
        // putJsonIntentExtra returns the intent it filled, so the extras are read from that same
        // object.
        val intent = ImageUtils.putJsonIntentExtra(Intent(), "extra_messages", listOf(1, 2, 3))
        // The anonymous TypeToken keeps List<Int> at run time; with a raw List, Gson would give
        // doubles and the equality check would fail.
        val back: List<Int>? = ImageUtils.getJsonList(
            intent.extras, "extra_messages", object : TypeToken<List<Int>>() {}.type
        )
        assertEquals(listOf(1, 2, 3), back)
        // A key that is absent gives null, not an empty list.
        assertNull(ImageUtils.getJsonList<Int>(intent.extras, "missing", object : TypeToken<List<Int>>() {}.type))
    }

    /** A second tap inside 800 ms is dropped; one after the window runs. */
    @Test
    fun debouncedClickDropsRepeatsWithin800ms() {
        // lastActionTime is shared static state. Zeroing it and moving the clock 5 s ahead keeps
        // any earlier click from falling inside the 800 ms window.
        ImageUtils.lastActionTime = 0
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        val view = View(ApplicationProvider.getApplicationContext())
        var clicks = 0
        ImageUtils.setOnClickDebounced(view) { clicks++ }
        view.performClick()
        // Same clock time as the first click, so this one is dropped.
        view.performClick()
        assertEquals(1, clicks)
        // After exactly 800 ms a click runs again, so the window is 800 ms counted from the last
        // accepted click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(800))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun phoneAndTextRules() {
        // Spaces, dashes and parentheses go, and the leading plus stays.
        assertEquals("+66812345678", ImageUtils.stripPhoneFormatting(" +66 81-234 (5678)"))
        // The digits 6, 6, 8 and 1 stay; each later digit becomes x, and spaces and dashes keep
        // their places.
        assertEquals("+66 81x-xxx-xxxx", ImageUtils.maskDigitsAfterFourth("+66 819-999-9999"))
        // Both U+200B and U+FEFF are removed.
        assertEquals("ab", ImageUtils.removeZeroWidthSpaces("a\u200Bb\uFEFF"))
        // 65 s is 1 min 5 s, giving "01:05". 3665 s is 1 h 1 min 5 s, giving "1:01:05" when false
        // is passed.
        assertEquals("01:05", ImageUtils.formatDuration(65, true))
        assertEquals("1:01:05", ImageUtils.formatDuration(3665, false))
    }

    /** The secure space's dots and number codes come back as stored; a code is the same each time and not the text. */
    @Test
    fun serverCodesRoundTrip() {
        val dots = gochat.thai.app.data.entity.DataUserSecurity.composeDots(listOf(1, 5, 9))
        assertEquals(listOf(1, 5, 9), gochat.thai.app.data.entity.DataUserSecurity.decomposeDots(dots))
        assertEquals("1234", ImageUtils.decrypt(ImageUtils.encrypt("1234")))
        // encryptAes gives the same code for the same text, and that code differs from the text
        // and from the code of a one-digit change.
        assertEquals(ImageUtils.encryptAes("1234"), ImageUtils.encryptAes("1234"))
        org.junit.Assert.assertNotEquals("1234", ImageUtils.encryptAes("1234"))
        org.junit.Assert.assertNotEquals(ImageUtils.encryptAes("1234"), ImageUtils.encryptAes("1235"))
    }

    /** A code made with another key doesn't decrypt (the key is the server's setting). */
    @Test(expected = javax.crypto.BadPaddingException::class)
    fun codeOfAnotherKeyIsRefused() {
        val code = ImageUtils.encrypt("1234")
        // The code was made under the default key; decrypting under the new property value is
        // expected to fail its padding check. The finally block clears the property so later tests
        // use the default key again.
        System.setProperty(app.network.NetworkConfig.SERVER_KEY_PROPERTY, "another-key-0016")
        try {
            ImageUtils.decrypt(code)
        } finally {
            System.clearProperty(app.network.NetworkConfig.SERVER_KEY_PROPERTY)
        }
    }

    /** A TextView tagged with a UI-text key shows the server's text; others keep theirs. */
    @Test
    fun translationsReplaceTaggedTextsOnly() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // commit() writes synchronously, so the store already holds the text when
        // applyTranslations reads it.
        context.getSharedPreferences("ui_text_preference", android.content.Context.MODE_PRIVATE)
            .edit().putString("general_dialog_002", "Okay").commit()
        val root = android.widget.LinearLayout(context)
        // Nesting the tagged view in a FrameLayout means applyTranslations has to walk into child
        // groups to reach it.
        val inner = android.widget.FrameLayout(context)
        val tagged = android.widget.TextView(context).apply { tag = "general_dialog_002"; text = "OK" }
        val unknown = android.widget.TextView(context).apply { tag = "general_dialog_999"; text = "Keep" }
        val binding = android.widget.TextView(context).apply { tag = "binding_1"; text = "Bound" }
        inner.addView(tagged)
        root.addView(inner)
        root.addView(unknown)
        root.addView(binding)
        ImageUtils.applyTranslations(root, app.storage.UiTextStore(context))
        assertEquals("Okay", tagged.text.toString())
        // A tag with no stored text, like a data-binding tag, leaves the view's own text.
        assertEquals("Keep", unknown.text.toString())
        assertEquals("Bound", binding.text.toString())
    }
}
