package app.di

import org.koin.android.ext.koin.androidContext
import android.util.Base64
import app.livedata.RealmMigrations
import app.storage.AppPreferences
import gochat.thai.app.data.pref.AppSettingsCache
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.io.File
import java.io.IOException
import java.security.SecureRandom

/**
 * This returns the encrypted configuration. The plain one is built only to find and migrate the
 * old file.
 * When copying the old file fails, the plain one is returned instead, so the old data stays in use.
 */
val RealmDatabaseDefinition: Function2<Scope, ParametersHolder, RealmConfiguration> = {
        scope, params ->
    val prefs = scope.get<AppPreferences>()
    scope.androidContext()
    val accessPrefs = AppSettingsCache.instance.getPrefs()
    val prefsValue = accessPrefs.preferences
    val appVersion = prefsValue.getInt("key_app_version", -1)
    if (45 != appVersion) {
        // Version 45 is recorded whenever the stored value differs, including the -1 default when
        // nothing is stored yet.
        prefsValue.edit()
            .putInt("key_app_version", 45)
            .apply()
    }
    val keyValue = prefs.preferences.getString("key_realm_encryption", null)
    var key: ByteArray? = keyValue?.takeIf { it.isNotEmpty() }?.let { Base64.decode(it, Base64.DEFAULT) }
    if (key == null) {
        // A missing or empty stored key produces a new random 64-byte key, the length Realm
        // requires, saved Base64-encoded for later runs.
        key = ByteArray(64)
        val sr = SecureRandom()
        sr.nextBytes(key)
        val encodeKey = Base64.encodeToString(key, Base64.DEFAULT)

        // apply() persists asynchronously, but this build already holds the key in memory.
        prefs.preferences.edit()
            .putString("key_realm_encryption", encodeKey)
            .apply()
    }

    val configBuilder = RealmConfiguration.Builder()
        .allowWritesOnUiThread(true)
        .migration(RealmMigrations())
        .schemaVersion(19)
    configBuilder.name("goochat-v2-db")
    val config = configBuilder.build()
    configBuilder.name("goochat-v2-db-encryption")
    configBuilder.encryptionKey(key)
    val newConfig = configBuilder.build()
    var oldFile = File(config.path)
    var newFile = File(newConfig.path)
    // Copy the plain database into the encrypted one once, then drop the plain file.
    if (!newFile.exists() && oldFile.exists()) {
        // realm is declared outside the try so both handlers can close it.
        var realm: Realm? = null
        try {
            realm = Realm.getInstance(config)
            // This writes the whole plain database into the new file, encrypted with the new key.
            realm.writeEncryptedCopyTo(newFile, newConfig.encryptionKey)
            realm.close()
            // Closing first releases the file before it is deleted.
            oldFile.delete()
        } catch (th: IOException) {
            th.printStackTrace()
            if (realm == null) {

            } else {
                realm.close()
                newFile.delete()
            }
        } catch (th2: Throwable) {
            if (realm == null) {

            } else {
                realm.close()
                newFile.delete()
            }
            // Any non-I/O failure propagates after cleanup, so resolving the configuration fails.
            throw th2
        }
    }
    newConfig
        // A failed copy leaves the plain file and no encrypted one; the plain database stays in use.
        .takeIf { newFile.exists() || !oldFile.exists() } ?: config
}
