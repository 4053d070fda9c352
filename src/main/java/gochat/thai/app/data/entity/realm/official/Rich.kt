/*
 * Realm object that pairs a show-menu flag, false by default, with an optional RichMenu. Both
 * fields carry Gson key names.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@Keep
@RealmClass
open class Rich constructor(
    @SerializedName("isShowRichMenu")
    var isShowRichMenu : Boolean = false,
    @SerializedName("richMenu")
    var richMenu : RichMenu? = null
) : RealmObject()
