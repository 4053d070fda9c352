/*
 * Checks under Robolectric that ContactsSyncManager watches the contacts URI only once
 * READ_CONTACTS is granted, and that it turns a burst of change notifications into one
 * onContactsChanged call. The main looper is advanced by hand, so the 500 ms quiet period is
 * counted in simulated time and the test never sleeps.
 */
package app.ui

import android.Manifest
import android.app.Application
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsSyncManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutContactsPermissionNothingIsObserved() {
        val manager = ContactsSyncManager(app)
        manager.registerContactsObserver()
        // With no permission granted, registration is a no-op and leaves the observer field null.
        assertNull(manager.observer)
    }

    @Test
    fun aBurstOfContactChangesIsReportedOnce500msAfterTheLast() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val manager = ContactsSyncManager(app)
        var calls = 0
        manager.onContactsChanged = { calls++ }
        manager.registerContactsObserver()
        val observer = assertNotNullAnd(manager.observer)
        // A second call does not register a second observer.
        manager.registerContactsObserver()
        assertEquals(observer, manager.observer)
        // The shadow resolver lists exactly one observer on the contacts URI, so the repeated
        // registerContactsObserver call added nothing.
        assertEquals(1, shadowOf(app.contentResolver).getContentObservers(ContactsContract.Contacts.CONTENT_URI).size)

        // Notifications fire at 0, 100 and 200 ms and the loop ends at 300 ms. Timed from the last
        // one, the call is due at 700 ms, so calls is still 0 here, and the further 400 ms reaches
        // exactly 700.
        repeat(3) {
            app.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertEquals(0, calls)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertEquals(1, calls)
    }

    /**
     * This narrows T? to T so the observer can be compared later; assertNotNull fails first, so
     * the !! is never reached on null.
     */
    private fun <T> assertNotNullAnd(value: T?): T {
        assertNotNull(value)
        return value!!
    }
}
