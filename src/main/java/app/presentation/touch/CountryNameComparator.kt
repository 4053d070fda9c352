package app.presentation.touch

import gochat.thai.app.data.entity.realm.MobileCountry

/**
 * Orders countries by countryName through compareValues. Elements that are not MobileCountry throw
 * ClassCastException.
 */
class CountryNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as MobileCountry).countryName, (b as MobileCountry).countryName)
    }
}
