package model.validation

import model.GroupPermission
import gochat.thai.app.presentation.model.IMemberDetails

data class SectionMember(override val count: Int) : IMemberDetails {

	/**
	 * This is declared in the body, so it is left out of equals, hashCode and copy.
	 */
	val permission: GroupPermission = GroupPermission.PENDING
}
