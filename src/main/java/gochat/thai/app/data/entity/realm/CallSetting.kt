/*
 * Holds a call privacy setting as a Realm object, filled from JSON through Gson field names and
 * passed as a Parcelable. allowType and previewPrivacy are kept as raw strings and read through
 * typed properties. These fall back to EVERYBODY and SHOW_MESSAGE when the string is null or
 * matches no constant. The parcel carries _allowType, the two counts and _previewPrivacy in that
 * order, which is also the secondary constructor's parameter order, so createFromParcel passes the
 * reads by position.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.privacy.AllowType
import app.privacy.PreviewPrivacy
import io.realm.RealmObject

@Keep
open class CallSetting() : RealmObject(), Parcelable {

    @SerializedName("countAlwaysAllow")
    var countAlwaysAllow: Int = 0

    @SerializedName("countNeverAllow")
    var countNeverAllow: Int = 0

    @SerializedName("allowType")
    var _allowType: String? = null

    @SerializedName("previewPrivacy")
    var _previewPrivacy: String? = null

    constructor(
            _allowType: String? = null,
            countAlwaysAllow: Int = 0,
            countNeverAllow: Int = 0,
            _previewPrivacy: String? = null,
    ) : this() {
        this._allowType = _allowType
        this.countAlwaysAllow = countAlwaysAllow
        this.countNeverAllow = countNeverAllow
        this._previewPrivacy = _previewPrivacy
    }

    var allowType: AllowType
        get() {
            // A null _allowType matches no name, so a newly created setting reports EVERYBODY.
            return AllowType.values().find {
                it.name == _allowType
            } ?: AllowType.EVERYBODY
        }
        set(value) {
            _allowType = value.name
        }

    var previewPrivacy: PreviewPrivacy
        get() {
            // Uses the same lookup as allowType, so a null or unknown string gives SHOW_MESSAGE.
            return PreviewPrivacy.values().find {
                it.name == _previewPrivacy
            } ?: PreviewPrivacy.SHOW_MESSAGE
        }
        set(value) {
            _previewPrivacy = value.name
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_allowType)
        parcel.writeInt(countAlwaysAllow)
        parcel.writeInt(countNeverAllow)
        parcel.writeString(_previewPrivacy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallSetting> {
            override fun createFromParcel(parcel: Parcel): CallSetting {
                // Nullable strings are read as they were written, so a null _allowType comes back
                // null and still reads as EVERYBODY.
                return CallSetting(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CallSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
