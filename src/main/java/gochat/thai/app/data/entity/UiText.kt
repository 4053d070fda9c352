/*
 * Pairs a text code with its content, as read from JSON.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UiText(
    @SerializedName("code")
    val code: String = "00000000",

    @SerializedName("content")
    val content: String = "",
)
