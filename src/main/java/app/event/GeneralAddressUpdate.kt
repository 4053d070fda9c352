/*
 * Wraps a nullable list of GeneralAddress entries, where null and an empty list are different
 * values.
 */
package app.event

import gochat.thai.app.data.entity.realm.GeneralAddress

data class GeneralAddressUpdate(val address: List<GeneralAddress>?)
