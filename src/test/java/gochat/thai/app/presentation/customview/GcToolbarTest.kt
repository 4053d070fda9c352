package gochat.thai.app.presentation.customview

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.snocko.goochat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GcToolbarTest {

    // The toolbar inflates its layout through data binding, which needs the app's binding mapper;
    // these tests are skipped (not failed) until the mapper is in the build.
    @Before
    fun needsTheBindingMapper() {
        assumeTrue(runCatching { Class.forName("gochat.thai.app.DataBinderMapperImpl") }.isSuccess)
    }

    private fun toolbar() = GcToolbar(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme), null
    )

    private fun GcToolbar.find(id: Int): View = findViewById<View>(id)!!

    /** An end icon wins over end text; text shows only without an icon. */
    @Test
    fun endMenuShowsIconOrTextNeverBoth() {
        val toolbar = toolbar()
        toolbar.setEndMenuButtonText("Done")
        assertEquals(View.VISIBLE, toolbar.find(R.id.btn_text).visibility)
        assertEquals(View.GONE, toolbar.find(R.id.frm_end_menu).visibility)

        toolbar.setEndMenuIcon(android.R.drawable.ic_menu_add)
        assertEquals(View.GONE, toolbar.find(R.id.btn_text).visibility)
        assertEquals(View.VISIBLE, toolbar.find(R.id.frm_end_menu).visibility)
    }

    /** Taps reach the listener the screen set, with the toolbar itself as the view. */
    @Test
    fun slotsForwardTheToolbarToTheScreensListeners() {
        val toolbar = toolbar()
        val clicked = mutableListOf<Pair<String, View>>()
        toolbar.endMenuOnClickListener = View.OnClickListener { clicked += "end" to it }
        toolbar.setNavigationOnClickListener { clicked += "nav" to it }
        toolbar.find(R.id.iv_end_menu).performClick()
        toolbar.find(R.id.btn_navigation).performClick()
        assertEquals(listOf("end", "nav"), clicked.map { it.first })
        clicked.forEach { assertSame(toolbar, it.second) }
    }

    @Test
    fun titleHidesWhenEmpty() {
        val toolbar = toolbar()
        toolbar.setTitle("Chats")
        assertEquals("Chats", toolbar.getTitle())
        toolbar.setTitle("")
        assertEquals(View.GONE, toolbar.find(R.id.tv_title).visibility)
    }
}
