/*
 * Holds a webhook attached to a rich menu action, storing its action type and content type as raw
 * strings for Gson and Realm while exposing both as enums.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import enums.ContentType
import enums.WebhookActionType
import io.realm.RealmObject

@Keep
open class Webhook(
    @SerializedName("action")
    var action: String? = null,

    @SerializedName("actionType")
    var _actionType: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("contentType")
    var _contentType: String = "TEXT",
) : RealmObject() {
    /**
     * A null or unmatched stored value reads as NONE.
     */
    var actionType: WebhookActionType
        get() = WebhookActionType.values().firstOrNull { it.name == _actionType }
            ?: WebhookActionType.NONE
        set(value) {
            _actionType = value.name
        }

    /**
     * _contentType starts as "TEXT", and any name not found in ContentType also reads as TEXT.
     */
    var contentType: ContentType
        get() = ContentType.values().firstOrNull { it.name == _contentType } ?: ContentType.TEXT
        set(value) {
            _contentType = value.name
        }

}
