/*
 * Lists user ids together with privacy, exception and delete type strings for a call exception
 * request; Gson writes each under its annotated key, and all default to null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CallExceptionRequest (
@SerializedName("previewPrivacy")
var previewPrivacy: String? = null,
@SerializedName("exceptionType")
var exceptionType: String? = null,
@SerializedName("deleteType")
var deleteType: String? = null,
@SerializedName("userIds")
var userIds: List<String>? = null
) {
    override fun toString(): String {
        return "CallExceptionRequest(previewPrivacy=" + this.previewPrivacy + ", exceptionType=" + this.exceptionType + ", deleteType=" + this.deleteType + ", userIds=" + this.userIds + ")"
    }
}
