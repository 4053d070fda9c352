/*
 * Declares a lazily created encrypted preferences file, bundle_helper_preference, whose keys use
 * AES256-SIV and whose values use AES256-GCM under the keystore master key.
 */
package app.storage

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class BundlePreferences(context: Context) {
    private val lazyPreferences = lazy {
        EncryptedSharedPreferences.create(
            "bundle_helper_preference",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context, // Context
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
