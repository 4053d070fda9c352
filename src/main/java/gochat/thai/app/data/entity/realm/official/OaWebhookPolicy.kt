/*
 * Gson model of one webhook policy. The isAllowPolicy key is parsed through a custom adapter and
 * defaults to true.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import gochat.thai.app.utils.BooleanObjectTypeAdapter

@Keep
open class OaWebhookPolicy(
    @SerializedName("policyName")
    var policyName : String? = null,
    @SerializedName("required")
    var required : Boolean? = null,
    @SerializedName("policyContent")
    var policyContent : String? = null,
    @JsonAdapter(BooleanObjectTypeAdapter::class)
    @SerializedName("isAllowPolicy")
    var isAllowPolicy : Boolean? = true,
    @SerializedName("policyTitle")
    var policyTitle : String? = null,
){
    /**
     * Declared outside the constructor, so every instance starts with true and callers cannot pass
     * it in.
     */
    var isAllow = true
}
