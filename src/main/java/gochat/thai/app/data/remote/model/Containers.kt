/*
 * Generic envelope that adds a typed payload, optional pagination and syncTime to BaseResponse.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.Pagination

@Keep
class Containers <T>: BaseResponse() {

    /**
     * Null whenever the reply omits data, so callers must null-check it even when isSuccess is
     * true.
     */
    @SerializedName("data")
    @Keep
    var data: T? = null

    @SerializedName("pagination")
    @Keep
    val pagination: Pagination? = null

    @SerializedName("syncTime")
    @Keep
    var syncTime: String? = null
}
