/*
 * Checks that a CallContent written to an Android Parcel and read back through its CREATOR keeps
 * its fields, under Robolectric with a plain Application. Both tests share roundTrip, which
 * writes, rewinds and reads one parcel. One test sends a null duration and video flag and checks
 * that the call action and message id still come back. The other sends present values and an
 * unrecognised end result, which reads back as CallAction.NONE.
 */
package gochat.thai.app.data.entity.realm

import android.app.Application
import android.os.Parcel
import model.CallAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A call message survives the trip through a Parcel: null-flagged duration/video and the enum names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallContentParcelTest {
    private fun roundTrip(content: CallContent): CallContent {
        val parcel = Parcel.obtain()
        try {
            content.writeToParcel(parcel, 0)
            // Rewinds to the start; without it createFromParcel would read from the end of the
            // written data.
            parcel.setDataPosition(0)
            return CallContent.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel to the pool even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun nullDurationAndVideoFlagStayNullAndFieldsAfterThemKeepTheirPlace() {
        val back = roundTrip(CallContent(_callAction = "DECLINE", duration = null, isVideoCall = null, messageId = "m1"))
        assertNull(back.duration)
        assertNull(back.isVideoCall)
        assertEquals(CallAction.DECLINE, back.callAction)
        assertEquals("m1", back.messageId)
    }

    @Test
    fun presentDurationAndVideoFlagComeBack() {
        // "nonsense" matches no CallAction, so endResult is expected to fall back to NONE.
        val back = roundTrip(CallContent(_endResult = "nonsense", duration = 42, isVideoCall = true, startedBy = "u1"))
        assertEquals(42, back.duration)
        assertEquals(true, back.isVideoCall)
        assertEquals(CallAction.NONE, back.endResult)
        assertEquals("u1", back.startedBy)
    }
}
