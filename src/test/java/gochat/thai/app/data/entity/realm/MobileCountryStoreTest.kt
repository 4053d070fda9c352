/*
 * Initialises Realm on the Robolectric application and writes one MobileCountry to a freshly named
 * default Realm. It then runs MobileCountryTransaction, which fills a MutableLiveData with the
 * stored countries, and idles the main looper before reading the list. The list is checked for
 * name, dial code and being unmanaged.
 */
package gochat.thai.app.data.entity.realm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.chat.realm.MobileCountryTransaction
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Countries written to the default Realm come back, detached, through the program's transaction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileCountryStoreTest {
    @Test
    fun writtenCountryIsReadBackThroughMobileCountryTransaction() {
        Realm.init(RuntimeEnvironment.getApplication())
        // The System.nanoTime() suffix gives each run its own Realm file, so rows left by another
        // run cannot show in the list.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("countries-${System.nanoTime()}").build())
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it.copyToRealmOrUpdate(MobileCountry(id = "TH", countryName = "Thailand", dialCode = "+66", isDefault = true))
        }

        val liveData = MutableLiveData<List<MobileCountry>>()
        realm.executeTransaction(MobileCountryTransaction(liveData))
        shadowOf(Looper.getMainLooper()).idle()

        val countries = liveData.value!!
        assertEquals(listOf("Thailand"), countries.map { it.countryName })
        assertEquals("+66", countries[0].dialCode)
        assertFalse(countries[0].isManaged)
        realm.close()
    }
}
