/*
 * Groups a batch of message event actions under one session id.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import sync.MessageEventAction

/**
 * messages stays null, not empty, when absent.
 */
@Keep
data class MessageEventBody(
    @SerializedName("sessionId")
    var sessionId: String = "",
    @SerializedName("messages")
    var messages: List<MessageEventAction>? = null
)
