package local

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.callback.ImageUtils
import app.chat.realm.ContactStore
import app.storage.AppPreferences
import app.storage.UiTextStore
import gochat.thai.app.data.remote.model.DataMobileCountryCode

/** The local side of the system settings: country list, UI texts and app preferences. */
class LocalStore(
    val context: Context,
    val contactStore: ContactStore,
    val uiTextStore: UiTextStore,
    val appPreferences: AppPreferences,
) {
    /** The country list last fetched (the response kept as JSON under key_country); no value before the first fetch. */
    val countries: MutableLiveData<DataMobileCountryCode>
        get() = appPreferences.preferences.getString("key_country", null)
            ?.let { MutableLiveData(ImageUtils.getGson().fromJson(it, DataMobileCountryCode::class.java)) }
            ?: MutableLiveData()
}
