/*
 * Holds descriptive details (address, cash-only flag, description, facilities, location, map
 * image, mobile, price range, supported cards, website, working times) as a Realm model that can
 * also be parceled. Every field is nullable and is assigned from its constructor parameter in
 * init. The working-time kind is stored as the raw string _workingTimeType, which Gson maps under
 * the name workingTimeType. It is exposed as an enum through a computed property with no backing
 * field. writeToParcel and createFromParcel must visit all thirteen fields in the same order. The
 * three lists are copied into new RealmLists when read back.
 */
package gochat.thai.app.data.entity.realm.official

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import model.WorkingTimeType

@Keep
open class Info constructor(address: String? = null,
                            cashOnly: Boolean? = null,
                            description: String? = null,
                            facilities: RealmList<Facility>? = null,
                            location: Location? = null,
                            mapImage: String? = null,
                            oaMobile: String? = null,
                            startingPrice: String? = null,
                            supportCards: RealmList<SupportCard>? = null,
                            toPrice: String? = null,
                            website: String? = null,
                            workingTime: RealmList<WorkingTime>? = null,
                            _workingTimeType: String? = null)
    : RealmModel, Parcelable {
    
    /**
     * The JvmName annotations pin Java accessor names such as getAddress, so Java callers and
     * Realm see the usual bean-style names.
     */
    @get:JvmName("getAddress")
    @set:JvmName("setAddress")
    var address: String?
    
    @get:JvmName("getCashOnly")
    @set:JvmName("setCashOnly")
    var cashOnly: Boolean?
    
    @get:JvmName("getDescription")
    @set:JvmName("setDescription")
    var description: String?
    
    @get:JvmName("getFacilities")
    @set:JvmName("setFacilities")
    var facilities: RealmList<Facility>?
    
    @get:JvmName("getLocation")
    @set:JvmName("setLocation")
    var location: Location?
    
    @get:JvmName("getMapImage")
    @set:JvmName("setMapImage")
    var mapImage: String?
    
    @get:JvmName("getOaMobile")
    @set:JvmName("setOaMobile")
    var oaMobile: String?
    
    @get:JvmName("getStartingPrice")
    @set:JvmName("setStartingPrice")
    var startingPrice: String?
    
    @get:JvmName("getSupportCards")
    @set:JvmName("setSupportCards")
    var supportCards: RealmList<SupportCard>?
    
    @get:JvmName("getToPrice")
    @set:JvmName("setToPrice")
    var toPrice: String?
    
    @get:JvmName("getWebsite")
    @set:JvmName("setWebsite")
    var website: String?
    
    @get:JvmName("getWorkingTime")
    @set:JvmName("setWorkingTime")
    var workingTime: RealmList<WorkingTime>?
    
    @SerializedName(value = "workingTimeType")
    @get:JvmName("get_workingTimeType")
    @set:JvmName("set_workingTimeType")
    var _workingTimeType: String?
    
    // Falls back to CUSTOM when the stored name matches no constant.
    var workingTimeType: WorkingTimeType
        get() {
            // The name match is exact and case-sensitive. A null or unknown stored string matches
            // no entry and falls through to the return below.
            for (entry in WorkingTimeType.values()) {
                if (entry.name == _workingTimeType) {
                    return entry
                }
            }
            return WorkingTimeType.CUSTOM
        }
        set(value) {
            // Storing the enum name means the getter's name comparison finds this same constant
            // again.
            _workingTimeType = value.name
        }
    
    init {
        this.address = address
        this.cashOnly = cashOnly
        this.description = description
        this.facilities = facilities
        this.location = location
        this.mapImage = mapImage
        this.oaMobile = oaMobile
        this.startingPrice = startingPrice
        this.supportCards = supportCards
        this.toPrice = toPrice
        this.website = website
        this.workingTime = workingTime
        this._workingTimeType = _workingTimeType
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        // Takes one int for null and two otherwise. Null writes [0], true writes [1, 1] and false
        // writes [1, 0], so the reader must check the first int before reading the second.
        if (cashOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (cashOnly!!) 1 else 0)
        }
        out.writeString(description)
        // The lists go through writeValue and must be read back with readValue at the same
        // position. A null list is written as a null value.
        out.writeValue(facilities)
        // Location is written as a nested Parcelable and is read with readParcelable in the fifth
        // argument slot.
        out.writeParcelable(location, flags)
        out.writeString(mapImage)
        out.writeString(oaMobile)
        out.writeString(startingPrice)
        out.writeValue(supportCards)
        out.writeString(toPrice)
        out.writeString(website)
        out.writeValue(workingTime)
        out.writeString(_workingTimeType)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
            // The cash-only flag reads a second int only when the first is non-zero: [1, 0] gives
            // false and [0] gives null with no second read. Each list read that returns null stays
            // null instead of becoming an empty RealmList.
            override fun createFromParcel(parcel: Parcel): Info {
                // Lists are written as plain lists and come back as ArrayList.
                return Info(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        (parcel.readValue(Info::class.java.classLoader) as List<Facility>?)?.let { RealmList<Facility>().apply { addAll(it) } },
                        parcel.readParcelable<Location>(Info::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (parcel.readValue(Info::class.java.classLoader) as List<SupportCard>?)?.let { RealmList<SupportCard>().apply { addAll(it) } },
                        parcel.readString(),
                        parcel.readString(),
                        (parcel.readValue(Info::class.java.classLoader) as List<WorkingTime>?)?.let { RealmList<WorkingTime>().apply { addAll(it) } },
                        parcel.readString())
            }
            
            // Returns an array of nulls of the requested size, for the Parcelable array API.
            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
