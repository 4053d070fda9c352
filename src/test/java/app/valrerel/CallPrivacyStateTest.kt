package app.valrerel

import app.privacy.AllowType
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
}
