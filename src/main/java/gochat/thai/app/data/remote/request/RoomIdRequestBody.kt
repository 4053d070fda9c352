/*
 * Wraps one ID, which Gson writes under the JSON key sessionId rather than id.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RoomIdRequestBody(@SerializedName("sessionId") val id: String)
