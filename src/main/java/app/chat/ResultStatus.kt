package app.chat

import com.google.gson.annotations.SerializedName

/**
 * The state of a sign-in request on another device (SignInOptionAuth.status), as the server sends
 * it (upper or lower case).
 */
enum class ResultStatus {
    @SerializedName(value = "PENDING", alternate = ["pending"])
    PENDING,

    @SerializedName(value = "SUCCESS", alternate = ["success"])
    SUCCESS,

    @SerializedName(value = "CANCEL", alternate = ["cancel"])
    CANCEL,
}
