package app.contacts.ui2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.databinding.SectionHeaderBinding
import app.model.UserSectionType
import com.snocko.goochat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contacts section header, bound to item_contacts_section as the contacts adapters bind it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollapsibleHeaderHolderTest {

    private fun holder(): CollapsibleHeaderHolder {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // As the app's mapper binds item_contacts_section (its case for that layout).
        val view = LayoutInflater.from(context).inflate(R.layout.item_contacts_section, FrameLayout(context), false)
        return CollapsibleHeaderHolder(SectionHeaderBinding(view, null))
    }

    /** A named section shows its title; the start icon and the click go away for every section. */
    @Test
    fun namedSectionShowsTitle() {
        val h = holder()
        h.bindHeader(h.binding.root.context, true, UserSectionType.ALL_FRIEND, "Friends")
        assertEquals(View.VISIBLE, h.binding.subtitleText.visibility)
        assertEquals("Friends", h.binding.subtitleText.text.toString())
        assertEquals(View.VISIBLE, h.binding.divider.visibility)
        assertEquals(View.GONE, h.binding.iconEnd.visibility)
        assertEquals(View.GONE, h.binding.iconStart.visibility)
        assertFalse(h.binding.root.isClickable)
    }

    /** NONE hides the row; its divider stays only outside selectable mode. */
    @Test
    fun noneSectionHidesRowAndDividerOnlyWhenSelectable() {
        val h = holder()
        h.bindHeader(h.binding.root.context, true, UserSectionType.NONE, "x")
        assertEquals(View.GONE, h.binding.container.visibility)
        assertEquals(View.GONE, h.binding.subtitleText.visibility)
        assertEquals(View.GONE, h.binding.divider.visibility)
        h.bindHeader(h.binding.root.context, false, UserSectionType.NONE, "x")
        assertEquals(View.VISIBLE, h.binding.divider.visibility)
    }
}
