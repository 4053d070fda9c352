/*
 * Writes Realm files at an older schema version through DynamicRealm, holding the chosen classes
 * with only a string id field. It then opens them at version 19 with a migration that runs
 * MediaMigration and then AlbumMigration, and inspects the resulting schema. Without a migration,
 * opening such a file at version 19 must be refused. A last test opens a version-6 file with the
 * app's whole RealmMigrations.
 */
package app.db.migrations

import android.app.Application
import app.livedata.RealmMigrations
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.exceptions.RealmMigrationNeededException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/** The media and album migrations run in order when a file of an older schema version opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationChainTest {
    /**
     * MediaMigration runs before AlbumMigration, and both get the old version, so each applies
     * only the steps above that version.
     */
    private val migration = RealmMigration { realm, oldVersion, _ ->
        MediaMigration(schema = realm.schema, version = oldVersion)
        AlbumMigration(schema = realm.schema, version = oldVersion)
    }

    private fun config(name: String, version: Long, withMigration: Boolean = true) =
        RealmConfiguration.Builder().name(name).schemaVersion(version)
            .apply { if (withMigration) migration(migration) }.build()

    /**
     * Realm.init must run before any Realm call, and the random name gives each call its own file.
     * The file is written without a migration, so it keeps exactly the given version and classes.
     */
    private fun oldFile(version: Long, vararg classes: String): String {
        Realm.init(RuntimeEnvironment.getApplication())
        val name = "old-${UUID.randomUUID()}"
        DynamicRealm.getInstance(config(name, version, false)).apply {
            beginTransaction()
            classes.forEach { schema.create(it).addField("id", String::class.java) }
            commitTransaction()
            close()
        }
        return name
    }

    @Test
    fun version7CreatesMediaAlbumThenAlbumLinkedToIt() {
        // A version-7 file has no classes, so the chain creates both MediaAlbum and Album, with
        // Album linked through mediaAlbums.
        val realm = Realm.getInstance(config(oldFile(7), 19))
        val media = realm.schema.get("MediaAlbum")!!
        val album = realm.schema.get("Album")!!
        assertTrue(media.hasPrimaryKey())
        assertTrue(album.hasField("mediaAlbums") && album.hasPrimaryKey())
        assertTrue(album.isRequired("status"))
        assertTrue(album.isNullable("mediaCount"))
        // A newly built Album already has the field that step 11 adds to an existing Album.
        assertTrue(album.hasField("isDownloadFailed"))
        realm.close()
    }

    @Test
    fun version11AddsOnlyTheLastAlbumStep() {
        // At version 11 both classes already exist with only id. Only the Album step adds
        // isDownloadFailed, and MediaAlbum is left as it was.
        val realm = Realm.getInstance(config(oldFile(11, "Album", "MediaAlbum"), 19))
        assertEquals(setOf("id", "isDownloadFailed"), realm.schema.get("Album")!!.fieldNames)
        assertEquals(setOf("id"), realm.schema.get("MediaAlbum")!!.fieldNames)
        realm.close()
    }

    @Test(expected = RealmMigrationNeededException::class)
    fun olderFileWithoutMigrationIsRefused() {
        // Opening a version-7 file at version 19 with no migration throws
        // RealmMigrationNeededException.
        Realm.getInstance(config(oldFile(7), 19, withMigration = false))
    }

    /** The app's whole migration on a file of version 6 that already holds Webhook: the file opens with Webhook rebuilt. */
    @Test
    fun version6WithWebhookOpens() {
        val name = oldFile(6, "Webhook")
        val realm = Realm.getInstance(RealmConfiguration.Builder().name(name).schemaVersion(19).migration(RealmMigrations()).build())
        // Webhook ends with exactly these four fields, so the id field that oldFile created is
        // gone.
        assertEquals(setOf("action", "actionType", "content", "contentType"), realm.schema.get("Webhook")!!.fieldNames)
        realm.close()
    }
}
