package gochat.thai.app.data.pref

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.MobileContact

/**
 * Anonymous subclass form keeps List<MobileContact> available to Gson at runtime.
 */
class MobileContactsSuccessType : TypeToken<List<MobileContact>>()
