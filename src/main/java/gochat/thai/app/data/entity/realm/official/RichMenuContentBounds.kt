/*
 * Stores a rectangle's x, y, width and height as Gson-mapped Realm fields, each a nullable double
 * starting at 0.0.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class RichMenuContentBounds(
    @SerializedName("x")
    var x: Double? = 0.0,

    @SerializedName("y")
    var y: Double? = 0.0,

    @SerializedName("boundsWidth")
    var boundsWidth: Double? = 0.0,

    @SerializedName("boundsHeight")
    var boundsHeight: Double? = 0.0,
) : RealmObject()
