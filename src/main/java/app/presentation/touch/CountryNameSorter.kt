/*
 * Compares two MobileCountry values by name; null names sort first, and other element types throw.
 */
package app.presentation.touch

import gochat.thai.app.data.entity.realm.MobileCountry

class CountryNameSorter<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as MobileCountry).countryName, (b as MobileCountry).countryName)
    }
}
