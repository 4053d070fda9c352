/*
 * Realm object for one rich menu entry, pairing its bounds with its action.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * The property names differ from the JSON keys bounds and action, which SerializedName maps.
 */
@Keep
@RealmClass
open class RichMenuContent(
        @SerializedName("bounds")
        var richMenuContentBounds: RichMenuContentBounds? = null,
        @SerializedName("action")
        var richMenuContentAction: RichMenuContentAction? = null
) : RealmObject()
