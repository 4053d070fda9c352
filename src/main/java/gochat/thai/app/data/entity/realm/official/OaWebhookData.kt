/*
 * Gson model of webhook settings. Each JSON key maps to a nullable property that stays null when
 * the key is absent, and the event policies nest inside an OaPolicyUse object.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class OaWebhookData(
    @SerializedName("endpoint")
    var endpoint : String? = null,
    @SerializedName("webhookAction")
    var webhookAction : String? = null,
    @SerializedName("isAllow")
    var isAllow : Boolean? = null,
    @SerializedName("isActive")
    var isActive : Boolean? = null,
    @SerializedName("linkToken")
    var linkToken : String? = null,
    @SerializedName("eventPolicy")
    var eventPolicy : OaPolicyUse? = null
)
