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
import java.security.InvalidKeyException
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageUtilsTest {

    /** Screens pass models as JSON extras; the receiver reads the list back with Gson. */
    @Test
    fun jsonExtraRoundTrips() {
        val intent = ImageUtils.putJsonIntentExtra(Intent(), "extra_messages", listOf(1, 2, 3))
        val back: List<Int>? = ImageUtils.getJsonList(
            intent.extras, "extra_messages", object : TypeToken<List<Int>>() {}.type
        )
        assertEquals(listOf(1, 2, 3), back)
        assertNull(ImageUtils.getJsonList<Int>(intent.extras, "missing", object : TypeToken<List<Int>>() {}.type))
    }

    /** A second tap inside 800 ms is dropped; one after the window runs. */
    @Test
    fun debouncedClickDropsRepeatsWithin800ms() {
        ImageUtils.lastActionTime = 0
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        val view = View(ApplicationProvider.getApplicationContext())
        var clicks = 0
        ImageUtils.setOnClickDebounced(view) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        ShadowSystemClock.advanceBy(Duration.ofMillis(800))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun phoneAndTextRules() {
        assertEquals("+66812345678", ImageUtils.stripPhoneFormatting(" +66 81-234 (5678)"))
        assertEquals("+66 81x-xxx-xxxx", ImageUtils.maskDigitsAfterFourth("+66 819-999-9999"))
        assertEquals("ab", ImageUtils.removeZeroWidthSpaces("a\u200Bb\uFEFF"))
        assertEquals("01:05", ImageUtils.formatDuration(65, true))
        assertEquals("1:01:05", ImageUtils.formatDuration(3665, false))
    }

    /** The server cipher is not in the sources: the codes fail as their callers expect. */
    @Test(expected = InvalidKeyException::class)
    fun serverCodesFailWithoutTheCipher() {
        ImageUtils.decrypt("abc")
    }

    /** A TextView tagged with a UI-text key shows the server's text; others keep theirs. */
    @Test
    fun translationsReplaceTaggedTextsOnly() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.getSharedPreferences("ui_text_preference", android.content.Context.MODE_PRIVATE)
            .edit().putString("general_dialog_002", "Okay").commit()
        val root = android.widget.LinearLayout(context)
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
        assertEquals("Keep", unknown.text.toString())
        assertEquals("Bound", binding.text.toString())
    }
}
