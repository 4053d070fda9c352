/*
 * Value event holding a share type plus an optional contact or profile list, both defaulting to
 * null.
 */
package app.event

import enums.ShareType
import gochat.thai.app.data.entity.realm.MobileContactsData
import gochat.thai.app.data.entity.realm.ShareProfileData

data class ShareContact2(
    val type: ShareType,
    val contact: MobileContactsData? = null,
    val userProfile: List<ShareProfileData>? = null
) {
    /**
     * Text is labelled ShareContact and lists all three fields in order.
     */
    override fun toString(): String =
        "ShareContact(type=$type, contact=$contact, userProfile=$userProfile)"
}
