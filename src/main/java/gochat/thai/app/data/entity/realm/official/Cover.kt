/*
 * Holds four optional image strings for a cover, each defaulting to null. It is a Realm model
 * through the RealmModel interface rather than by extending RealmObject. Unlike Facility and Info,
 * it does not implement Parcelable.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import io.realm.RealmModel

@Keep
open class Cover constructor (medium: String? = null,
                              origin: String? = null,
                              source: String? = null,
                              thumbnail: String? = null)
    : RealmModel {
    @get:JvmName("getMedium")
    @set:JvmName("setMedium")
    var medium: String?

    @get:JvmName("getOrigin")
    @set:JvmName("setOrigin")
    var origin: String?

    @get:JvmName("getSource")
    @set:JvmName("setSource")
    var source: String?

    @get:JvmName("getThumbnail")
    @set:JvmName("setThumbnail")
    var thumbnail: String?

    init {
        this.medium = medium
        this.origin = origin
        this.source = source
        this.thumbnail = thumbnail
    }
}
