/*
 * Holds one sign-in record that Gson fills from the JSON keys in the annotations, and passes
 * between Android components as a Parcelable. Its fields are private and read through the getters.
 * The selected flag is declared in the body, so it is left out of equals, copy and the parcel.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignInOptionAuth(
        @SerializedName("city")
        private val city: String? = null,
        @SerializedName("deviceId")
        private val deviceId: String? = null,
        @SerializedName("ip")
        private val ip: String? = null,
        @SerializedName("osDevice")
        private val osDevice: String? = null,
        @SerializedName("referenceCode")
        private val referenceCode: String? = null,
        @SerializedName("status")
        private val status: ResultStatus? = null,
        @SerializedName("platform")
        private val platform: String? = null
) : Parcelable {

        var selected: Boolean = false

        /**
         * A null city or ip prints as the text null, so city X with no ip gives "X (null)".
         */
        fun getCityWithIp() = "$city ($ip)"

        fun getDeviceId() = deviceId

        fun getOsDevice() = osDevice

        fun getPlatform() = platform

        fun getReferenceCode() = referenceCode

        fun getStatus() = status

        /**
         * The write order must match the read order in createFromParcel, because changing one side
         * shifts every later field.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
                parcel.writeString(city)
                parcel.writeString(deviceId)
                parcel.writeString(ip)
                parcel.writeString(osDevice)
                parcel.writeString(referenceCode)
                // The 0/1 flag comes before the enum name so that a null status can be restored as
                // null.
                if (status == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeString(status.name)
                }
                parcel.writeString(platform)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SignInOptionAuth> {
                override fun createFromParcel(parcel: Parcel): SignInOptionAuth {
                        // A nonzero flag means the next string is read as a status name, and
                        // valueOf throws if that name is not a ResultStatus constant.
                        return SignInOptionAuth(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt().takeIf { it != 0 }
                                        ?.let { ResultStatus.valueOf(parcel.readString()!!) },
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<SignInOptionAuth?> {
                        return arrayOfNulls(size)
                }
        }


}
