package gochat.thai.app.utils.extension

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmModel

/**
 * T must be a RealmModel and implement Parcelable, and clazz supplies T at runtime despite erasure.
 */
interface RealmListParceler<T> where T : RealmModel, T : Parcelable {

    fun write(item: Any?, p: Parcel, parcelableFlag: Int)

    fun write(list: RealmList<T>, parcel: Parcel, parcelableFlags: Int)

    fun create(parcel: Parcel): RealmList<T>

    fun newArray(size: Int): Array<Any?>

    fun createAny(parcel: Parcel): Any?

    val clazz: Class<T>
}
