/*
 * Gson-mapped message payload carrying text, a store link, a code, a version and a mutable
 * message, each defaulting to an empty string.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Msg(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("store_link")
    val storeLink: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("message")
    var message: String = ""
)
