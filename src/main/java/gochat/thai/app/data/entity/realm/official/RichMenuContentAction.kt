/*
 * Holds one rich menu action as a Gson-mapped Realm record, keeping its action type as a raw
 * string with an enum view over it.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import enums.RichMenuActionType
import io.realm.RealmObject

@Keep
open class RichMenuContentAction(
    @SerializedName("actionType")
    var actionType: String = "TEXT",

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("webhook")
    var webhook: Webhook? = null
) : RealmObject() {
    /**
     * Matches the stored string exactly against enum names, so an unknown or differently cased
     * value such as "text" reads as TEXT; the setter writes the enum name back.
     */
    var getActionType: RichMenuActionType
        get() = RichMenuActionType.values().firstOrNull { it.name == actionType } ?: RichMenuActionType.TEXT
        set(value) {
            this.actionType = value.name
        }
}
