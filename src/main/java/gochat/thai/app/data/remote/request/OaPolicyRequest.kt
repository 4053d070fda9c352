/*
 * Gson request body sending session and OA ids, a webhook action and its type, and allowed
 * OaWebhookPolicy entries.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.official.OaWebhookPolicy

/**
 * A plain class without data-class equals or copy; only webhookActionType is reassignable.
 */
@Keep
class OaPolicyRequest(
    @SerializedName("sessionId")
    val sessionId:String? = null,

    @SerializedName("oaId")
    val oaId:String? = null,

    @SerializedName("webhookActionType")
    var webhookActionType:String? = null,

    @SerializedName("webhookAction")
    val webhookAction:String? = null,

    @SerializedName("allowPolicy")
    val allowPolicy: List<OaWebhookPolicy>? = null
)
