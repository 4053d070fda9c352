/*
 * Groups MobileCountry entries under a title as an Expandable section with a selection flag.
 */
package app.chat

import gochat.thai.app.data.entity.realm.MobileCountry

class MobileCountrySection constructor(
    val isSelected: Boolean = false,
    items: List<MobileCountry> = mutableListOf(),
    title: String = "",
) : Expandable<MobileCountry>(title, items)
