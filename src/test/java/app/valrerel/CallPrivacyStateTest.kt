package app.valrerel

import app.privacy.AllowType
import app.privacy.PreviewPrivacy
import gochat.thai.app.data.entity.realm.CallSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class CallPrivacyStateTest {
    private val failed = ValreRelState(
        errorDialog = "network error",
        isLoading = true,
        allowType = AllowType.values().last(),
        neverAllowCount = 3,
        alwaysAllowCount = 2
    )

    /** The error dialog's OK button sends CloseClicked, reduced with IdleState: the dialog goes, the settings stay. */
    @Test
    fun closingTheErrorDialogClearsOnlyTheError() {
        val closed = IdleState(failed)
        assertNull(closed.errorDialog)
        assertEquals(failed.copy(errorDialog = null), closed)
    }

    /** Loaded data ends loading but does not dismiss an error still on screen. */
    @Test
    fun loadedDataEndsLoadingAndKeepsTheError() {
        val loaded = ClearErrorState(failed)
        assertFalse(loaded.isLoading)
        assertEquals("network error", loaded.errorDialog)
    }

    /** LoadSettings re-reads the cached call setting: all four settings replace the state's, error and loading stay. */
    @Test
    fun loadingTheCachedSettingCopiesAllFourFields() {
        val setting = CallSetting(AllowType.values().first().name, 7, 5, PreviewPrivacy.values().last().name)
        val loaded = CallSettingCountsState(setting)(failed)
        assertEquals(
            failed.copy(
                allowType = AllowType.values().first(),
                privacyType = PreviewPrivacy.values().last(),
                neverAllowCount = 5,
                alwaysAllowCount = 7
            ),
            loaded
        )
    }
}
