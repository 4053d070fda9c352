/*
 * Gson model that wraps the list of webhook policies under the policyUse key.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class OaPolicyUse(
    @SerializedName("policyUse")
    var policyUse : List<OaWebhookPolicy>? = null
)
