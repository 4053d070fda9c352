/*
 * Defines an option record with four string fields that Realm stores, that Gson maps by the JSON
 * keys in each @SerializedName, and that Android parcels as four strings in declaration order.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class Options(
    @SerializedName("optionId")
    var optionId: String? = "",
    @SerializedName("optionName")
    var optionName: String? = "",
    @SerializedName("optionCode")
    var optionCode: String? = "",
    @SerializedName("optionNo")
    var optionNo: String? = "",
) : RealmObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field may be null, because Parcel.writeString records null and readString returns it,
     * so no presence flag is needed.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(optionId)
        out.writeString(optionName)
        out.writeString(optionCode)
        out.writeString(optionNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Options> = OptionsCreator()
    }

    class OptionsCreator : Parcelable.Creator<Options> {
        /**
         * The reads must stay in the same order as writeToParcel, since only their positions, not
         * names, identify the values.
         */
        override fun createFromParcel(parcel: Parcel): Options {
            val optionId = parcel.readString()
            val optionName = parcel.readString()
            val optionCode = parcel.readString()
            val optionNo = parcel.readString()
            return Options(optionId, optionName, optionCode, optionNo)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
