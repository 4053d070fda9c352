/*
 * Pins down the Realm behaviour that the repositories rely on. Each test opens a new database
 * under a random name, so no test sees another's rows. The tests cover primary-key upserts against
 * strict inserts, grouped and negated queries, and live sorted results. They also cover managed
 * lists that lose deleted members, an encrypted copy that opens only with its own key, and
 * rollback when a transaction block throws.
 */
package io.realm

import android.app.Application
import gochat.thai.app.data.entity.realm.General
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.data.entity.realm.Options
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/** Rules of the in-memory Realm that the program's repositories rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmStandInRulesTest {
    /**
     * Opened in open and closed in close, so it is only valid between those two calls.
     */
    private lateinit var realm: Realm

    @Before
    fun open() {
        // Realm has to be initialised with a context before any configuration is built or instance
        // opened.
        Realm.init(RuntimeEnvironment.getApplication())
        // A random UUID in the name gives each test its own database file, so counts never include
        // rows left by earlier tests.
        realm = Realm.getInstance(RealmConfiguration.Builder().name("rules-${UUID.randomUUID()}").build())
    }

    @After
    fun close() = realm.close()

    /**
     * The dial code is built from the id: id "2" gives "+2", which the negated query below matches
     * with beginsWith.
     */
    private fun country(id: String, name: String, popular: Boolean) =
        MobileCountry(id = id, countryName = name, dialCode = "+$id", isPopular = popular)

    @Test
    fun primaryKeyUpdatesInPlaceAndCopyRejectsDuplicates() {
        // Upserting key "66" twice keeps one row. The managed object read in between is the same
        // instance afterwards and already shows the second name.
        realm.executeTransaction { it.copyToRealmOrUpdate(country("66", "Thai", false)) }
        val first = realm.where(MobileCountry::class.java).findFirst()!!
        realm.executeTransaction { it.copyToRealmOrUpdate(country("66", "Thailand", true)) }

        assertEquals(1, realm.where(MobileCountry::class.java).count())
        assertSame(first, realm.where(MobileCountry::class.java).findFirst())
        assertEquals("Thailand", first.countryName)
        realm.beginTransaction()
        try {
            // copyToRealm inserts strictly, so a second object with key "66" must throw. The
            // finally block cancels the transaction either way, so the Realm is not left in a
            // write.
            realm.copyToRealm(country("66", "again", false))
            throw AssertionError("duplicate primary key accepted")
        } catch (expected: RealmPrimaryKeyConstraintException) {
        } finally {
            realm.cancelTransaction()
        }
    }

    @Test
    fun queriesGroupNegateSortAndStayLive() {
        realm.executeTransaction {
            it.insertOrUpdate(listOf(country("1", "b", true), country("2", "A", false), country("3", "c", false)))
        }
        // Inside the group, "A" matches "a" case-insensitively and "b" matches because it is
        // popular; "c" matches neither. The descending sort on countryName then gives b, A.
        val results = realm.where(MobileCountry::class.java)
            .beginGroup().equalTo("countryName", "a", Case.INSENSITIVE).or().equalTo("isPopular", true).endGroup()
            .sort("countryName", Sort.DESCENDING)
            .findAll()
        assertEquals(listOf("b", "A"), results.map { it.countryName })
        // not() negates the whole group, which excludes id "1" and dial code "+2" and leaves only
        // "3".
        assertEquals(listOf("3"), realm.where(MobileCountry::class.java).not().beginGroup()
            .equalTo("id", "1").or().beginsWith("dialCode", "+2").endGroup().findAll().map { it.id })

        // RealmResults are live: after the commit, "a" matches the case-insensitive test and joins
        // results without a new findAll, sorted as b, a, A.
        realm.executeTransaction { it.copyToRealmOrUpdate(country("4", "a", false)) }
        assertEquals(listOf("b", "a", "A"), results.map { it.countryName })
    }

    @Test
    fun listsAreManagedAndDeletedObjectsLeaveThem() {
        // The list is unmanaged until copyToRealm stores it with its General. The General read
        // back holds a managed RealmList that supports where().
        val general = General(options = RealmList(Options(optionId = "x"), Options(optionId = "y")))
        realm.executeTransaction { it.copyToRealm(general) }
        val stored = realm.where(General::class.java).findFirst()!!
        assertTrue(stored.options!!.isManaged)
        assertEquals(listOf("y"), stored.options!!.where().equalTo("optionId", "y").findAll().map { it.optionId })

        // Adding an unmanaged Options to the managed list inside a transaction stores it. Deleting
        // "x" through a query also removes it from the list, leaving y, z and two Options rows.
        realm.executeTransaction {
            stored.options!!.add(Options(optionId = "z"))
            realm.where(Options::class.java).equalTo("optionId", "x").findFirst()!!.deleteFromRealm()
        }
        assertEquals(listOf("y", "z"), stored.options!!.map { it.optionId })
        assertEquals(2, realm.where(Options::class.java).count())
        // A link query through options.optionId finds the General whose list holds "z".
        assertEquals(listOf("y", "z"), realm.where(General::class.java).equalTo("options.optionId", "z")
            .findFirst()!!.options!!.map { it.optionId })
    }

    @Test
    fun encryptedCopyHoldsTheDataAndNeedsItsKey() {
        realm.executeTransaction { it.copyToRealmOrUpdate(country("66", "Thai", false)) }
        // Realm takes 64-byte encryption keys.
        val key = ByteArray(64) { it.toByte() }
        val encrypted = RealmConfiguration.Builder().name("enc-${UUID.randomUUID()}").encryptionKey(key).build()
        // Writes the whole open database, including the row just stored, to the encrypted
        // configuration's file with its key.
        realm.writeEncryptedCopyTo(java.io.File(encrypted.path), encrypted.encryptionKey)

        val copy = Realm.getInstance(encrypted)
        assertEquals("Thai", copy.where(MobileCountry::class.java).findFirst()!!.countryName)
        copy.close()
        // Reuses the copy's file name with a different 64-byte key, so opening must fail with
        // IllegalArgumentException.
        val wrongKey = RealmConfiguration.Builder().name(java.io.File(encrypted.path).name).encryptionKey(ByteArray(64)).build()
        try {
            Realm.getInstance(wrongKey)
            throw AssertionError("opened with a wrong key")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun failedTransactionRollsBack() {
        realm.executeTransaction { it.copyToRealmOrUpdate(country("66", "Thai", false)) }
        val stored = realm.where(MobileCountry::class.java).findFirst()!!
        try {
            // The block edits a managed object and adds a row before error() throws an
            // IllegalStateException. executeTransaction cancels the transaction and rethrows that
            // exception.
            realm.executeTransaction {
                stored.countryName = "changed"
                it.copyToRealmOrUpdate(country("1", "new", false))
                error("fail")
            }
        } catch (expected: IllegalStateException) {
        }
        // After the rollback no write is open, the name edit is undone on the live object and row
        // "1" was never committed.
        assertFalse(realm.isInTransaction)
        assertEquals("Thai", stored.countryName)
        assertEquals(1, realm.where(MobileCountry::class.java).count())
        assertNull(realm.where(MobileCountry::class.java).equalTo("id", "1").findFirst())
    }
}
