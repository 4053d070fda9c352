/*
 * Section entry carrying a member count, exposed through IMemberDetails.
 */
package model.validation

import model.GroupPermission
import gochat.thai.app.presentation.model.IMemberDetails

/**
 * JvmName renames the property getter so it does not clash with the getCount override.
 */
data class SectionMember(@get:JvmName("countValue") val count: Int) : IMemberDetails {

	override fun getCount(): Int = count

	val permission: GroupPermission = GroupPermission.PENDING
}
