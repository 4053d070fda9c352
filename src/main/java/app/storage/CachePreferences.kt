/*
 * Wraps an encrypted preferences file, cache_preference, which is opened lazily on first access
 * and then reused.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class CachePreferences(private val context: Context) {
    private val lazyPreferences = lazy {
        EncryptedSharedPreferences.create(
            "cache_preference",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context, // Context
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * This property and getPreferences return the same lazily created instance, so callers can use
     * either one.
     */
    val sharedPreferences: SharedPreferences get() = lazyPreferences.value

    //shared preferences
    fun getPreferences(): SharedPreferences {
        return lazyPreferences.value
    }
}
