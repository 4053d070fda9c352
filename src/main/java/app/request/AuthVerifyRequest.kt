/*
 * Holds a verification code, device id and reference code for Gson serialization, each optional
 * with a null default.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AuthVerifyRequest(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("referenceCode")
    var referenceCode: String? = null
) {
override fun toString(): String {
    return "AuthVerifyRequest(code=" + this.code + ", deviceId=" + this.deviceId + ", referenceCode=" + this.referenceCode + ")"
}
}
