/*
 * Tests the language change against the JobServer stub, reading the view model and preferences
 * from Koin's GlobalContext, and drives the language screen under Robolectric. JobServer opens
 * once for the class and closes after it. Each test registers its canned answer before it triggers
 * the request, then takes the recorded request to check what was sent. StartHarness closes any
 * windows left open after each test.
 */
package app.language

import app.network.interceptor.Resource
import app.storage.AppPreferences
import app.storage.UiTextStore
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.os.Looper
import app.databinding.listView
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Changing the language: the confirm dialog (LanguageConfirmHandler) loads the language's texts
 * through LanguageSettingsViewModel.languageRepository.getUiTexts(code, true) from content-ui/all;
 * the texts and the chosen language are stored, and a failed load keeps the old language.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    /**
     * A getter rather than a stored value, so every use asks Koin for the instance it holds at
     * that moment.
     */
    private val vm get() = GlobalContext.get().get<LanguageSettingsViewModel>()
    /**
     * Re-read on each access, so the polling below sees the language as soon as it is written.
     */
    private val language get() = GlobalContext.get().get<AppPreferences>().getUiLanguage()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun chosenLanguageIsLoadedAndKept() {
        JobServer.answer("content-ui/all", """{"statusCode":200,"data":[{"code":"sign_up_001","content":"สมัคร"}]}""")
        val result = JobServer.result(vm.languageRepository.getUiTexts("th", true))
        // The request carries only the language field, holding the code passed to getUiTexts.
        assertEquals(mapOf("language" to "th"), JobServer.fields(JobServer.take("content-ui/all")))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        // Polls until the stored language becomes "th" before asserting it.
        JobServer.waitFor { language == "th" }
        assertEquals("th", language)
        // Each loaded text is stored under its code: sign_up_001 maps to the Thai content from the
        // answer.
        assertEquals("สมัคร", GlobalContext.get().get<UiTextStore>().textPreferences.getString("sign_up_001", null))
    }

    /** On its screen: the current language's row carries the tick (it had no art: 0 px), the others none. */
    @Test
    fun currentLanguageIsTicked() {
        // commit writes synchronously, so the activity sees both values when it starts; Thai is
        // index 1 of the stored list.
        GlobalContext.get().get<AppPreferences>().preferences.edit().putString("key_ui_language", "th")
            .putString("key_language", """[{"code":"en","name":"English"},{"code":"th","name":"Thai"}]""").commit()
        val list = Robolectric.buildActivity(LanguageSettingsActivity::class.java).setup().get().binding.listView
        // Gives null while the row has no bound view holder yet.
        fun tick(row: Int) = (list.findViewHolderForAdapterPosition(row) as? LanguageAdapter.LanguageViewHolder)?.binding?.leftIcon
        // Idling the main looper lets the list lay out and bind rows; it waits until row 1 is
        // bound.
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); tick(1) != null })
        // Being shown is not enough: a tick with no drawable has zero size.
        assertTrue(tick(1)!!.run { isShown && width > 0 && height > 0 })
        // Row 0 is English, which is not the stored language.
        assertFalse(tick(0)!!.isShown)
    }

    /** After a config change the view model keeps its adapter; the rebuilt list must still show the languages. */
    @Test
    fun languagesShowAfterRecreate() {
        GlobalContext.get().get<AppPreferences>().preferences.edit()
            .putString("key_language", """[{"code":"en","name":"English"},{"code":"th","name":"Thai"}]""").commit()
        // recreate rebuilds the activity, and the list is read from that new instance.
        val list = Robolectric.buildActivity(LanguageSettingsActivity::class.java).setup().recreate().get().binding.listView
        assertTrue(
            JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); list.findViewHolderForAdapterPosition(1) != null }
        )
    }

    @Test
    fun failedLoadKeepsTheOldLanguage() {
        // Captured before the failing call so it can be compared afterwards.
        val before = language
        // The trailing 500 is the HTTP status, alongside a 500 statusCode in the body.
        JobServer.answer("content-ui/all", """{"statusCode":500,"message":"down"}""", 500)
        val result = JobServer.result(vm.languageRepository.getUiTexts("ja", true))
        assertEquals(Resource.ResourceStatus.ERROR, result.status)
        assertEquals(before, language)
    }
}
