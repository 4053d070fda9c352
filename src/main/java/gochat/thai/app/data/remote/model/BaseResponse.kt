/*
 * Holds the common envelope fields that Gson fills from an API reply body. The three status checks
 * classify the reply from statusCode alone and ignore code and message.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseResponse {

    /**
     * Stays 0 when the body has no statusCode, so isSuccess, isGeneralError and isUnauthorized are
     * all false in that case.
     */
    @SerializedName("statusCode")
    @Keep
    var statusCode: Int = 0

    @SerializedName("msg")
    @Keep
    val msg = Msg()

    @SerializedName("code")
    @Keep
    var code: String = ""

    @SerializedName("version")
    @Keep
    val version: String = ""

    @SerializedName("message")
    @Keep
    var message: String = ""

    /**
     * Reads the body's statusCode, not the HTTP status; a 200 reply carrying statusCode 400 counts
     * as a general error.
     */
    val isSuccess: Boolean
        get() {
            return statusCode == 200
        }

    val isGeneralError: Boolean
        get() {
            return statusCode == 400
        }

    val isUnauthorized: Boolean
        get() {
            return statusCode == "401".toInt()
        }

    @SerializedName("description")
    @Keep
    val description: String = ""

    @SerializedName("storeLink")
    @Keep
    val storeLink: String = ""
}
